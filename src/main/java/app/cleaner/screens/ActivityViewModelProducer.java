package app.cleaner.screens;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * The producers of view models shared with the hosting activity, merged into one class: kinds 3 and
 * 5 give the activity's ViewModelStore, kinds 4 and 6 its default factory.
 */
public final class ActivityViewModelProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ActivityViewModelProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 3 or 5 gives the factory, not only 4 and 6.
        switch (this.kind) {
            case 3:
            case 5:
                // requireActivity throws while the fragment is detached, so invoke must only be
                // called while it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
