package app.support;

import android.util.Log;
import android.view.animation.AnimationUtils;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MicTestingRecordingActivity;

import app.cleaner.screens.SliderOneFragment;
import databinding.SliderOneBinding;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of several screens merged into one class; kind picks what invoke() builds for
 * target. Kind 7 is the Runnable that kind 6 hands out.
 */
public final class LazyInitializer implements Function0, Runnable {
    public final int kind;
    public final Object target;

    /**
     * target's type must match kind: MainActivity for 5, MicTestingRecordingActivity for 6 and 7,
     * and SliderOneFragment otherwise.
     */
    public LazyInitializer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                // The tab click animation of the main screen's bottom bar.
                return AnimationUtils.loadAnimation((MainActivity) this.target, R.anim.tab_click);
            case 6:
                // The live level meter of the recording screen, run by MicRecorderHelper.
                return new LazyInitializer(this.target, 7);
            // Any other kind inflates the slider binding. A target of the wrong type throws
            // ClassCastException.
            default:
                return SliderOneBinding.inflate(((SliderOneFragment) this.target).getLayoutInflater());
        }
    }

    @Override
    public final void run() {
        // run() ignores kind, and target must be the recording activity.
        MicTestingRecordingActivity activity = (MicTestingRecordingActivity) this.target;
        // Any exception from the recorder or the views is logged and ends the loop, because
        // nothing is re-posted.
        try {
            // getMaxAmplitude is 0..32767; the bars have a maximum of 100.
            int level = activity.recorder.getMaxAmplitude() * 100 / 32767;
            // For example, an amplitude of 16384 gives 50, as integer division rounds down.
            activity.getBinding().pbMono.setProgress(level);
            activity.getBinding().pbStereo.setProgress(level);
            // The loop stops once the activity is no longer resumed, and it must be posted again
            // to restart.
            if (activity.isResumed) {
                activity.handler.postDelayed(this, 100L);
            }
        } catch (Exception e) {
            Log.d(activity.tag, "levelMeter: " + e.getLocalizedMessage());
        }
    }
}
