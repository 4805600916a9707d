/*
 * Shows the screen that follows a finished microphone test. onCreate sets the theme from the
 * stored dark-mode preference and applies the locale, both before super.onCreate. It then inflates
 * the layout, looks up each required child view in a fixed order, builds the binding and sets the
 * root as content. It attaches one MicTestCompleteClickListener to each of four controls, told
 * apart by the ints 0 to 3, and then requests an interstitial and a native ad. If any required
 * view is missing, it throws a NullPointerException that names that view's resource.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.PrefKey;
import app.ui.handlers.MicTestCompleteClickListener;

import bindings.ActivityMicTestCompleteBinding;
import locale.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;


public final class MicTestCompleteActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned once in onCreate after every lookup succeeds, and read through getBinding so that
     * an early read fails loudly instead of returning null.
     */
    public ActivityMicTestCompleteBinding binding;

    /**
     * The Intrinsics call always throws UninitializedPropertyAccessException when binding is still
     * null, so the throw null after it never runs; it only lets the method end without a return
     * value.
     */
    public final ActivityMicTestCompleteBinding getBinding() {
        ActivityMicTestCompleteBinding activityMicTestCompleteBinding = this.binding;
        if (activityMicTestCompleteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityMicTestCompleteBinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseApp app = BaseApp.instance;
        // A missing preference reads as false, so the light AppTheme is the default; the theme
        // must be set before inflation so that inflated views resolve its attributes.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        // The locale is applied to the base context before super.onCreate and before inflation, so
        // string resources resolve in the chosen language.
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        super.onCreate(bundle);

        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout, so the layout's top element must be one.
        View inflate = getLayoutInflater().inflate(R.layout.activity_mic_test_complete, null, false);
        // i always holds the ID of the lookup in progress; if any lookup returns null, control
        // falls out of the nested ifs and i names the missing view, e.g. a missing back_to_home
        // leaves i at R.id.back_to_home.
        int i = R.id.ad_frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);
        if (frameLayout != null) {
            i = R.id.back;
            ImageView  imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (imageView != null) {
                i = R.id.back_to_home;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.back_to_home);
                if (materialButton != null) {
                    i = R.id.constraintLayout3;
                    androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout3);
                    if (constraintLayout != null) {
                        i = R.id.lottieAnimationView4;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieAnimationView4);
                        if (lottieAnimationView != null) {
                            i = R.id.play_again;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.play_again);
                            if (linearLayout != null) {
                                i = R.id.record_again;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.record_again);
                                if (linearLayout2 != null) {
                                    i = R.id.shimmer_layout;
                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                                    if (shimmerFrameLayout != null) {
                                        this.binding = new ActivityMicTestCompleteBinding((ConstraintLayout) inflate, frameLayout, imageView, materialButton, constraintLayout, lottieAnimationView, linearLayout, linearLayout2, shimmerFrameLayout, 4);
                                        ActivityMicTestCompleteBinding binding = getBinding();
                                        ConstraintLayout root;
                                        // Both branches cast the same binding.root, so the content
                                        // view is identical whatever variant holds.
                                        switch (binding.variant) {
                                            case 4:
                                                root = (ConstraintLayout) binding.root;
                                                break;
                                            default:
                                                root = (ConstraintLayout) binding.root;
                                                break;
                                        }
                                        setContentView(root);

                                        ((ImageView) getBinding().back).setOnClickListener(new MicTestCompleteClickListener(this, 0));
                                        ((MaterialButton) getBinding().backToHome).setOnClickListener(new MicTestCompleteClickListener(this, 1));
                                        ((LinearLayout) getBinding().playAgain).setOnClickListener(new MicTestCompleteClickListener(this, 2));
                                        ((LinearLayout) getBinding().recordAgain).setOnClickListener(new MicTestCompleteClickListener(this, 3));

                                        // Runs on every onCreate, so a recreated activity requests
                                        // the interstitial again.
                                        BaseApp.showInterstitialAd(this);

                                        AdsManager adsManager = AdsManager.getInstance();
                                        FrameLayout adFrame = (FrameLayout) getBinding().adFrame;
                                        AdLayoutType adLayoutType = AdLayoutType.NO_MEDIA_MEDIUM;
                                        // The ad unit ID comes from a string resource, so it can
                                        // change without editing this code.
                                        String string = getString(R.string.ADMOD_NATIVE);
                                        getBinding();
                                        // The native ad is placed in ad_frame, one of the views
                                        // whose presence was checked above.
                                        adsManager.loadNativeAd(this, adFrame, adLayoutType, string);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // readable resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
