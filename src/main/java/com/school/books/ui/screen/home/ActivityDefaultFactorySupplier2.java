/*
 * Returns the default ViewModelProvider.Factory of the object from fragment.b0(); HomeFragment
 * passes it to createViewModelLazy as the factory producer, so StandardViewModel is built with
 * that factory when first needed.
 */
package com.school.books.ui.screen.home;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import si.a_2;

import ti.i_2;

import y8.m9_2;

public final class ActivityDefaultFactorySupplier2 extends i_2 implements a_2 {
    public final o_2 fragment;

    public ActivityDefaultFactorySupplier2(o_2 fragment_) {
        super(0);
        fragment = fragment_;
    }

    @Override
    public final Object o() {
        ViewModelProvider.Factory factory = fragment.b0().getDefaultViewModelProviderFactory();
        m9_2.m(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
