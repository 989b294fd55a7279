/*
 * Returns the ViewModelStore of the object from fragment.b0(); HomeFragment uses it as the store
 * producer, so HomeViewModel lives in that store rather than in the fragment's own store.
 */
package com.school.books.ui.screen.home;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelStore;

import si.a_2;

import ti.i_2;

import y8.m9_2;

public final class ActivityStoreSupplier extends i_2 implements a_2 {
    public final o_2 fragment;

    public ActivityStoreSupplier(o_2 fragment_) {
        super(0);
        fragment = fragment_;
    }

    @Override
    public final Object o() {
        ViewModelStore store = fragment.b0().getViewModelStore();
        m9_2.m(store, "requireActivity().viewModelStore");
        return store;
    }
}
