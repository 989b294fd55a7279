/*
 * Gives the lazy view model the hosting activity's ViewModelStore, which scopes StandardViewModel
 * to the activity rather than to the fragment.
 */
package com.school.books.ui.screen.standard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import common.NullChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs only when the lazy first resolves, and requireActivity then needs the fragment
        // attached.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        NullChecks.checkExpressionNotNull(store, "requireActivity().viewModelStore");
        return store;
    }
}
