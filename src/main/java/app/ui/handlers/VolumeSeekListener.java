/*
 * A seek-bar listener whose position picks both the target and the action. Position 0 sets the
 * system volume on the volume-booster activity to each new progress value. Any other position
 * opens the volume booster screen from the speaker-cleaner fragment, passing "volume", on every
 * progress change. Start and stop tracking do nothing beyond rejecting a null seek bar.
 */
package app.ui.handlers;

import android.widget.SeekBar;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import app.cleaner.screens.SpeakerCleanerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int position;
    public final Object target;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int position = this.position;
        Object target = this.target;
        switch (position) {
            case 0:
                // fromUser is not checked, so progress set from code changes the system volume
                // just as a user drag does.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                ((VolumeBoosterActivity) target).setSystemVolume(progress);
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                    SpeakerCleanerFragment fragment = (SpeakerCleanerFragment) target;
                    int zero = SpeakerCleanerFragment.ZERO_VALUE;
                    // This runs on every progress change, so one drag can call it many times.
                    fragment.openVolumeBoosterActivity("volume");
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (position) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (position) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    /**
     * target must be a VolumeBoosterActivity for position 0 and a SpeakerCleanerFragment for any
     * other position, or onProgressChanged throws ClassCastException.
     */
    public VolumeSeekListener(Object target, int position) {
        this.position = position;
        this.target = target;
    }
}
