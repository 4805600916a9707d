/*
 * Runs the process-wide setup for the app. It tracks which activity is in front and shows app-open
 * and interstitial ads. onCreate stores the static instance, registers this object for both
 * per-activity callbacks and process lifecycle events, then creates the app-open ad manager.
 * onActivityStarted records the activity that onMoveToForeground later passes to that manager when
 * the process returns to the foreground. The static showInterstitialAd reaches the preferences
 * through the stored instance, so it needs onCreate to have run first.
 */
package com.cymetra.cleaner.remove.water.eject;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.ads.InterstitialContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.injection.AppOpenAdManager;
import app.injection.InjectedApplication;

import app.ads.AdsManager;
import app.ads.BillingManager;
import app.ads.PrefKey;
import app.ads.PrefsStore;

import component.ApplicationComponent;

import kotlin.jvm.internal.Intrinsics;

public final class BaseApp extends InjectedApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final String logTag = "MyApplication";

    /**
     * Holds the last activity started while no app-open ad was showing. None of the stop or
     * destroy callbacks clear it, so it keeps that reference after the activity goes away.
     */
    public Activity currentActivity;
    public BillingManager adManager;
    public AppOpenAdManager appOpenAdManager;
    public PrefsStore preferenceManager;

    public static int sessionCount;
    public static boolean appOpenAdsEnabled = true;
    public static boolean interstitialAdsEnabled = true;
    public static boolean mainActivityStarted;
    /**
     * Set in onCreate and read by static callers. Until then it is null.
     */
    public static BaseApp instance;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Reads into a local so the null test and the use see the same value. If onCreate has not
        // assigned it yet, this throws Kotlin's uninitialized-property exception.
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager != null) {
            // While an app-open ad is on screen, started activities are not recorded.
            // currentActivity therefore keeps the activity that was recorded before the ad.
            if (!appOpenAdManager.isShowingAd) {
                currentActivity = activity;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    /**
     * Shows nothing when the ads-free flag is true; an unset flag reads as false. If no
     * interstitial is loaded, this call only starts a load, so the ad can appear on a later call.
     */
    public static void showInterstitialAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        AdsManager adManager = AdsManager.getInstance();

        PrefKey keyId = PrefKey.IS_APP_ADS_FREE;

        if (!instance.getPreferenceManager().readBoolean(keyId, false)) {
            InterstitialAd interstitialAd = adManager.interstitialAd;
            if (interstitialAd != null) {
                // The callback is attached before show() so it receives every full-screen event
                // from this showing.
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(adManager, activity));
                adManager.interstitialAd.show(activity);
            } else {
                adManager.loadInterstitial(activity);
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code reached through the registrations below can already use the
        // static instance.
        instance = this;
        this.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager(this);
        adManager = singletons.billingManagerProvider.get();
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when the field
     * was never assigned.
     */
    public final PrefsStore getPreferenceManager() {
        PrefsStore preferenceManager = this.preferenceManager;
        if (preferenceManager != null) {
            return preferenceManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceManager");
            throw null;
        }
    }

    /**
     * Runs when the whole process reaches ON_START, not for each activity. Nothing is shown if the
     * flag is false or no activity has started yet.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        StringBuilder append = new StringBuilder("onMoveToForeground: ");
        boolean counter = appOpenAdsEnabled;
        String msg = append.append(counter).toString();
        Log.d(logTag, msg);


        if (counter) {
            Activity activity = currentActivity;

            if (activity != null) {
                AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.showAdIfAvailable(activity, new ApplicationComponent());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                    throw null;
                }
            }
        }
    }
}
