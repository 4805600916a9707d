/*
 * Forwards the activity's context-available event to HostStateHooks. Kind 0 restores saved state
 * on the owning activity, and every other kind attaches the fragment host with the new context.
 */
package androidx.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity owner;

    public ContextAvailableListener(ComponentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.kind;
        ComponentActivity owner = this.owner;
        switch (kind) {
            case 0:
                HostStateHooks.restoreState(owner);
                return;
            // The cast requires the owner to actually be a FragmentActivity whenever kind is
            // non-zero.
            default:
                HostStateHooks.attachFragmentHost((FragmentActivity) owner, context);
                return;
        }
    }
}
