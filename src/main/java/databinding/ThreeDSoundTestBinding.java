/*
 * Holds the views of the three-sound test screen as public final fields that the screen reads
 * directly; it has no behaviour of its own. One constructor sets every field, and the fields never
 * change after that.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of activity_three_dsound_test: the views ThreeDSoundTestActivity binds.
 */
public final class ThreeDSoundTestBinding {
    /**
     * Root of the layout; the other views sit inside it.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final ImageView back;
    public final TextView done;
    public final ProgressBar progressBar;
    public final TextView currentTimeText;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The three test slots each pair a Lottie animation with a text button: sound1, sound2 and
     * sound3, with the field names kept exactly as they appear.
     */
    public final LottieAnimationView sound1Animnation;
    public final TextView sound1Btn;
    public final LottieAnimationView sound2Animation;
    public final TextView sound2Btn;
    public final LottieAnimationView sound3Animation;
    public final TextView sound3Btn;
    /**
     * Premium markers exist only for the second and third slots, not the first.
     */
    public final LottieAnimationView test2Premium;
    public final LottieAnimationView test3Premium;

    /**
     * Takes one argument per field in declaration order. Each argument is stored as given in the
     * field of the same name, so a null view stays null there.
     */
    public ThreeDSoundTestBinding(ConstraintLayout rootView, FrameLayout adFrame, ImageView back, TextView done, ProgressBar progressBar, TextView currentTimeText, ShimmerFrameLayout shimmerLayout, LottieAnimationView sound1Animnation, TextView sound1Btn, LottieAnimationView sound2Animation, TextView sound2Btn, LottieAnimationView sound3Animation, TextView sound3Btn, LottieAnimationView test2Premium, LottieAnimationView test3Premium) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.back = back;
        this.done = done;
        this.progressBar = progressBar;
        this.currentTimeText = currentTimeText;
        this.shimmerLayout = shimmerLayout;
        this.sound1Animnation = sound1Animnation;
        this.sound1Btn = sound1Btn;
        this.sound2Animation = sound2Animation;
        this.sound2Btn = sound2Btn;
        this.sound3Animation = sound3Animation;
        this.sound3Btn = sound3Btn;
        this.test2Premium = test2Premium;
        this.test3Premium = test3Premium;
    }
}
