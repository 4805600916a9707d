/*
 * Click listener for CleaningFragment's two controls, with the mode fixed at construction. Mode 0
 * is attached to the stop view and only opens the stop dialog. Any other mode is attached to the
 * pause view and toggles playback. It reads the player's state and then updates isPaused, the
 * player, the view model's navigate value and the status label and icon together. For example, a
 * tap while playing sets isPaused to true, pauses the player, posts "pause" and shows the "play"
 * label with the yellow play icon.
 */
package app.cleaner.screens;

import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;

import com.cymetra.cleaner.remove.water.eject.R;

import app.cleaner.binding.CleaningBinding;
import app.ui.viewmodels.CleaningViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int mode;
    public final CleaningFragment owner;
    public PlayPauseClickListener(CleaningFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int defaultMode = CleaningFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showStopDialog();
                return;
            default:
                int defaultMode1 = CleaningFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null player counts as not playing, so each tap then takes the resume branch:
                // it posts "start" and shows "pause", though no sound plays.
                boolean mediaPlaying = owner.mediaPlayer != null && owner.mediaPlayer.isPlaying();
                if (mediaPlaying) {
                    // Set before pausing so a later onResume does not restart the tone.
                    owner.isPaused = true;
                    if (owner.mediaPlayer != null) {
                        owner.mediaPlayer.pause();
                    }
                    ((CleaningViewModel) owner.viewModel.getValue()).navigate.setValue("pause");
                    CleaningBinding cleaningBinding = owner.binding;
                    Intrinsics.checkNotNull(cleaningBinding);
                    cleaningBinding.mediaPlayingStatus.setText(owner.getString(R.string.play));
                    CleaningBinding cleaningBinding2 = owner.binding;
                    Intrinsics.checkNotNull(cleaningBinding2);
                    cleaningBinding2.mediaPlayingStatusIcon.setImageDrawable(AppCompatResources.getDrawable(owner.requireContext(),
                            R.drawable.ic_baseline_play_yellow));
                } else {
                    // Cleared so onResume restarts playback again after the app returns to the
                    // foreground.
                    owner.isPaused = false;
                    ((CleaningViewModel) owner.viewModel.getValue()).navigate.setValue("start");
                    if (owner.mediaPlayer != null) {
                        owner.mediaPlayer.start();
                    }
                    CleaningBinding cleaningBinding3 = owner.binding;
                    Intrinsics.checkNotNull(cleaningBinding3);
                    cleaningBinding3.mediaPlayingStatus.setText(owner.getString(R.string.pause));
                    CleaningBinding cleaningBinding4 = owner.binding;
                    Intrinsics.checkNotNull(cleaningBinding4);
                    cleaningBinding4.mediaPlayingStatusIcon.setImageDrawable(AppCompatResources.getDrawable(owner.requireContext(),
                            R.drawable.ic_pause));
                }
        }
    }
}
