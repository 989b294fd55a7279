package oa;

import android.view.View;

import viewutil.ViewLookup;

/**
 * Holds the update component of the Play update service stand-in (see b_2), and the decompiled
 * name of the view lookup, which hands on to viewutil.ViewLookup.
 */
public final class d_2 {
    public static e_2 A;

    private d_2() {
    }

    public static <T extends View> T G(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }
}
