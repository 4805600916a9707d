/*
 * Shows the microphone test entry screen. It inflates a layout holding an animation, a record
 * button and a text view, and binds them. It then makes both the button and the animation open the
 * recording activity through MicTestOpenListener. The binding is created in onCreateView and used
 * in onViewCreated, so the two must run in that order.
 */
package app.cleaner.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cymetra.cleaner.remove.water.eject.R;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;
import viewbinding.MicTestBinding;

public final class MicTestFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    public MicTestBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        View inflate = inflater.inflate(R.layout.fragment_mic_test, container, false);
        // missingId is updated before each lookup, so the exception below names the first view the
        // layout lacks. For example, with no tap_for_recording it names that id.
        int missingId = R.id.lottieAnimationView2;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView2);
        if (lottieAnimationView != null) {
            missingId = R.id.tap_for_recording;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.tap_for_recording);
            if (materialButton != null) {
                missingId = R.id.textView8;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView8);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root must be one. The
                    // binding is kept for the life of the fragment.
                    this.binding = new MicTestBinding((ConstraintLayout) inflate, lottieAnimationView, materialButton, textView);
                    return (ConstraintLayout) this.binding.root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MicTestBinding micTestBinding = this.binding;
        if (micTestBinding != null) {
            ((MaterialButton) micTestBinding.recordButton).setOnClickListener(new MicTestOpenListener(this, 0));
            MicTestBinding micTestBinding2 = this.binding;
            if (micTestBinding2 != null) {
                ((LottieAnimationView) micTestBinding2.animationView).setOnClickListener(new MicTestOpenListener(this, 1));
            } else {
                // Reached only if binding is null. onCreateView rules that out because it either
                // sets the binding or throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
