package com.google.ads.mediation;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdsManager;

/**
 * The interstitial's full-screen callback (BaseApp.showInterstitialAd): once the shown ad closes,
 * or fails to show, it is dropped and the next one is loaded.
 */
public final class d_2 extends FullScreenContentCallback {
   public final AdsManager adsManager;
   public final Activity activity;

   public d_2(AdsManager adsManager, Activity activity) {
      this.adsManager = adsManager;
      this.activity = activity;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      this.adsManager.interstitialAd = null;
      this.adsManager.loadInterstitial(this.activity);
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      this.adsManager.interstitialAd = null;
      this.adsManager.loadInterstitial(this.activity);
   }
}
