/*
 * Supplies a Bundle to SavedStateRegistry by delegating to HostStateHooks. Kind 0 saves a
 * ComponentActivity's state, kind 1 a FragmentActivity's fragment state, and any other kind a
 * FragmentManager's state.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public StateSaver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // The owner is cast according to kind, so a mismatched pair throws ClassCastException only
        // when the registry requests state.
        switch (this.kind) {
            case 0:
                return HostStateHooks.saveState((ComponentActivity) this.owner);
            case 1:
                return HostStateHooks.saveFragmentState((FragmentActivity) this.owner);
            default:
                return HostStateHooks.saveManagerState((FragmentManager) this.owner);
        }
    }
}
