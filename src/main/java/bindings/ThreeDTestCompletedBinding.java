/*
 * Holds the views of the 3D test completion screen, plus an int, as final fields, each set once
 * from the constructor argument of the same name.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of activity_three_dtest_completed; layoutType is the trailing index its one caller passes (3).
 */
public final class ThreeDTestCompletedBinding {
    /**
     * Named rootView, not root as in the other bindings, so callers must use this name.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final ImageView backButton;
    public final ConstraintLayout constraintLayout3;
    public final LinearLayout homeButton;
    public final ConstraintLayout linearLayout9;
    public final LottieAnimationView lottieAnimationView4;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * startNowButton, textView21 and countdownText are all TextViews and sit next to each other in
     * the constructor, so a swapped call compiles but binds the wrong views. The same holds for
     * homeButton and testAnotherButton.
     */
    public final TextView startNowButton;
    public final LinearLayout testAnotherButton;
    public final TextView textView21;
    public final TextView countdownText;
    /**
     * Stored only; no code in this class reads it.
     */
    public final int layoutType;

    public ThreeDTestCompletedBinding(ConstraintLayout rootView, FrameLayout adFrame, ImageView backButton, ConstraintLayout constraintLayout3, LinearLayout homeButton, ConstraintLayout linearLayout9, LottieAnimationView lottieAnimationView4, ShimmerFrameLayout shimmerLayout, TextView startNowButton, LinearLayout testAnotherButton, TextView textView21, TextView countdownText, int layoutType) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.backButton = backButton;
        this.constraintLayout3 = constraintLayout3;
        this.homeButton = homeButton;
        this.linearLayout9 = linearLayout9;
        this.lottieAnimationView4 = lottieAnimationView4;
        this.shimmerLayout = shimmerLayout;
        this.startNowButton = startNowButton;
        this.testAnotherButton = testAnotherButton;
        this.textView21 = textView21;
        this.countdownText = countdownText;
        this.layoutType = layoutType;
    }
}
