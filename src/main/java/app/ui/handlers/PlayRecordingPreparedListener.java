/*
 * Starts playback once the recording's MediaPlayer is prepared and sets up progress tracking and
 * the completion handler for it.
 */
package app.ui.handlers;

import android.media.MediaPlayer;

import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;

import kotlin.jvm.internal.Intrinsics;
import app.support.IndexedRunnable;

public final class PlayRecordingPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayRecordingActivity activity;

    public PlayRecordingPreparedListener(PlayRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = PlayRecordingActivity.DEFAULT_VALUE;
        PlayRecordingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getMediaPlayer().start();
        // Resetting retryCount here means any later failure counts up from 0 again.
        activity.retryCount = 0;
        int duration = activity.getMediaPlayer().getDuration();
        // The runnable is posted with no delay, and the same instance goes to the completion
        // listener, which needs it to cancel the progress updates when playback ends.
        IndexedRunnable progressRunnable = new IndexedRunnable(duration, 3, activity);
        activity.handler.postDelayed(progressRunnable, 0L);
        activity.getMediaPlayer().setOnCompletionListener(new PlayRecordingCompletionListener(activity, progressRunnable));
    }
}
