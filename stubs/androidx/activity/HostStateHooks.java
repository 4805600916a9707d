package androidx.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the private state hooks of ComponentActivity, FragmentActivity and FragmentManager
 * that ContextAvailableListener and StateSaver (AndroidX internals merged into the project, which the
 * real classes already do for themselves) call: restoring does nothing, saving gives an empty Bundle.
 */
final class HostStateHooks {
    static void restoreState(ComponentActivity owner) {
    }

    static void attachFragmentHost(FragmentActivity owner, Context context) {
    }

    static Bundle saveState(ComponentActivity owner) {
        return new Bundle();
    }

    static Bundle saveFragmentState(FragmentActivity owner) {
        return new Bundle();
    }

    static Bundle saveManagerState(FragmentManager manager) {
        return new Bundle();
    }
}
