/*
 * A broadcast receiver tied to the volume-booster activity, with internalId choosing the handling.
 * Id 0 logs the broadcast's action, command and artist, album and track extras, then shows the
 * track in the activity's binding. Any other id hands the intent, together with code 28, to a
 * DispatchRunnable that runs on the activity's UI thread.
 */
package app.ui.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.support.DispatchRunnable;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeBoosterReceiver extends BroadcastReceiver {
    public static final int $stable;
    public final int internalId;
    public final VolumeBoosterActivity activity;

    static {
        $stable = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int internalId = this.internalId;
        VolumeBoosterActivity activity = this.activity;
        switch (internalId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    // Extras that are absent are logged as the text "null", since string
                    // concatenation renders a null reference that way.
                    Log.v("tag ", intent.getAction() + " / " + intent.getStringExtra("command"));
                    String artist = intent.getStringExtra("artist");
                    String album = intent.getStringExtra("album");
                    String track = intent.getStringExtra("track");
                    Log.v("tag", artist + ":" + album + ":" + track);
                    // A missing track extra passes null, which a TextView shows as empty text.
                    activity.getBinding().track.setText(track);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // This branch defers the work to the UI thread, so the runnable may touch views
                // even if the broadcast is delivered on another thread.
                activity.runOnUiThread(new DispatchRunnable(28, intent, activity));
                return;
        }
    }

    public VolumeBoosterReceiver(VolumeBoosterActivity activity, int internalId) {
        super();
        this.internalId = internalId;
        this.activity = activity;
    }
}
