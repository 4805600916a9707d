/*
 * Supplies CreationExtras to createViewModelLazy, as the producer CleaningFragment passes with
 * mode 1. Every mode returns the host activity's default view model creation extras, so the mode
 * value does not change the result.
 */
package app.cleaner.screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentExtrasSupplier extends Lambda implements Function0 {

    public final int mode;
    public final Fragment fragment;

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this may
     * only run once the fragment has a host. That holds when the lazy view model is first read
     * from click handlers.
     */
    public final CreationExtras getDefaultExtras() {
        CreationExtras defaultViewModelCreationExtras;
        switch (mode) {
            case 0:
                defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                // Fails fast with a named message if the platform returns null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 1:
                defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
        }
    }

    public FragmentExtrasSupplier(Fragment fragment, int i) {
        // Lambda's constructor takes the function's arity, and 0 matches Function0's no-argument
        // invoke.
        super(0);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // All branches delegate to getDefaultExtras, which itself ignores the mode's effect on the
        // result.
        switch (mode) {
            case 0:
                return getDefaultExtras();
            case 1:
                return getDefaultExtras();
            default:
                return getDefaultExtras();
        }
    }
}
