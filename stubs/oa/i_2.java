package oa;

import android.content.Context;

/**
 * The update component's module of the Play update service stand-in (see b_2).
 */
public final class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
