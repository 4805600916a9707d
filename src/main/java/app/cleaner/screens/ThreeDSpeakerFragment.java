/*
 * Builds a screen of three buttons plus two animation views, an image and a text, and wires the
 * buttons to ThreeDSpeakerClickListener handlers chosen by index. onCreateView applies the locale,
 * inflates the layout and verifies every required child before storing them in binding. getBinding
 * guards every later read and fails before that point. onViewCreated reads the premium flag from
 * the app-wide preference manager, hides the two animation views for premium users, then attaches
 * handlers 0, 1 and 2.
 */
package app.cleaner.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import bindings.MergedLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;
import app.ads.PrefKey;

public final class ThreeDSpeakerFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreateView succeeds; read it through getBinding, which throws instead of
     * returning null.
     */
    public MergedLayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context baseContext = requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // Runs before inflation, so any locale change it makes applies to the resources the layout
        // reads.
        new LocaleHelper(4).applyLocale(baseContext);
        View inflatedView = layoutInflater.inflate(R.layout.fragment_three_d_speaker, viewGroup, false);
        // missingId advances with each successful lookup, so on failure it names the first
        // required view that was not found.
        int missingId = R.id.beat_balkan;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.beat_balkan);
        if (materialButton != null) {
            missingId = R.id.beat_balkan_premium;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflatedView, R.id.beat_balkan_premium);
            if (lottieAnimationView != null) {
                missingId = R.id.float_in_time;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.float_in_time);
                if (materialButton2 != null) {
                    missingId = R.id.float_in_time_premium;
                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflatedView, R.id.float_in_time_premium);
                    if (lottieAnimationView2 != null) {
                        missingId = R.id.imageView19;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.imageView19);
                        if (imageView != null) {
                            missingId = R.id.strat_3d_sound_btn;
                            MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.strat_3d_sound_btn);
                            if (materialButton3 != null) {
                                missingId = R.id.textView8;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.textView8);
                                if (textView != null) {
                                    binding = new MergedLayoutBinding((ConstraintLayout) inflatedView, materialButton, lottieAnimationView, materialButton2, lottieAnimationView2, imageView, materialButton3, textView, 8);
                                    return getBinding().f();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; for example, a layout without imageView19
        // produces a message naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the stored binding, or throws an uninitialized-property exception when onCreateView
     * has not set it yet, such as a call before the view exists.
     */
    public final MergedLayoutBinding getBinding() {
        MergedLayoutBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After this, handler indexes 0, 1 and 2 are attached to binding fields h, e and c
        // respectively, and each handler receives this fragment.
        super.onViewCreated(view, bundle);
        BaseApp baseApp = BaseApp.instance;
        // The flag defaults to false when the key is absent, so the animation views stay visible
        // unless premium is recorded. Visibility 8 is View.GONE, which also removes them from
        // layout.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
            ((LottieAnimationView) getBinding().d).setVisibility(8);
            ((LottieAnimationView) getBinding().f).setVisibility(8);
        }
        ((MaterialButton) getBinding().h).setOnClickListener(new ThreeDSpeakerClickListener(this, 0));
        ((MaterialButton) getBinding().e).setOnClickListener(new ThreeDSpeakerClickListener(this, 1));
        ((MaterialButton) getBinding().c).setOnClickListener(new ThreeDSpeakerClickListener(this, 2));
    }
}
