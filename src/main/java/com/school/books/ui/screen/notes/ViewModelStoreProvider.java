/*
 * Returns the hosting activity's ViewModelStore on each call, so a view model created through it
 * lives in the activity's scope; requireActivity throws IllegalStateException if the fragment is
 * not attached.
 */
package com.school.books.ui.screen.notes;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore =
                fragment
                        .requireActivity()
                        .getViewModelStore();
        return viewModelStore;
    }
}
