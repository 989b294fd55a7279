package com.school.books.ui.screen.medium;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.Producer;

import runtime.LambdaBase;

/**
 * Supplies the activity's ViewModelStore, which scopes the view model to the activity rather than
 * the fragment.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws if the fragment is not attached at the time the view model is first read.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
