/*
 * Holds the root and three child views of the microphone test fragment layout as public final
 * fields. The constructor sets them once.
 */
package viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_mic_test: the views MicTestFragment binds.
 */
public final class MicTestBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final MaterialButton recordButton;
    public final TextView textView8;

    /**
     * Stores each argument as given, so the binding has no logic and no null checks.
     */
    public MicTestBinding(ConstraintLayout root, LottieAnimationView animationView, MaterialButton recordButton, TextView textView8) {
        this.root = root;
        this.animationView = animationView;
        this.recordButton = recordButton;
        this.textView8 = textView8;
    }
}
