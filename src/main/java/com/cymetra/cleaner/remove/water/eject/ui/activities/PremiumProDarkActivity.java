/*
 * Shows the dark-mode pro offer screen, always in the dark theme whatever the stored preference
 * says. onCreate applies the locale, inflates the layout and requires twelve child views, then
 * builds an ActivityPremiumProDarkBinding from the root and nine of them. It then sets the content
 * view, logs an analytics event, posts a task to the main thread after 3.5 s, and attaches
 * PremiumDarkClickListener with indexes 0 and 1 to two views. getBinding throws until onCreate has
 * assigned the binding.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ActionRunnable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.AnalyticsHolder;
import app.ads.BillingManager;

import binding.ActivityPremiumProDarkBinding;
import app.ui.handlers.HiltActivityBase;
import app.ui.handlers.PremiumDarkClickListener;

import locale.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumProDarkActivity extends HiltActivityBase {

    public BillingManager adHelper;
    public static final int DEFAULT_FLAG = 0;
    public ActivityPremiumProDarkBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dark theme is fixed here and set before super.onCreate. Unlike the two other premium
        // screens, this one does not read ENABLE_DARK_MODE.
        setTheme(R.style.AppThemeDark);
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // The locale is applied before super.onCreate and inflation, so strings resolved in the
        // layout use it.
        localeHelper.applyLocale(baseContext);


        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_premium_pro_dark, null, false);
        // The lookups chain as in the other screens, with i holding the id being checked.
        // dark_mode, textView12 and textView13 must exist too, or onCreate throws, even though the
        // binding does not receive them.
        int i = R.id.cont;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cont);
        if (textView != null) {
            i = R.id.cont_lim_version;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.cont_lim_version);
            if (textView2 != null) {
                i = R.id.cross_iv;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cross_iv);
                if (imageView != null) {
                    i = R.id.dark_mode;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dark_mode);
                    if (constraintLayout != null) {
                        i = R.id.imageView20;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView20);
                        if (imageView2 != null) {
                            i = R.id.linearLayout11;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout11);
                            if (linearLayout != null) {
                                i = R.id.remove_ad_buy;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.remove_ad_buy);
                                if (cardView != null) {
                                    i = R.id.text;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                                    if (textView3 != null) {
                                        i = R.id.textView11;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView11);
                                        if (textView4 != null) {
                                            i = R.id.textView12;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView12);
                                            if (textView5 != null) {
                                                i = R.id.textView13;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView13);
                                                if (textView6 != null) {
                                                    i = R.id.textView15;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView15);
                                                    if (textView7 != null) {
                                                        // The root comes first, followed by nine of the
                                                        // views found above. Unlike PremiumBinding, this
                                                        // binding has no mode argument.
                                                        this.binding = new ActivityPremiumProDarkBinding((ConstraintLayout) inflate, textView, textView2, imageView, imageView2, linearLayout, cardView, textView3, textView4, textView7);
                                                        // The root is passed directly, since this binding
                                                        // type has no mode to switch on.
                                                        setContentView((ConstraintLayout) getBinding().root);
                                                        // Logged without parameters each time the screen is
                                                        // set up.
                                                        AnalyticsHolder.analytics.logEvent("pro_dark_mode_screen", null);
                                                        // Runs on the UI thread 3.5 s after setup, with a
                                                        // different argument from those the other premium
                                                        // screens pass.
                                                        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 18), 3500L);
                                                        ActivityPremiumProDarkBinding  binding = getBinding();
                                                        // Two views get handlers from the same listener
                                                        // class, distinguished only by the index 0 or 1.
                                                        binding.contTv.setOnClickListener(new PremiumDarkClickListener(this, 0));
                                                        ((CardView) getBinding().removeAdBuy).setOnClickListener(new PremiumDarkClickListener(this, 1));
                                                        // The normal exit. The throw below is reached only
                                                        // when a lookup fails.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the twelve required views is missing. i names the id whose
        // lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PremiumProDarkActivity() {
        super(3);
    }

    /**
     * Returns the binding assigned in onCreate. Before that, it throws
     * UninitializedPropertyAccessException naming binding, so the final throw null is never
     * reached.
     */
    public final ActivityPremiumProDarkBinding getBinding() {
        ActivityPremiumProDarkBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
