package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The decompiled code's name for ContextCompat's colour lookup, handing on to it.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
