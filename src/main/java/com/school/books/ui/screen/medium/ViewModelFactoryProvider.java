/*
 * Zero-argument function passed to createViewModelLazy that returns the hosting activity's default
 * ViewModelProvider factory, so the view model is built the same way an activity-scoped one would
 * be.
 */
package com.school.books.ui.screen.medium;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        // Lambda's constructor takes the arity; 0 matches Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke()  {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                fragment
                        .requireActivity()
                        .getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
