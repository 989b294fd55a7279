package com.school.books.ui.screen.medium;

import androidx.fragment.app.Fragment;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Supplies the activity's default creation extras to pair with the activity-scoped store.
 */
public final class CreationExtrasProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
