/*
 * Shows the first-run onboarding pager. onCreate applies the saved theme and the locale, inflates
 * the layout and checks each required view in order. It then binds the views, shows the pager from
 * page 0 with the dots indicator linked to it, and wires the cancel and next listeners and a
 * page-change callback. Last, it loads a native ad into the ad frame. skipToMain saves SHOW_SLIDER
 * as false before opening MainActivity. After that, SplashActivity goes straight to the main
 * screen and SelectLanguageActivity stops blocking back. The back key sends the whole task to the
 * background instead of closing the pager.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.handlers.PageChangeCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import viewbinding.ActivitySliderBinding;

import app.ads.AdsManager;
import app.ads.AdLayoutType;
import app.ads.PrefKey;


import app.ui.handlers.SliderNavClickListener;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;


import kotlin.jvm.internal.Intrinsics;

import app.ui.adapters.MainPagerAdapter;

import locale.LocaleHelper;

public final class SliderActivity extends AppCompatActivity {
    public static final int DEFAULT_INT;
    /**
     * Assigned once in onCreate. Each later read in onCreate reloads the field and throws through
     * Intrinsics if it is still null.
     */
    public ActivitySliderBinding binding;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * The flag is saved first, so the onboarding flow is not shown again on later launches even if
     * the start below fails. Calling finish after startActivity removes this screen from the back
     * stack, so back from the main screen does not return here.
     */
    public final void skipToMain() {
        BaseApp app = BaseApp.instance;
        BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.SHOW_SLIDER, false);
        Log.d("VALUES OF BOOLEANS", "true");
        Intent intent = new Intent(this, MainActivity.class);
        // This is the same extra that SplashActivity adds when it opens the main screen directly,
        // so both entry paths arrive the same way.
        intent.putExtra("fromSplash", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BaseApp app = BaseApp.instance;
        // The theme is chosen before super.onCreate and inflation so the inflated views use it.
        // The locale is applied to the base context at the same point.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        super.onCreate(savedInstanceState);
        // The layout is inflated detached, with a null parent and no attachment, and becomes the
        // window content only after all required children are found.
        View view = getLayoutInflater().inflate(R.layout.activity_slider, null, false);
        // Each id is stored in missingId before it is looked up, so a null result falls through to
        // the throw naming that view. For example, a layout without the dots indicator ends with
        // missingId equal to R.id.dots.
        int missingId = R.id.ad_frame;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_frame);
        if (adFrame != null) {
            missingId = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
            if (cancel != null) {
                missingId = R.id.constraintLayout13;
                ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout13);
                if (constraintLayout13 != null) {
                    missingId = R.id.dots;
                    DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, R.id.dots);
                    if (dotsIndicator != null) {
                        missingId = R.id.next;
                        ConstraintLayout next = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.next);
                        if (next != null) {
                            missingId = R.id.next_text;
                            TextView nextText = (TextView) ViewBindings.findChildViewById(view, R.id.next_text);
                            if (nextText != null) {
                                missingId = R.id.on_boarding_view_pager;
                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.on_boarding_view_pager);
                                if (pager != null) {
                                    missingId = R.id.shimmer_layout;
                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_layout);
                                    if (shimmerLayout != null) {
                                        // The eight child views plus the root go into the binding,
                                        // tagged with type 5.
                                        ActivitySliderBinding sliderBinding = new ActivitySliderBinding((ConstraintLayout) view, adFrame,
                                                cancel, constraintLayout13, dotsIndicator, next, nextText, pager, shimmerLayout, 5);
                                        binding = sliderBinding;
                                        ConstraintLayout rootLayout;
                                        // The binding class is shared by several layouts; every layout type has a ConstraintLayout root
                                        switch (5) {
                                            case 4:
                                                rootLayout = (ConstraintLayout) sliderBinding.root;
                                                break;
                                            default:
                                                rootLayout = (ConstraintLayout) sliderBinding.root;
                                                break;
                                        }
                                        setContentView(rootLayout);
                                        // The adapter gets the activity and the int 1. It is
                                        // attached to the pager before any page is selected.
                                        MainPagerAdapter onBoardingAdapter = new MainPagerAdapter(this, 1);
                                        // The field was assigned a few lines above, so this null
                                        // check and the ones after it pass on this path.
                                        ActivitySliderBinding adapterBinding = binding;
                                        if (adapterBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ViewPager2) adapterBinding.onBoardingViewPager).setAdapter(onBoardingAdapter);
                                        ActivitySliderBinding itemBinding = binding;
                                        if (itemBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ViewPager2) itemBinding.onBoardingViewPager).setCurrentItem(0);
                                        ActivitySliderBinding dotsBinding = binding;
                                        if (dotsBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        BaseDotsIndicator dots = (DotsIndicator) dotsBinding.dots;
                                        ViewPager2 onBoardingViewPager = (ViewPager2) dotsBinding.onBoardingViewPager;
                                        Intrinsics.checkNotNullExpressionValue(onBoardingViewPager, "onBoardingViewPager");
                                        // The indicator is linked after the adapter is set, so it
                                        // can read the page count and follow the pager position
                                        // from here on.
                                        dots.setViewPager2(onBoardingViewPager);
                                        ActivitySliderBinding cancelBinding = binding;
                                        if (cancelBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) cancelBinding.cancel).setOnClickListener(new SliderNavClickListener(this, 0));
                                        ActivitySliderBinding nextBinding = binding;
                                        if (nextBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ConstraintLayout) nextBinding.next).setOnClickListener(new SliderNavClickListener(this, 1));
                                        ActivitySliderBinding pagerBinding = binding;
                                        if (pagerBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewPager2 viewPager = (ViewPager2) pagerBinding.onBoardingViewPager;
                                        // The callback holds this activity and the int 3, and is
                                        // added after the adapter is attached and page 0 is
                                        // selected.
                                        PageChangeCallback pageChangeCallback = new PageChangeCallback(this,
                                                3);
                                        // Registers the page change callback with the pager's external callbacks
                                        viewPager.registerOnPageChangeCallback(pageChangeCallback);
                                        AdsManager adsManager = AdsManager.getInstance();
                                        ActivitySliderBinding adBinding = binding;
                                        if (adBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Same ad setup as the language screen: the
                                        // NO_MEDIA_MEDIUM layout in the bound ad frame, with the
                                        // unit id from the ADMOD_NATIVE string.
                                        FrameLayout adFrameView = (FrameLayout) adBinding.adFrame;
                                        AdLayoutType adLayoutType = AdLayoutType.NO_MEDIA_MEDIUM;
                                        String adUnitId = getString(R.string.ADMOD_NATIVE);
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        adsManager.loadNativeAd(this, adFrameView, adLayoutType, adUnitId);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The resource name of that id goes into
        // the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        moveTaskToBack(true);
    }
}
