/*
 * Logs Mobile Ads load events for ads that AdsManager requests, using the manager's tag. The int
 * given at construction picks the branch: loadBanner passes 0 and loadNativeAd passes 1.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// type 0 listens to a banner, any other type to a native ad
public final class AdEventListener extends AdListener {
   public final int type;
   public final AdsManager manager;

   public AdEventListener(AdsManager manager, int type) {
      this.type = type;
      this.manager = manager;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // Only the banner branch calls the superclass handler; a failure with any other type is just
      // logged.
      switch (this.type) {
         case 0:
            super.onAdFailedToLoad(error);
            Log.d(this.manager.tag, "onAdFailedToLoad: banner" + error.toString());
            break;
         default:
            Log.d(this.manager.tag, "onAdFailedToLoad: " + error);
      }

   }

   @Override
   public final void onAdLoaded() {
      // Both branches call the superclass, but only type 0 logs the load.
      switch (this.type) {
         case 0:
            super.onAdLoaded();
            Log.d(this.manager.tag, "onAdLoaded: banner");
            break;
         default:
            super.onAdLoaded();
      }

   }
}
