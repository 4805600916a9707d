/*
 * Ends recording playback. When the MediaPlayer finishes, it stops the progress runnable posted by
 * PlayRecordingPreparedListener, opens MicTestCompleteActivity and finishes PlayRecordingActivity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.media.MediaPlayer;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestCompleteActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;

import kotlin.jvm.internal.Intrinsics;
import app.support.IndexedRunnable;

public final class PlayRecordingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayRecordingActivity activity;
    public final IndexedRunnable runnable;

    public PlayRecordingCompletionListener(PlayRecordingActivity activity, IndexedRunnable progressRunnable) {
        this.activity = activity;
        this.runnable = progressRunnable;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = PlayRecordingActivity.DEFAULT_VALUE;
        PlayRecordingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        IndexedRunnable runnable = this.runnable;
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        // This must be the same runnable instance that was posted, because removeCallbacks matches
        // by identity; removing it first keeps a pending post from running after the activity
        // finishes.
        activity.handler.removeCallbacks(runnable);
        activity.startActivity(new Intent(activity, MicTestCompleteActivity.class));
        activity.finish();
    }
}
