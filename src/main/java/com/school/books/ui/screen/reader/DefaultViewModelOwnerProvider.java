/*
 * Supplies the BookViewerViewModel lazy with the default creation extras of the object that
 * fragment.b0() returns, read when o() runs on first use.
 */
package com.school.books.ui.screen.reader;

import androidx.fragment.app.o_2;

import si.a_2;

import ti.i_2;

public final class DefaultViewModelOwnerProvider extends i_2 implements a_2 {
    public final o_2 fragment;

    public DefaultViewModelOwnerProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object o() {
        return fragment.b0().getDefaultViewModelCreationExtras();
    }
}
