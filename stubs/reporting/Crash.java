package reporting;

import android.util.Log;

/**
 * Stand-in for the crash-reporting service (Firebase Crashlytics is not served): it writes what
 * it is given to the log.
 */
public class Crash {
    private static final Crash INSTANCE = new Crash();

    public static Crash reporter() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.w("Crash", message);
    }

    /**
     * Only logged here, whereas Crashlytics keeps it as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
        Log.e("Crash", "recorded", throwable);
    }
}
