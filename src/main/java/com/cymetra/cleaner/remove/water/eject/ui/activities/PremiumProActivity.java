/*
 * Shows the discounted pro offer screen with a list of features. onCreate sets the theme from the
 * stored dark-mode preference, applies the locale, inflates the layout, requires ten child views
 * and wraps them in a PremiumBinding with mode 2. After setting the view, it starts a shake
 * animation on the buy card and a coroutine in the activity's lifecycle scope, sets the discount
 * text and logs an analytics event. It then fills the RecyclerView with seven PremiumItem rows
 * through PremiumListAdapter, posts a delayed main-thread task, and attaches
 * PremiumProClickListener to the buy card and close icon. showPremiumOffer launches a further
 * shake coroutine and, like every use of getBinding, needs onCreate to have run first.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ActionRunnable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e_2;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.AnalyticsHolder;
import app.ads.BillingManager;
import app.ads.PrefKey;

import app.ui.adapters.PremiumItem;
import app.ui.adapters.PremiumListAdapter;
import databinding.PremiumBinding;
import app.ui.handlers.HiltActivityBase;
import app.ui.handlers.PremiumProClickListener;
import app.ui.handlers.PremiumProDelayTaskKt;
import app.ui.handlers.ShakeAnimationCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import locale.LocaleHelper;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumProActivity extends HiltActivityBase {
    public static final int DEFAULT_FLAG = 0;
    public BillingManager adHelper;
    public PremiumListAdapter premiumAdapter;

    public PremiumBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseApp baseApp  = BaseApp.instance;

        // A missing preference reads as false and gives the light theme. Theme and locale are both
        // applied before super.onCreate so the window and the views inflated below pick them up.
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
        View inflate = getLayoutInflater().inflate(R.layout.activity_premium_pro, null, false);
        // As in the other premium screens, i tracks the id being checked, so the exception at the
        // end names the first view the layout lacks.
        int i = R.id.basic_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.basic_tv);
        if (textView != null) {
            i = R.id.cont;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.cont);
            if (textView2 != null) {
                i = R.id.cont_lim_version;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.cont_lim_version);
                if (textView3 != null) {
                    i = R.id.cross_iv;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cross_iv);
                    if (imageView != null) {
                        i = R.id.imageView3;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView3);
                        if (imageView2 != null) {
                            i = R.id.linearLayout4;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout4);
                            if (linearLayout != null) {
                                i = R.id.premium_tv;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.premium_tv);
                                if (textView4 != null) {
                                    i = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                    if (recyclerView != null) {
                                        i = R.id.remove_ad_buy;
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.remove_ad_buy);
                                        if (cardView != null) {
                                            i = R.id.text;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                                            if (textView5 != null) {
                                                // Stores the root and the ten views with mode 2. The
                                                // switch below returns the same root for any mode.
                                                this.binding = new PremiumBinding((ConstraintLayout) inflate, textView, textView2, textView3, imageView, imageView2, linearLayout, textView4, recyclerView, cardView, textView5, 2);
                                                PremiumBinding premiumBinding = getBinding();
                                                ConstraintLayout view;
                                                switch (premiumBinding.mode) {
                                                    case 1:
                                                        view = (ConstraintLayout) premiumBinding.root;
                                                        break;
                                                    default:
                                                        view = (ConstraintLayout) premiumBinding.root;
                                                        break;
                                                }
                                                setContentView(view);
                                                // The shake animation is loaded with the application
                                                // context. The null check throws if loadAnimation
                                                // returned null, and the animation is then started
                                                // on the buy card.
                                                Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                                                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                                                ((CardView) getBinding().removeAdsButton).startAnimation(loadAnimation);
                                                // The lambda ignores its scope argument and passes
                                                // the continuation to runPremiumProDelayTask.
                                                // Because it is launched in lifecycleScope, the
                                                // coroutine is cancelled when the activity is
                                                // destroyed.
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PremiumProDelayTaskKt.runPremiumProDelayTask(this, (Continuation) continuation));
                                                ((TextView) getBinding().contentView).setText("Get 50% Discount " + e_2.i + "/week for 2 weeks");
                                                // Logged without parameters every time onCreate
                                                // completes view setup.
                                                AnalyticsHolder.analytics.logEvent("Premium_pro_activity", null);
                                                // Seven rows in fixed order: the first two use
                                                // ic_tick as their second drawable and the remaining
                                                // five use horizontal_line. Labels come from string
                                                // resources, so they follow the locale applied
                                                // above.
                                                List asList = Arrays.asList(new PremiumItem[]{new PremiumItem(R.drawable.img_11, R.drawable.ic_tick, getString(R.string.remove_water_dust)), new PremiumItem(R.drawable.img_4, R.drawable.ic_tick, getString(R.string.dark_mode_new)), new PremiumItem(R.drawable.img_2, R.drawable.horizontal_line, getString(R.string.remove_ads)), new PremiumItem(R.drawable.img_3, R.drawable.horizontal_line, getString(R.string.boost_sound_to_250)), new PremiumItem(R.drawable.unlimited_cleaning, R.drawable.horizontal_line, getString(R.string.unlimited_cleaning_100x)), new PremiumItem(R.drawable.img_5, R.drawable.horizontal_line, getString(R.string.vip_customer_support)), new PremiumItem(R.drawable.unloack_all_modes, R.drawable.horizontal_line, getString(R.string.unlock_all_modes))});
                                                // Arrays.asList returns a fixed-size list, so any
                                                // attempt to add or remove rows through it throws
                                                // UnsupportedOperationException.
                                                this.premiumAdapter = new PremiumListAdapter(asList);
                                                ((RecyclerView) getBinding().recyclerView).setLayoutManager(new LinearLayoutManager(this));
                                                // The LinearLayoutManager set just before defaults
                                                // to a vertical list, and it is in place before the
                                                // adapter is attached.
                                                RecyclerView recyclerView2 = (RecyclerView) getBinding().recyclerView;
                                                PremiumListAdapter premiumAdapter2 = this.premiumAdapter;
                                                if (premiumAdapter2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("premiumAdapter");
                                                    throw null;
                                                }
                                                recyclerView2.setAdapter(premiumAdapter2);
                                                // Runs on the UI thread 3.5 s after setup, with a
                                                // different argument from the one PremiumActivity
                                                // passes.
                                                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 17), 3500L);
                                                ((CardView) getBinding().removeAdsButton).setOnClickListener(new PremiumProClickListener(this, 0));
                                                ((ImageView) getBinding().proCrossIv).setOnClickListener(new PremiumProClickListener(this, 1));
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
        // Reached only when one of the ten required views is missing. i names the id whose lookup
        // returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PremiumProActivity() {
        super(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Shakes the buy card again (every 2 s while the screen is open)
    public final void showPremiumOffer() {
        // lifecycleScope ties the coroutine to this activity, so it is cancelled on destroy. Each
        // call launches a separate coroutine, so repeated calls run several at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShakeAnimationCoroutine(this, null));
    }

    /**
     * Returns the binding assigned in onCreate. Before that, it throws
     * UninitializedPropertyAccessException naming binding, so the final throw null is never
     * reached.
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
