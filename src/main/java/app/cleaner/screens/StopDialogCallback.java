/*
 * Callbacks that CleaningFragment.showStopDialog hands to StopCleaningDialog as onStopCleaning
 * (mode 0) and onKeepCleaning (mode 1). Mode 0 sets the view model's navigate value to "stop". Any
 * other mode restores the "pause" label and icon and restarts the player that showStopDialog
 * paused. isPaused is not changed, so a tone the user had paused before opening the dialog is
 * started again while isPaused stays true.
 */
package app.cleaner.screens;

import androidx.appcompat.content.res.AppCompatResources;
import com.cymetra.cleaner.remove.water.eject.R;

import app.cleaner.binding.CleaningBinding;
import app.ui.viewmodels.CleaningViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopDialogCallback extends Lambda implements Function0 {
    public final int mode;
    public final CleaningFragment owner;
    public StopDialogCallback(CleaningFragment owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Keeping cleaning always restarts the player and shows "pause", whatever state it was in
     * before the dialog opened.
     */
    public final void performAction() {
        switch (mode) {
            case 0:
                int defaultMode = CleaningFragment.DEFAULT_MODE;
                ((CleaningViewModel) owner.viewModel.getValue()).navigate.setValue("stop");
                return;
            default:
                CleaningBinding cleaningBinding = owner.binding;
                Intrinsics.checkNotNull(cleaningBinding);
                cleaningBinding.mediaPlayingStatus.setText(owner.getString(R.string.pause));
                CleaningBinding cleaningBinding2 = owner.binding;
                Intrinsics.checkNotNull(cleaningBinding2);
                cleaningBinding2.mediaPlayingStatusIcon.setImageDrawable(AppCompatResources.getDrawable(owner.requireContext(),
                        R.drawable.ic_pause));
                if (owner.mediaPlayer != null) {
                    owner.mediaPlayer.start();
                }
        }
    }

    @Override
    public Object invoke() {
        // Function0 callers receive Kotlin's Unit, since the callbacks produce no value.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }
}
