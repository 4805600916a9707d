/*
 * Holds the recording playback screen's views as passed in: the root, an ad frame with a shimmer
 * layout, back and done controls, a progress bar, a play/pause button, the current-time text and
 * four phone-position layouts numbered 1 to 4. Nothing is looked up or checked here.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of activity_play_recording: the views PlayRecordingActivity binds.
 */
public final class PlayRecordingBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final ImageView back;
    public final TextView done;
    public final ProgressBar progressBar;
    public final ConstraintLayout phonePosition1;
    public final ConstraintLayout phonePosition2;
    public final ConstraintLayout phonePosition3;
    public final ConstraintLayout phonePosition4;
    public final ImageView playPauseButton;
    public final TextView currentTimeText;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The order must match the caller's, because types repeat. The root and phonePosition1 to
     * phonePosition4 are all ConstraintLayout, and done and currentTimeText are both TextView.
     * Passing, say, phonePosition2 in place of phonePosition3 compiles and still runs.
     */
    public PlayRecordingBinding(ConstraintLayout root, FrameLayout adFrame, ImageView back, TextView done, ProgressBar progressBar, ConstraintLayout phonePosition1, ConstraintLayout phonePosition2, ConstraintLayout phonePosition3, ConstraintLayout phonePosition4, ImageView playPauseButton, TextView currentTimeText, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.adFrame = adFrame;
        this.back = back;
        this.done = done;
        this.progressBar = progressBar;
        this.phonePosition1 = phonePosition1;
        this.phonePosition2 = phonePosition2;
        this.phonePosition3 = phonePosition3;
        this.phonePosition4 = phonePosition4;
        this.playPauseButton = playPauseButton;
        this.currentTimeText = currentTimeText;
        this.shimmerLayout = shimmerLayout;
    }
}
