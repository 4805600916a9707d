/*
 * Reacts to a media player finishing playback, with kind choosing how the untyped target is cast
 * and used. Kind 0 ends the 3D sound test and opens its result screen. Kind 1 moves the volume
 * booster on to its next song, and every other kind ends a cleaning run. The target must be of the
 * type its kind expects, or the cast throws ClassCastException.
 */
package app.ui.handlers;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import app.cleaner.screens.CleaningProgressRunnable;

import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDSoundTestActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDTestCompletedActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import app.cleaner.screens.CleaningFragment;
import app.ui.viewmodels.CleaningViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionHandler implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public MediaCompletionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0: {
                ThreeDSoundTestActivity activity = (ThreeDSoundTestActivity) this.target;
                Intent intent = new Intent(activity, ThreeDTestCompletedActivity.class);
                // The tag of the sound that just played is handed to the result screen under the
                // 3D_SOUND key.
                intent.putExtra("3D_SOUND", activity.soundTag);
                activity.startActivity(intent);
                // Finishing the test after starting the result screen takes it off the back stack,
                // so back does not return to it.
                activity.finish();
                return;
            }
            case 1: {
                VolumeBoosterActivity activity = (VolumeBoosterActivity) this.target;
                Log.d(activity.logTag, "setMusic: Release on completion");
                activity.playNextSong();
                return;
            }
            default: {
                CleaningFragment fragment = (CleaningFragment) this.target;
                // An exception in any of these steps is caught, and the steps after it are then
                // skipped without notice.
                try {
                    MediaPlayer player = fragment.mediaPlayer;
                    if (player != null) {
                        player.stop();
                    }
                    ((CleaningViewModel) fragment.viewModel.getValue()).navigate.setValue("complete");
                    Handler handler = fragment.handler;
                    if (handler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("handler");
                        throw null;
                    }
                    CleaningProgressRunnable runnable = fragment.stopRunnable;
                    if (runnable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopRunnable");
                        throw null;
                    }
                    // Removing stopRunnable keeps a pending post of it from running after playback
                    // has already ended the run.
                    handler.removeCallbacks(runnable);
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
