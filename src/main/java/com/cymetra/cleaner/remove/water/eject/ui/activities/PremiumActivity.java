/*
 * Shows the premium upgrade screen. onCreate picks the light or dark theme from a stored
 * preference, applies the locale, inflates the layout and requires ten child views before wrapping
 * them in a PremiumBinding. Once the view is set, it starts an endless pulse on the boost button,
 * posts a task to run after 3.5 s, and attaches PremiumClickListener to six views with indexes 0
 * to 5. It also shows a stored user count that grows by two each time the screen is created. The
 * binding is assigned once in onCreate and read through getBinding, which throws before then, and
 * the back key works only when the launching intent asked for it.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ActionRunnable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.BillingManager;
import app.ads.PrefKey;
import app.ads.PrefsStore;

import databinding.PremiumBinding;
import app.ui.handlers.HiltActivityBase;
import app.ui.handlers.PremiumClickListener;

import locale.LocaleHelper;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumActivity extends HiltActivityBase {
    public BillingManager adHelper;
    public PremiumBinding binding;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set from the launching intent's show_interstitial_ad extra in onCreate. It stays false when
     * the intent has no extras or lacks that key.
     */
    public boolean showInterstitial;

    @Override
    public void onBackPressed() {
        // super runs only when the flag is true, so with the default false the back press is
        // ignored and the activity stays open.
        if (showInterstitial) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseApp baseApp  = BaseApp.instance;
        // A missing preference reads as false, giving the light theme. The theme has to be set
        // before super.onCreate so the window and every view inflated later use it.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // The locale is applied to the base context before super.onCreate and inflation, so
        // strings resolved during setup follow it.
        localeHelper.applyLocale(baseContext);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root can be passed to setContentView
        // once every required child has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // i always holds the id of the lookup in progress. The first lookup that returns null
        // skips the rest of the nesting and falls to the throw at the end, which names that id's
        // resource. A layout without crossIv, for example, fails with the crossIv resource name.
        int i = R.id.boost_unlock;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.boost_unlock);
        if (appCompatButton != null) {
            i = R.id.crossIv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.crossIv);
            if (imageView != null) {
                i = R.id.free_trial_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.free_trial_tv);
                if (textView != null) {
                    i = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout);
                    if (linearLayout != null) {
                        i = R.id.number_of_users_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.number_of_users_tv);
                        if (textView2 != null) {
                            i = R.id.premium_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premium_icon);
                            if (imageView2 != null) {
                                i = R.id.remove_ads_btn;
                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.remove_ads_btn);
                                if (appCompatButton2 != null) {
                                    i = R.id.scrollView2;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView2);
                                    if (scrollView != null) {
                                        i = R.id.unlock_all_modes;
                                        AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.unlock_all_modes);
                                        if (appCompatButton3 != null) {
                                            i = R.id.upgrade_btn;
                                            AppCompatButton appCompatButton4 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.upgrade_btn);
                                            if (appCompatButton4 != null) {
                                                // The binding keeps the inflated root and the ten
                                                // views found above, and stores its last argument,
                                                // 1, as mode.
                                                this.binding = new PremiumBinding((ConstraintLayout) inflate, appCompatButton, imageView, textView, linearLayout, textView2, imageView2, appCompatButton2, scrollView, appCompatButton3, appCompatButton4, 1);
                                                PremiumBinding premiumBinding = getBinding();
                                                ConstraintLayout view;
                                                // Both branches cast the same root, so the content
                                                // view is the inflated ConstraintLayout whatever
                                                // mode holds.
                                                switch (premiumBinding.mode) {
                                                    case 1:
                                                        view = (ConstraintLayout) premiumBinding.root;
                                                        break;
                                                    default:
                                                        view = (ConstraintLayout) premiumBinding.root;
                                                        break;
                                                }
                                                setContentView(view);
                                                // Two animators scale the boost button between 0.9
                                                // and 1.1, one on the X axis and one on the Y axis.
                                                ValueAnimator ofFloat = ObjectAnimator.ofFloat(getBinding().boostUnlockBtn, "scaleX", 0.9f, 1.1f);
                                                Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(...)");
                                                ValueAnimator ofFloat2 = ObjectAnimator.ofFloat(getBinding().boostUnlockBtn, "scaleY", 0.9f, 1.1f);
                                                Intrinsics.checkNotNullExpressionValue(ofFloat2, "ofFloat(...)");
                                                // A repeat count of -1 is infinite and repeat mode 2
                                                // is reverse, so each animator goes 0.9 to 1.1, then
                                                // back to 0.9, without end.
                                                ofFloat.setRepeatCount(-1);
                                                ofFloat.setRepeatMode(2);
                                                ofFloat2.setRepeatCount(-1);
                                                ofFloat2.setRepeatMode(2);
                                                AnimatorSet animatorSet = new AnimatorSet();
                                                // The set's 900 ms duration is applied to both
                                                // children, so one grow or shrink takes 0.9 s and a
                                                // full pulse 1.8 s. with() starts X and Y together,
                                                // so the button keeps its proportions while pulsing.
                                                animatorSet.setDuration(900L);
                                                animatorSet.play(ofFloat).with(ofFloat2);
                                                animatorSet.start();
                                                // Posted to the main looper, so the runnable runs on
                                                // the UI thread 3.5 s after setup.
                                                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 16), 3500L);
                                                Bundle extras = getIntent().getExtras();
                                                if (extras != null) {
                                                    // Only overwritten when extras exist. A missing key
                                                    // still yields false.
                                                    this.showInterstitial = extras.getBoolean("show_interstitial_ad", false);
                                                }
                                                ((ImageView) getBinding().contentView).setOnClickListener(new PremiumClickListener(this, 0));
                                                ((TextView) getBinding().freeTrialTv).setOnClickListener(new PremiumClickListener(this, 1));
                                                ((AppCompatButton) getBinding().boostUnlockBtn).setOnClickListener(new PremiumClickListener(this, 2));
                                                ((AppCompatButton) getBinding().unlockAllModesBtn).setOnClickListener(new PremiumClickListener(this, 3));
                                                ((AppCompatButton) getBinding().upgradeBtn).setOnClickListener(new PremiumClickListener(this, 4));
                                                ((AppCompatButton) getBinding().removeAdsButton).setOnClickListener(new PremiumClickListener(this, 5));
                                                TextView textView3 = (TextView) getBinding().numberOfUsersTv;
                                                StringBuilder append = new StringBuilder().append("Join the ");
                                                // Bump the stored user count by two, save it and show it
                                                int i2 = BaseApp.instance.getPreferenceManager().preferences.getInt("NUMBER_OF_USERS", 180192) + 2;
                                                // The count defaults to 180192 when it was never
                                                // saved, so the first visit stores and shows 180194,
                                                // the next 180196, and so on.
                                                PrefsStore c = BaseApp.instance.getPreferenceManager();
                                                // Reuses a pending editor when one is already open,
                                                // otherwise opens a new one from the preferences.
                                                if (c.editor == null) {
                                                    c.editor = c.preferences.edit();
                                                }
                                                SharedPreferences.Editor editor = c.editor;
                                                if (editor != null) {
                                                    editor.putInt("NUMBER_OF_USERS", i2);
                                                }
                                                SharedPreferences.Editor editor2 = c.editor;
                                                if (editor2 != null) {
                                                    // commit writes synchronously on the calling thread,
                                                    // here the main thread. Clearing editor afterwards
                                                    // makes the next write open a fresh one.
                                                    editor2.commit();
                                                    c.editor = null;
                                                }
                                                // The pattern groups by thousands using the default
                                                // locale's separator. With commas, 180194 gives the
                                                // text Join the 180,194 others pro users.
                                                textView3.setText(append.append(new DecimalFormat("#,###,###").format(Integer.valueOf(i2))).append(" others pro users").toString());
                                                // Returning here skips the throw below, so the throw
                                                // is reached only through a failed lookup.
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
        // Reached only when a required view is missing, for example after an id is renamed in the
        // layout. i holds the id that failed.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PremiumActivity() {
        super(1);
    }

    /**
     * Returns the binding assigned in onCreate. Before that, it throws
     * UninitializedPropertyAccessException naming binding, because that Kotlin helper always
     * throws and the trailing throw null is never reached.
     */
    public final PremiumBinding getBinding() {
        PremiumBinding premiumBinding = this.binding;
        if (premiumBinding != null) {
            return premiumBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
