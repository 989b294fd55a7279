/*
 * Zero-argument function passed to createViewModelLazy that returns the hosting activity's default
 * creation extras; requireActivity throws IllegalStateException if the fragment is not attached.
 */
package com.school.books.ui.screen.medium;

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
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
