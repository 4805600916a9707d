/*
 * Handles the options of a dialog on the 3D sound test screen and dismisses that dialog whatever
 * was chosen. Options 1 to 3 switch playback to one of three sounds. Each one highlights its
 * choice, releases the old player, records the sound's tag on the activity, starts a new player
 * and restarts progress updates. Options 4 and 5 close the test, and option 5 first shows an
 * interstitial ad.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDSoundTestActivity;


public final class ThreeDSoundDialogListener implements View.OnClickListener {
    public final ThreeDSoundTestActivity activity;
    /**
     * Values outside 1 to 5 change nothing, but the dialog is still dismissed.
     */
    public final int option;
    public final Dialog dialog;

    public ThreeDSoundDialogListener(ThreeDSoundTestActivity threeDSoundTestActivity, int i, Dialog dialog2) {
        this.activity = threeDSoundTestActivity;
        this.option = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        ThreeDSoundTestActivity activity = this.activity;
        switch (this.option) {
            case 1: {
                // Show an interstitial on every second sound change
                if (++activity.pendingSoundIndex > 1) {
                    // Counting from 0, one change makes the count 1 and no ad shows; the next
                    // change makes it 2, so it is reset to 0 here and the ad shows.
                    activity.pendingSoundIndex = 0;
                    BaseApp.showInterstitialAd(activity);
                }
                activity.highlightSoundOne();
                MediaPlayer player = activity.getMediaPlayer();
                // The old player is stopped only while it is playing but is always released, so it
                // must not be used after this; the field is replaced two lines below.
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                activity.soundTag = "3D_SOUND_one";
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow without calling prepare.
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.three_d_sound1);
                activity.getMediaPlayer().start();
                // Progress updates are restarted so that they follow the new player from its
                // start.
                activity.startProgressUpdates();
                break;
            }
            case 2: {
                // This is the same change counter as in option 1, so sound changes through any of
                // the three options count toward the same ad.
                if (++activity.pendingSoundIndex > 1) {
                    activity.pendingSoundIndex = 0;
                    BaseApp.showInterstitialAd(activity);
                }
                activity.highlightSoundTwo();
                MediaPlayer player = activity.getMediaPlayer();
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                activity.soundTag = "3D_SOUND_two";
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.three_d_sound2);
                activity.getMediaPlayer().start();
                activity.startProgressUpdates();
                break;
            }
            case 3: {
                if (++activity.pendingSoundIndex > 1) {
                    activity.pendingSoundIndex = 0;
                    BaseApp.showInterstitialAd(activity);
                }
                activity.highlightSoundThree();
                MediaPlayer player = activity.getMediaPlayer();
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                activity.soundTag = "3D_SOUND_three";
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.three_d_sound3);
                activity.getMediaPlayer().start();
                activity.startProgressUpdates();
                break;
            }
            case 4:
                activity.finish();
                break;
            case 5:
                // Option 5 shows the interstitial before finishing; option 4 finishes without one.
                BaseApp.showInterstitialAd(activity);
                activity.finish();
                break;
            default:
                break;
        }
        // Runs after every option, including unknown ones; for options 4 and 5 it runs after
        // finish has already been called.
        this.dialog.dismiss();
    }
}
