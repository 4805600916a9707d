/*
 * Countdown timer that drives one of five screens, chosen by mode and stored with its target. The
 * modes are a recording timer (0), an ad-loading message (1), a completion countdown on the 3D
 * test screen (2), a completion countdown on a cleaning fragment (3), and a remaining-time display
 * on a speaker cleaner fragment (4 and any other value). onTick updates the target's text or
 * progress on each interval, and onFinish takes the follow-up action for the same mode. The target
 * is cast according to mode in both callbacks, so the pair given to the generic constructor must
 * match.
 */
package app.ui.handlers;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ModesActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ThreeDTestCompletedActivity;

import app.ads.PrefKey;
import app.cleaner.screens.CleaningCompleteFragment;
import app.cleaner.screens.SpeakerCleanerFragment;
import app.databinding.FragmentCleaningCompleteBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class ModeCountDownTimer extends CountDownTimer {

    /**
     * Activity or fragment whose type depends on mode.
     */
    public final Object target;
    public final int mode;

    /**
     * Mode 4 falls to the default branches and ticks every second.
     */
    public ModeCountDownTimer(long _millisInFuture, SpeakerCleanerFragment fragment) {
        super(_millisInFuture, 1000L);
        mode = 4;
        target = fragment;
    }

    /**
     * Mode 0, with a duration and interval chosen by the caller.
     */
    public ModeCountDownTimer(MicTestingRecordingActivity activity, long _millisInFuture, long _countDownInterval) {
        super(_millisInFuture, _countDownInterval);
        mode = 0;
        target = activity;
    }

    /**
     * Mode 1, fixed at 7 seconds with one-second ticks.
     */
    public ModeCountDownTimer(ModesActivity activity) {
        super(7000L, 1000L);
        mode = 1;
        target = activity;
    }

    /**
     * Any mode, typically 2 or 3, always running 10 seconds with one-second ticks.
     */
    public ModeCountDownTimer(Object _target, int _mode) {
        super(10000L, 1000L);
        mode = _mode;
        target = _target;
    }
    @Override
    public final void onFinish() {
        switch (mode) {
            case 0: {

                MicTestingRecordingActivity activity = (MicTestingRecordingActivity) target;

                // Resets the display to zero and then starts the activity's own timer; if that
                // timer was never set, throws an uninitialized-property exception.
                activity.getBinding().timerText.setText("0:00");
                activity.getBinding().progressBar.setProgress(0);
                CountDownTimer countDownTimer = activity.timer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                }
                return;
            }
            case 1: {
                ModesActivity activity = (ModesActivity) target;

                activity.getClass();
                return;
            }
            case 2: {
                try {
                    ThreeDTestCompletedActivity activity = (ThreeDTestCompletedActivity) target;
                    activity.startNextProcess();
                } catch(Exception e){

                }

                return;
            }
            case 3: {
                try {
                    CleaningCompleteFragment fragment = (CleaningCompleteFragment) target;
                    // In premium mode the fragment moves on only for a premium user and otherwise
                    // shows its limit dialog; outside premium mode it always moves on.
                    if (fragment.isPremiumMode) {
                        if (fragment.getPreferencesManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
                            fragment.dismissAndNotify("next");
                        } else {
                            CleaningCompleteFragment.showLimitDialog(fragment);
                        }
                    } else {
                        com.bumptech.glide.e_2.l = false;
                        fragment.dismissAndNotify("next");
                    }
                }
                catch(Exception e){

                }

                    return;
                }
            default: {
                SpeakerCleanerFragment fragment = (SpeakerCleanerFragment) target;

                View discountCard = fragment.cardView;
                // Hides the card when time runs out; throws if the card view was never bound.
                if (discountCard != null) {
                    discountCard.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cardView");
                }
            }
        }
    }
    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {

            case 0: {
                // Example: 65400 ms left gives 65 seconds, so 1 minute and 5 seconds, shown as
                // 1:05; minutes are not padded but seconds are.
                long secondsLeft = (millisUntilFinished / 1000);
                int minutesLeft = (int) (secondsLeft / 60);
                int secondsRemaining = (int) (secondsLeft % 60);
                String minutesStr = String.valueOf(minutesLeft);
                String secondsStr = String.format("%02d", secondsRemaining);
                String timeStr = minutesStr + ":" + secondsStr;

                MicTestingRecordingActivity activity = (MicTestingRecordingActivity) target;

                // Elapsed milliseconds: with a 60000 ms recording and 45000 ms left this is 15000,
                // which is set on the bar as 15001.
                int progress = (int) (activity.recordingDuration - millisUntilFinished);
                activity.getBinding().timerText.setText(timeStr);
                activity.getBinding().progressBar.setProgress(progress + 1);
                return;
            }
            case 1: {
                ModesActivity activity = (ModesActivity) target;
                if (activity.loadingMessage != null) {
                    // Integer division floors, so 6500 ms left reads as 6 seconds.
                    activity.loadingMessage.setText("Loading ad in " + millisUntilFinished / 1000 + " seconds ...");
                }
                Log.d("TAG", "onTick: rewardAdCountDownTimer");
                return;

            }
            case 2: {
                ThreeDTestCompletedActivity activity = (ThreeDTestCompletedActivity) target;

                TextView textView = (TextView) activity.getBinding().countdownText;
                // Whole seconds, floored: 9999 ms shows as 9 Sec.
                String timeStr = millisUntilFinished / 1000 + " Sec";
                textView.setText(timeStr);
                return;

            }
            case 3: {
                CleaningCompleteFragment fragment = (CleaningCompleteFragment) target;
                FragmentCleaningCompleteBinding binding = fragment.binding;
                // Throws if the fragment's binding is null at this tick.
                Intrinsics.checkNotNull(binding);

                TextView textView = (TextView) binding.countdownText;
                String timeStr = millisUntilFinished / 1000 + " Sec";
                textView.setText(timeStr);
                return;
            }
            default: {
                // Hours, minutes and seconds, each zero-padded to two digits: 3723000 ms gives 1
                // hour, 62 % 60 = 2 minutes and 3723 % 60 = 3 seconds, so 01:02:03. Hours are not
                // wrapped, so they can exceed two digits.
                String timeStr = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{ Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % (long) 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % (long) 60) }, 3));
                Intrinsics.checkNotNullExpressionValue(timeStr, "format(format, *args)");

                SpeakerCleanerFragment fragment = (SpeakerCleanerFragment) target;
                String logTag = fragment.TAG;
                Log.d(logTag, "onTick: " + timeStr);
                TextView remainingTimeTextView = fragment.timerText;
                // Throws if the text view was never bound.
                if (remainingTimeTextView != null) {
                    remainingTimeTextView.setText(timeStr);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("remainingTimeTextView");
                }
            }
        }
    }

}
