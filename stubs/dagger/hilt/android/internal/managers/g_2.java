package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for an obfuscated alias of Hilt's FragmentComponentManager: a() is generatedComponent().
 */
public final class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object a() {
        return generatedComponent();
    }
}
