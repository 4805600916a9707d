/*
 * Shows the offer screen after applying the preferred theme and the locale, in the same way as the
 * other activities. The layout is inflated by hand and both required views are checked; if either
 * is missing, creation fails with that view's resource name. Once the binding is stored, a delayed
 * main-thread task and a lifecycle-scoped coroutine are started, and the close and content views
 * get the same listener class, told apart by an index. getBinding needs onCreate to have stored
 * the binding first.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ActionRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.PrefKey;
import app.ui.handlers.ExclusiveOfferClickListener;
import app.ui.handlers.ExclusiveOfferDelayTaskKt;
import app.ui.handlers.ExclusiveOfferShakeCoroutine;

import databinding.ActivityExclusiveOfferPremiumBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import locale.LocaleHelper;

/**
 * The 50%-off subscription offer, opened from the cleaning-complete screen. The offer button
 * shakes every 2 s and starts the "pro_version_fifty" subscription; the close button appears
 * after 3.5 s.
 */
public final class ExclusiveOfferPremiumActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityExclusiveOfferPremiumBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        // Inflated with no parent and no attach, so the root gets its layout params only when
        // setContentView adds it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_exclusive_offer_premium, null, false);
        // i holds the id being checked, so the error at the end names the first view that is
        // missing: close_button, or content_view if only that one is absent.
        int i = R.id.close_button;
        View closeButton = ViewBindings.findChildViewById(inflate, R.id.close_button);
        if (closeButton != null) {
            i = R.id.content_view;
            View contentView = ViewBindings.findChildViewById(inflate, R.id.content_view);
            if (contentView != null) {
                this.binding = new ActivityExclusiveOfferPremiumBinding((ConstraintLayout) inflate, closeButton, contentView);
                setContentView(getBinding().root);
                // Posted to the main looper to run 3500 ms later; this Handler is not bound to the
                // activity lifecycle.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 15), 3500L);
                // Launched in the lifecycle scope, so the delay task is cancelled when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExclusiveOfferDelayTaskKt.runExclusiveOfferDelayTask(this, (Continuation) continuation));
                // Index 0 goes to the close button and index 1 to the content view; the listener
                // class picks its action by this index.
                getBinding().closeButton.setOnClickListener(new ExclusiveOfferClickListener(this, 0));
                getBinding().contentView.setOnClickListener(new ExclusiveOfferClickListener(this, 1));
                return;
            }
        }
        // Reached only when a required view is missing; getResourceName gives the id's full name
        // for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Shakes the offer again (every 2 s while the screen is open)
    public final void showExclusiveOffer() {
        // Each call starts a new coroutine in the lifecycle scope; all of them are cancelled when
        // the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExclusiveOfferShakeCoroutine(this, null));
    }

    /**
     * Throws if called before onCreate has stored the binding, or after onCreate failed on a
     * missing view.
     */
    public final ActivityExclusiveOfferPremiumBinding getBinding() {
        ActivityExclusiveOfferPremiumBinding activityBinding = this.binding;
        if (activityBinding != null) {
            return activityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
