package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Renders a loaded native ad (AdsManager.loadNativeAd): the ad goes into a native template that
 * replaces whatever the ad frame held. An ad that arrives after its screen is gone is destroyed.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final AdsManager manager;
   public final AdLayoutType layoutType;
   public final Activity activity;
   public final FrameLayout container;

   public NativeAdLoadedListener(AdsManager manager, AdLayoutType layoutType, Activity activity, FrameLayout container) {
      this.manager = manager;
      this.layoutType = layoutType;
      this.activity = activity;
      this.container = container;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      // The ad loads asynchronously, so its screen may be gone by now. The unused ad is destroyed
      // and nothing is added to a dead view.
      if (this.activity.isDestroyed() || this.activity.isFinishing()) {
         nativeAd.destroy();
         return;
      }

      Log.d(this.manager.tag, "onNativeAdLoaded: " + this.layoutType);
      TemplateView template = new TemplateView(this.activity);
      template.setNativeAd(nativeAd);
      // This clears a placeholder or an earlier ad, so only one template is shown at a time.
      this.container.removeAllViews();
      this.container.addView(template);
      // 0 is View.VISIBLE.
      this.container.setVisibility(0);
   }
}
