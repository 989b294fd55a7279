package ob;

import analytics.Analytics;

import android.os.Bundle;

/**
 * The decompiled code's name for analytics: a thin alias of analytics.Analytics.
 */
public class a_2 extends Analytics {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(String name, Bundle parameters) {
        logEvent(name, parameters);
    }
}
