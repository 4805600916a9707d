package com.google.android.material.datepicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Stand-in for an obfuscated alias of Hilt's DefaultViewModelFactories: O is getFragmentFactory.
 * n(size) is the Kotlin collection builders' new array of the given size.
 */
public final class d_2 {
    public static ViewModelProvider.Factory O(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static Object[] n(int size) {
        return new Object[size];
    }
}
