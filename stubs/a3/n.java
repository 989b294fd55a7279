package a3;

import yb.g_2;

/**
 * The decompiled code's name for the crash reporter's getter (see reporting.Crash).
 */
public final class n {
    private static final g_2 REPORTER = new g_2();

    private n() {
    }

    public static g_2 m() {
        return REPORTER;
    }
}
