package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for an obfuscated alias of Hilt's ViewComponentManager.FragmentContextWrapper (a final
 * class with package-private constructors): a plain wrapper of the fragment's context.
 */
public final class i_2 extends ContextWrapper {
    public i_2(Context base, Fragment fragment) {
        super(base);
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
    }
}
