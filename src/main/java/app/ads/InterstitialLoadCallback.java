/*
 * Receives the result of AdsManager.loadInterstitial and caches a loaded interstitial in the
 * manager, where loadInterstitial checks it before requesting again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   public final AdsManager manager;

   public InterstitialLoadCallback(AdsManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // A failure only calls the superclass and leaves interstitialAd unchanged, so the next
      // loadInterstitial call requests again.
      super.onAdFailedToLoad(error);
   }

   @Override
   public final void onAdLoaded(InterstitialAd ad) {
      super.onAdLoaded(ad);
      AdsManager adsManager = this.manager;
      Log.d(adsManager.tag, "onLoad: admob interstitial");
      adsManager.interstitialAd = ad;
   }
}
