package com.school.books.ui.screen.home;

import androidx.fragment.app.o_2;
import androidx.lifecycle.i0_2;

import si.a_2;

import ti.i_2;

import y8.m9_2;

/**
 * Returns the activity's default view model factory, used when no other factory is given for the
 * home view model.
 */
public final class ActivityDefaultFactorySupplier extends i_2 implements a_2 {
    public final o_2 fragment;

    public ActivityDefaultFactorySupplier(o_2 fragment_) {
        super(0);
        fragment = fragment_;
    }

    @Override
    public final Object o() {
        i0_2.b_2 factory = fragment.b0().k();
        m9_2.m(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
