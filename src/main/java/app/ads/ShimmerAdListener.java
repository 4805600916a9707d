package app.ads;

import android.animation.ValueAnimator;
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
      this.adContainer.setVisibility(8);
   }

   @Override
   public final void onAdLoaded() {
      super.onAdLoaded();
      // Stops the placeholder shimmer once the ad is shown
      e4.d_2 shimmerDrawable = this.shimmerLayout.c;
      ValueAnimator animator = shimmerDrawable.e;
      if (animator != null && animator.isStarted()) {
         shimmerDrawable.e.cancel();
      }

   }
}
