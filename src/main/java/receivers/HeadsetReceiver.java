package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.cleaner.screens.SpeakerCleanerFragment;

/**
 * Receiver for android.intent.action.HEADSET_PLUG; kind 5 belongs to SpeakerCleanerFragment, which
 * registers it with its view and releases it in onDestroyView.
 */
public final class HeadsetReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public HeadsetReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            default: {
                SpeakerCleanerFragment fragment = (SpeakerCleanerFragment) target;
                // The extra "state" is 1 when a headset was plugged in and 0 when it was removed.
                Log.d(fragment.TAG, "onReceive: headset state " + intent.getIntExtra("state", -1));
            }
        }
    }
}
