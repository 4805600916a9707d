/*
 * Holds the views of the mic test completion screen, plus an int, as final fields set once from
 * the constructor's arguments in order.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_mic_test_complete; variant is the trailing index its one caller passes (4).
 */
public final class ActivityMicTestCompleteBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    /**
     * back is an ImageView and backToHome a MaterialButton, two different controls.
     */
    public final ImageView back;
    public final MaterialButton backToHome;
    public final ConstraintLayout constraintLayout3;
    public final LottieAnimationView lottieAnimationView4;
    /**
     * playAgain and recordAgain share a type, as do constraintLayout3 and root, so swapping them
     * in the constructor call compiles and binds the wrong views.
     */
    public final LinearLayout playAgain;
    public final LinearLayout recordAgain;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Only stored here; nothing in this class reads it or picks views by it.
     */
    public final int variant;

    public ActivityMicTestCompleteBinding(ConstraintLayout root, FrameLayout adFrame, ImageView back, MaterialButton backToHome, ConstraintLayout constraintLayout3, LottieAnimationView lottieAnimationView4, LinearLayout playAgain, LinearLayout recordAgain, ShimmerFrameLayout shimmerLayout, int variant) {
        this.root = root;
        this.adFrame = adFrame;
        this.back = back;
        this.backToHome = backToHome;
        this.constraintLayout3 = constraintLayout3;
        this.lottieAnimationView4 = lottieAnimationView4;
        this.playAgain = playAgain;
        this.recordAgain = recordAgain;
        this.shimmerLayout = shimmerLayout;
        this.variant = variant;
    }
}
