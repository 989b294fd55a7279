/*
 * Gives ChooseStandardFragment's lazy view model the hosting activity's default
 * ViewModelProvider.Factory, so the view model is built as the activity would build it.
 */
package com.school.books.ui.screen.standard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import common.NullChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // A null factory fails here, with the expression named in the message.
        NullChecks.checkExpressionNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
