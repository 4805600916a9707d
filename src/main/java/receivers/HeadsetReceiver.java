package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.cleaner.screens.SpeakerCleanerFragment;

/**
 * Receiver for android.intent.action.HEADSET_PLUG; SpeakerCleanerFragment (kind 5, the only kind)
 * registers it with its view and releases it in onDestroyView.
 */
public final class HeadsetReceiver extends BroadcastReceiver {
    public final Object target;

    /**
     * kind is ignored. target must be a SpeakerCleanerFragment, or onReceive throws a
     * ClassCastException.
     */
    public HeadsetReceiver(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast with no "state" extra logs -1.
        SpeakerCleanerFragment fragment = (SpeakerCleanerFragment) target;
        // The extra "state" is 1 when a headset was plugged in and 0 when it was removed.
        Log.d(fragment.TAG, "onReceive: headset state " + intent.getIntExtra("state", -1));
    }
}
