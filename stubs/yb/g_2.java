package yb;

import reporting.Crash;

/**
 * The decompiled code's name for the crash reporter: a thin alias of reporting.Crash.
 */
public class g_2 extends Crash {
    public void a(String message) {
        log(message);
    }

    public void b(Throwable throwable) {
        recordException(throwable);
    }
}
