/*
 * Holds the views of the mic recording screen as final fields, each set once from the matching
 * constructor argument, so callers reach them by field instead of by id lookup.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of activity_mic_testing_recording: the views MicTestingRecordingActivity binds.
 */
public final class ActivityMicTestingRecordingBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final TextView exit;
    public final TextView instructionText;
    public final ProgressBar progressBar;
    /**
     * pbMono and pbStereo are separate bars, and the constructor takes them right after
     * progressBar; all three have the same type.
     */
    public final ProgressBar pbMono;
    public final ProgressBar pbStereo;
    public final ConstraintLayout facePromptView;
    public final ConstraintLayout bottomMicPromptView;
    public final ConstraintLayout topMicPromptView;
    public final ConstraintLayout awayPromptView;
    public final TextView timerText;
    public final FrameLayout relativeLayout2;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Arguments are stored in the given order with no checks. Views of the same type can be
     * swapped without a compile error and would then bind the wrong views: the three ProgressBars,
     * the four prompt ConstraintLayouts and the two FrameLayouts.
     */
    public ActivityMicTestingRecordingBinding(ConstraintLayout root, FrameLayout adFrame, TextView exit, TextView instructionText, ProgressBar progressBar, ProgressBar pbMono, ProgressBar pbStereo, ConstraintLayout facePromptView, ConstraintLayout bottomMicPromptView, ConstraintLayout topMicPromptView, ConstraintLayout awayPromptView, TextView timerText, FrameLayout relativeLayout2, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.adFrame = adFrame;
        this.exit = exit;
        this.instructionText = instructionText;
        this.progressBar = progressBar;
        this.pbMono = pbMono;
        this.pbStereo = pbStereo;
        this.facePromptView = facePromptView;
        this.bottomMicPromptView = bottomMicPromptView;
        this.topMicPromptView = topMicPromptView;
        this.awayPromptView = awayPromptView;
        this.timerText = timerText;
        this.relativeLayout2 = relativeLayout2;
        this.shimmerLayout = shimmerLayout;
    }
}
