package com.school.books.ui.screen.standard;

import androidx.fragment.app.Fragment;

import functions.Producer;

import lang.LambdaBase;

/**
 * Supplies the hosting activity's default creation extras for the view model.
 */
public final class CreationExtrasProvider extends LambdaBase implements Producer {
    public final Fragment fragment;
    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
