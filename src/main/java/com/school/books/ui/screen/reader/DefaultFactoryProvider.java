/*
 * Supplies the BookViewerViewModel lazy with the default ViewModelProvider.Factory of the object
 * that fragment.b0() returns; the lazy calls o() only when it first creates the view model.
 */
package com.school.books.ui.screen.reader;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import si.a_2;

import ti.i_2;

import y8.m9_2;

public final class DefaultFactoryProvider extends i_2 implements a_2 {
    public final o_2 fragment;

    public DefaultFactoryProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object o() {
        ViewModelProvider.Factory factory = fragment.b0().getDefaultViewModelProviderFactory();
        m9_2.m(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
