/*
 * Click handler for the recording playback screen. Mode 0 toggles the media player between playing
 * and paused and swaps the button icon to match. Mode 1 and every other mode open the activity's
 * stop dialog.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PlayRecordingActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackClickListener implements View.OnClickListener {

    public final PlayRecordingActivity activity;
    public final int mode;

    public PlaybackClickListener(PlayRecordingActivity _activity, int _mode) {
        mode = _mode;
        activity = _activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PlayRecordingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The player's current state decides the direction, so repeated taps alternate
                // between pause and play.
                if (activity.getMediaPlayer().isPlaying()) {
                    try {
                        activity.getMediaPlayer().pause();
                    } catch (Exception e) {
                        String logTag = activity.logTag;
                        // Failures are only logged, so the icon still changes even when the player
                        // call threw.
                        Log.d(logTag, "onPause: " + e.getLocalizedMessage());
                    }
                    ImageView imageView = activity.getBinding().playPauseButton;
                    // After pausing, the button shows the play icon, the action the next tap will
                    // take.
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.icon_play);
                    imageView.setImageDrawable(drawable);
                } else {
                    try {
                        activity.getMediaPlayer().start();
                    } catch (Exception e) {
                        String logTag = activity.logTag;
                        Log.d(logTag, "onPause: " + e.getLocalizedMessage());
                    }
                    ImageView imageView = activity.getBinding().playPauseButton;
                    Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.icon_pause);
                    // While playing, the button shows the pause icon.
                    imageView.setImageDrawable(drawable);
                }
                return;
            }
            case 1: {
                PlayRecordingActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Modes 1 and default behave the same.
                activity.showStopDialog();
                return;
            }
            default: {
                PlayRecordingActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                activity.showStopDialog();
                return;
            }
        }
    }
}
