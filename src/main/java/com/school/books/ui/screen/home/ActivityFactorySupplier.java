/*
 * Returns the default view model creation extras of the object from fragment.b0(); HomeFragment
 * hands it to createViewModelLazy as the extras producer for HomeViewModel.
 */
package com.school.books.ui.screen.home;

import androidx.fragment.app.o_2;

import si.a_2;

import ti.i_2;

public final class ActivityFactorySupplier extends i_2 implements a_2 {
    public final o_2 fragment;

    public ActivityFactorySupplier(o_2 fragment_) {
        super(0);
        fragment = fragment_;
    }

    @Override
    public final Object o() {
        return fragment.b0().getDefaultViewModelCreationExtras();
    }
}
