/*
 * Supplies the BookmarkViewModel lazy with the ViewModelStore of the object that fragment.b0()
 * returns, so the view model is kept in that store and reused by later lookups.
 */
package com.school.books.ui.screen.reader;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelStore;

import si.a_2;

import ti.i_2;

import y8.m9_2;

public final class BookmarkViewModelStoreProvider extends i_2 implements a_2 {
    public final o_2 fragment;

    public BookmarkViewModelStoreProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object o() {
        ViewModelStore store = fragment.b0().getViewModelStore();
        m9_2.m(store, "requireActivity().viewModelStore");
        return store;
    }
}
