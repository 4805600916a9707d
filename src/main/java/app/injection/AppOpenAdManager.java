/*
 * Keeps at most one loaded app-open ad and two flags that gate it: isLoadingAd stops duplicate
 * requests while one is in flight, and isShowingAd stops a second show while one is on screen.
 * loadAd starts a request that LoadCallback completes. showAdIfAvailable either shows the ad, with
 * ShowCallback clearing it and preloading the next, or falls through to the listener and a fresh
 * load. The ads-free preference is checked at both points.
 */
package app.injection;

import android.app.Activity;
import android.util.Log;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.PrefKey;

/**
 * Loads and shows the app-open ad. The splash screen and BaseApp's foreground hook ask for it with
 * a listener, which always hears back once: after the ad closes, or at once when there is no ad to
 * show.
 */
public final class AppOpenAdManager {
   public final BaseApp app;
   public AppOpenAd appOpenAd;
   public boolean isLoadingAd;
   public boolean isShowingAd;

   public AppOpenAdManager(BaseApp app) {
      this.app = app;
   }

   public final void loadAd(Activity activity) {
      // Three ways to skip: a request already running, an ad already held, or the ads-free flag
      // (missing counts as false).
      if (this.isLoadingAd || this.appOpenAd != null || this.app.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
         return;
      }

      this.isLoadingAd = true;
      AppOpenAd.load(activity, activity.getString(R.string.ADMOD_APP_OPEN), (new AdRequest.Builder()).build(), new LoadCallback(this));
   }

   public final void showAdIfAvailable(Activity activity, ConsentListener listener) {
      if (this.isShowingAd) {
         return;
      }

      AppOpenAd ad = this.appOpenAd;
      // No ad, or ads-free: the listener goes on at once and a load is attempted, which loadAd
      // itself drops for ads-free users.
      if (ad == null || this.app.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
         listener.onConsentObtained();
         loadAd(activity);
         return;
      }

      ad.setFullScreenContentCallback(new ShowCallback(this, activity, listener));
      // Set before show(), so a second call arriving during the show returns early.
      this.isShowingAd = true;
      ad.show(activity);
   }

   public static final class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
      public final AppOpenAdManager manager;

      public LoadCallback(AppOpenAdManager manager) {
         this.manager = manager;
      }

      @Override
      public final void onAdLoaded(AppOpenAd ad) {
         this.manager.appOpenAd = ad;
         // The held ad now blocks further loads until it is shown.
         this.manager.isLoadingAd = false;
      }

      @Override
      public final void onAdFailedToLoad(LoadAdError error) {
         // Failure leaves appOpenAd null, so the next loadAd or showAdIfAvailable tries again.
         this.manager.isLoadingAd = false;
         Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error);
      }
   }

   public static final class ShowCallback extends FullScreenContentCallback {
      public final AppOpenAdManager manager;
      public final Activity activity;
      public final ConsentListener listener;

      public ShowCallback(AppOpenAdManager manager, Activity activity, ConsentListener listener) {
         this.manager = manager;
         this.activity = activity;
         this.listener = listener;
      }

      @Override
      public final void onAdDismissedFullScreenContent() {
         // The ad and flag are cleared before loadAd, which would otherwise see the used ad and
         // return early.
         this.manager.appOpenAd = null;
         this.manager.isShowingAd = false;
         this.listener.onConsentObtained();
         this.manager.loadAd(this.activity);
      }

      @Override
      public final void onAdFailedToShowFullScreenContent(AdError error) {
         // A failed show is handled like a close, so the listener still runs and a new ad is
         // requested.
         onAdDismissedFullScreenContent();
      }
   }
}
