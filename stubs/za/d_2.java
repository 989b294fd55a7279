package za;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The main-thread executor of the Play update service stand-in (see oa.b_2).
 */
public final class d_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private d_2() {
    }
}
