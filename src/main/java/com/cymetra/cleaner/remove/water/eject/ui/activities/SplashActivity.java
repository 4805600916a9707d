/*
 * Runs the launch screen. On first open, it copies the system night mode into the ENABLE_DARK_MODE
 * preference, then applies the theme and locale, goes full screen and checks three views. It
 * starts loading the app-open ad and posts an ActionRunnable on the handler field after 6500 ms;
 * onDestroy clears that handler. navigateNext sends first-run users (SHOW_SLIDER true) to language
 * selection and everyone else to MainActivity, finishing the splash in both cases.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ActionRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.ui.handlers.NoOpRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.AdsManager;
import app.ads.PrefKey;
import app.ads.PrefsStore;

import app.injection.AppOpenAdManager;

import app.ui.handlers.HiltActivityBase;

import kotlin.jvm.internal.Intrinsics;


import locale.LocaleHelper;

public final class SplashActivity extends HiltActivityBase {
    public static final int registerActivityLauncher;
    public final String TAG;
    /**
     * Bound to the main looper. Only callbacks posted through this field are removed in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        registerActivityLauncher = 0;
    }

    public SplashActivity() {
        super(5);
        TAG = "SplashActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AdsManager.getInstance();
        StringBuilder builder = new StringBuilder("onCreate: ");
        // The log line holds the night-mode result and then the first-open flag, for example
        // "onCreate: true  ++++====++++ true".
        int uiMode = getResources().getConfiguration().uiMode & 0x30;
        StringBuilder message = builder.append(uiMode != 16 && uiMode == 32).append("  ++++====++++ ");
        BaseApp app = BaseApp.instance;
        PrefsStore prefs = BaseApp.instance.getPreferenceManager();
        PrefKey firstTimeOpenKey = PrefKey.APP_FIRST_TIME_OPEN;
        String logText = message.append(prefs.readBoolean(firstTimeOpenKey, true)).toString();
        Log.d(TAG, logText);
        // APP_FIRST_TIME_OPEN defaults to true and is not written in this class. While it reads
        // true, the dark-mode preference follows the system: night-yes (32 after masking with
        // 0x30) saves true, and anything else saves false.
        if (BaseApp.instance.getPreferenceManager().readBoolean(firstTimeOpenKey, true)) {
            int nightMode = getResources().getConfiguration().uiMode & 0x30;
            if (nightMode != 16 && nightMode == 32) {
                BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.ENABLE_DARK_MODE, true);
            } else {
                BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.ENABLE_DARK_MODE, false);
            }
        }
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
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, set as both value and mask. It is
        // applied after super.onCreate and before the content view is set.
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.icon;
        // The three views are only checked for presence and are not kept. A missing one leaves its
        // id in missingId for the throw at the end.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.icon) != null) {
            missingId = R.id.successAnimation;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.successAnimation) != null) {
                missingId = R.id.tv_title;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                    setContentView((ConstraintLayout) view);
                    new Handler(Looper.getMainLooper()).postDelayed(new NoOpRunnable(2), 2000L);
                    BaseApp baseApp = BaseApp.instance;
                    // appOpenAdManager must already be set on BaseApp, or Intrinsics throws before
                    // any ad is loaded.
                    AppOpenAdManager adManager = baseApp.appOpenAdManager;
                    if (adManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                        throw null;
                    }
                    adManager.loadAd(this);
                    Log.d(baseApp.logTag, "loadOpenAdManually: ");
                    this.handler.postDelayed(new ActionRunnable(this, 19), 6500L);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A splash left or recreated before its delay ends takes no next step.
     */
    @Override
    public void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void navigateNext() {
        BaseApp app = BaseApp.instance;
        // SHOW_SLIDER defaults to true, so a fresh install opens language selection. Both branches
        // finish the splash so back cannot return to it.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.SHOW_SLIDER, true)) {
            startActivity(new Intent(this, SelectLanguageActivity.class));
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fromSplash", true);
            startActivity(intent);
            finish();
        }
    }
}
