package analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the analytics service (firebase-analytics is not served): it logs each event.
 */
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics get() {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle parameters) {
        Log.i("Analytics", name + " " + parameters);
    }
}
