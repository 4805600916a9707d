package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The interstitial's full-screen callback (BaseApp.showInterstitialAd): once the shown ad closes,
 * or fails to show, it is dropped and the next one is loaded.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
   public final AdsManager adsManager;
   public final Activity activity;

   public InterstitialContentCallback(AdsManager adsManager, Activity activity) {
      this.adsManager = adsManager;
      this.activity = activity;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // An interstitial can be shown only once, so the used one is dropped before the next load
      // starts.
      this.adsManager.interstitialAd = null;
      this.adsManager.loadInterstitial(this.activity);
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      // A failed show resets the same way, so a fresh interstitial is still loaded.
      this.adsManager.interstitialAd = null;
      this.adsManager.loadInterstitial(this.activity);
   }
}
