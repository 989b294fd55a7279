/*
 * Hands the hosting activity's default creation extras to ChooseStandardFragment's lazy view model
 * when it first resolves.
 */
package com.school.books.ui.screen.standard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException unless the fragment is attached when the
        // lazy first resolves.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
