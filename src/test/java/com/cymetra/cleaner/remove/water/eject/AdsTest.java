/*
 * Runs the app's ad, consent and app-open code under Robolectric with no ad network reachable, so
 * every ad request ends in failure and each test checks what the screens and managers are left
 * with. Each test starts from new AdsManager and ConsentManager singletons, builds a screen or a
 * plain host activity, then drains the paused main looper so queued callbacks run before the
 * assertions. Whether a load was started is read from the looper: a pending task means an answer
 * is on its way, and an idle looper means nothing was asked.
 */
package com.cymetra.cleaner.remove.water.eject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SplashActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.ConsentManager;
import app.ads.PrefKey;
import app.injection.AppOpenAdManager;

/** Issue 4: ads, consent and the app-open path, with the offline ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void freshSingletons() {
        // Clearing the static instances makes getInstance build new managers, so no loaded ad or
        // consent state from an earlier test carries over.
        AdsManager.instance = null;
        ConsentManager.instance = null;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock; delayed tasks
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity screen() {
        // A bare, fully set-up activity that only serves as the context and host for the ad views.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void mainScreenBannerEndsHiddenAfterConsent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Consent needs no form and allows ads, so the banner was requested; with no ad network it fails.
        FrameLayout adFrame = main.findViewById(R.id.ad_frame);
        // After the failed banner load the frame ends GONE rather than staying as an empty box,
        // and the shimmer placeholder is stopped.
        assertEquals(View.GONE, adFrame.getVisibility());
        ShimmerFrameLayout shimmer = main.binding.shimmerLayout;
        assertFalse(shimmer.isShimmerStarted());
    }

    @Test
    public void adsFreeRequestsNothingAndHidesTheFrames() {
        // Saved before AdsManager exists, so the ads-free flag is already in place when
        // getInstance runs below.
        BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_ADS_FREE, true);
        FrameLayout banner = new FrameLayout(BaseApp.instance);
        Activity activity = screen();
        FrameLayout nativeFrame = new FrameLayout(activity);
        FrameLayout collapsible = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        idle();

        // The manager is fetched only after the flag and the views exist, and the idle lets any
        // setup work it posts run first.
        AdsManager ads = AdsManager.getInstance();
        idle();
        ads.loadBanner(activity, banner, AdSize.MEDIUM_RECTANGLE, "unit");
        ads.loadNativeAd(activity, nativeFrame, AdLayoutType.MEDIUM_TYPE, "unit");
        AdsManager.loadCollapsibleBanner(activity, collapsible, shimmer);
        ads.loadInterstitial(activity);
        BaseApp.showInterstitialAd(activity);

        // No load was started: nothing is waiting to report back.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // All three frames must end hidden with no child view added.
        for (FrameLayout frame : new FrameLayout[]{banner, nativeFrame, collapsible}) {
            assertEquals(View.GONE, frame.getVisibility());
            assertEquals(0, frame.getChildCount());
        }
        assertFalse(shimmer.isShimmerStarted());
        // No interstitial was loaded, so the field is still null.
        assertNull(ads.interstitialAd);
    }

    @Test
    public void showInterstitialWithNoAdLoadedStartsALoadAndShowsNothing() {
        Activity activity = screen();
        AdsManager ads = AdsManager.getInstance();
        idle();

        // With interstitialAd null, this call starts a load instead of showing anything.
        BaseApp.showInterstitialAd(activity);
        // The load was started: its (offline) answer is pending on the main thread.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        idle();

        // The failed load leaves no ad, no screen was opened, and the activity stays open.
        assertNull(ads.interstitialAd);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void splashReachesItsNextScreenThroughTheAppOpenPath() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 7000 ms of simulated time covers the splash's delayed steps and the app-open attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        // Started with default preferences, the splash goes to language selection next and
        // finishes itself.
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No app-open ad was there to show; the load started after it failed, as offline.
        AppOpenAdManager manager = BaseApp.instance.appOpenAdManager;
        assertFalse(manager.isShowingAd);
        assertNull(manager.appOpenAd);
        assertFalse(manager.isLoadingAd);
    }
}
