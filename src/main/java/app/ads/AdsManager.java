/*
 * Loads Google Mobile Ads banners, collapsible banners, native ads and interstitials into
 * containers the caller supplies. When the IS_APP_ADS_FREE preference is true it skips them or
 * hides their containers. A lazily created singleton starts the SDK in its constructor and sends
 * callbacks to listener classes that hold it: InitCompleteListener logs adapters, AdEventListener
 * logs banner and native events, and InterstitialLoadCallback stores a loaded ad in
 * interstitialAd. The collapsible banner and the interstitial check the network before any
 * request; loadBanner builds its view first and only skips the request when offline.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import java.util.Collections;

public final class AdsManager {

   /**
    * Created on the first getInstance call and reused after that.
    */
   public static AdsManager instance;
   public final BaseApp app;
   /**
    * Set by InterstitialLoadCallback when a load succeeds; while it is non-null, loadInterstitial
    * makes no new request.
    */
   public InterstitialAd interstitialAd;
   /**
    * Fully qualified class name, used as the log tag by this class and by the listeners that hold
    * it.
    */
   public final String tag = AdsManager.class.getName();

   /**
    * Reads BaseApp.instance, so the application object must already be set when the singleton is
    * first created. The request configuration registers one test device id and is applied after
    * initialize has started.
    */
   public AdsManager() {
      this.app = BaseApp.instance;
      MobileAds.initialize(this.app, new InitCompleteListener(this));
      RequestConfiguration configuration = (new RequestConfiguration.Builder()).setTestDeviceIds(Collections.singletonList("F5BB8544D28A4DA2F15123417BB6FA78")).build();
      MobileAds.setRequestConfiguration(configuration);
   }

   public static AdsManager getInstance() {
      if (instance == null) {
         instance = new AdsManager();
      }

      return instance;
   }

   /**
    * Returns true only when an active network exists and reports itself connected; a null active
    * network gives false.
    */
   public static boolean isNetworkAvailable(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      boolean available;
      if (networkInfo != null && networkInfo.isConnected()) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   /**
    * Static, so it needs no singleton. When ads are off or the device is offline it hides the
    * container and never starts the shimmer. Otherwise it puts a new AdView in the container, and
    * that view's listener stops the shimmer on load or hides the container on failure.
    */
   public static void loadCollapsibleBanner(Activity activity, FrameLayout container, ShimmerFrameLayout shimmerLayout) {
      // readBoolean defaults to false, so an unset key means ads are shown.
      if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
         if (isNetworkAvailable(activity.getApplicationContext())) {
            // Starts the placeholder shimmer while the banner loads
            shimmerLayout.startShimmer();

            AdView adView = new AdView(activity);
            adView.setAdUnitId(activity.getString(R.string.ADMOD_BANNER_COLLAPSIBLE));
            // Clears earlier children, so repeated calls leave a single banner in the container.
            container.removeAllViews();
            container.addView(adView);
            adView.setAdListener(new ShimmerAdListener(shimmerLayout, container));
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            float density = metrics.density;
            // Converts the pixel width to dp for the adaptive size. For example, 1080 px at
            // density 3.0 gives 360 dp; the int cast drops any fraction.
            int widthDp = (int)((float)metrics.widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
            adView.setAdSize(adSize);
            Bundle extras = new Bundle();
            // Network extras ask the AdMob adapter for a collapsible banner anchored at the
            // bottom.
            extras.putString("collapsible", "bottom");
            AdRequest request = (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            adView.loadAd(request);
         } else {
            container.setVisibility(8);
         }

      } else {
         container.setVisibility(8);
      }
   }

   /**
    * Returns early while an ad is cached. A failed load leaves the field unchanged, so a later
    * call requests again.
    */
   public final void loadInterstitial(Activity activity) {
      if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
         if (this.interstitialAd != null) {
            return;
         }

         if (isNetworkAvailable(activity)) {
            InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
            Resources resources = this.app.getResources();
            AdRequest request = (new AdRequest.Builder()).build();
            InterstitialAd.load(activity, resources.getString(R.string.ADMOD_INTERSTITIAL), request, callback);
         }
      }

   }

   /**
    * Unlike the banner paths, this makes no network check. The layout type, activity and container
    * go to NativeAdLoadedListener, and video in the native ad starts muted.
    */
   public final void loadNativeAd(Activity activity, FrameLayout container, AdLayoutType layoutType, String adUnitId) {
      if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
         container.setVisibility(8);
      } else {
         AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
         NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this, layoutType, activity, container);
         builder.forNativeAd(nativeAdListener);
         VideoOptions videoOptions = (new VideoOptions.Builder()).setStartMuted(true).build();
         NativeAdOptions nativeAdOptions = (new NativeAdOptions.Builder()).setVideoOptions(videoOptions).build();
         // Type 1 sends load events to AdEventListener's non-banner branch.
         builder.withNativeAdOptions(nativeAdOptions).withAdListener(new AdEventListener(this, 1)).build().loadAd((new AdRequest.Builder()).build());
      }

   }

   /**
    * Adds the AdView before checking the network, so offline the container holds an unloaded view.
    * Existing children are not removed, so each call adds another AdView.
    */
   public final void loadBanner(Activity activity, FrameLayout container, AdSize adSize, String adUnitId) {
      if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
         container.setVisibility(8);
      } else {
         AdView adView = new AdView(activity);
         adView.setAdUnitId(adUnitId);
         container.addView(adView);
         adView.setAdSize(adSize);
         adView.setAdListener(new AdEventListener(this, 0));
         if (isNetworkAvailable(activity)) {
            AdRequest request = (new AdRequest.Builder()).build();
            adView.loadAd(request);
         }

      }
   }
}
