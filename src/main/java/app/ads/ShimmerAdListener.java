/*
 * Ends the shimmer placeholder of the collapsible banner from AdsManager.loadCollapsibleBanner
 * once the ad loads, and hides the ad container if the load fails.
 */
package app.ads;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ShimmerAdListener extends AdListener {
   public final ShimmerFrameLayout shimmerLayout;
   public final FrameLayout adContainer;

   public ShimmerAdListener(ShimmerFrameLayout shimmerLayout, FrameLayout adContainer) {
      this.shimmerLayout = shimmerLayout;
      this.adContainer = adContainer;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      super.onAdFailedToLoad(error);
      // On failure the whole container is hidden, and the shimmer is left running inside it.
      this.adContainer.setVisibility(8);
   }

   @Override
   public final void onAdLoaded() {
      super.onAdLoaded();
      // Stops the placeholder shimmer once the ad is shown
      this.shimmerLayout.stopShimmer();

   }
}
