/*
 * Tests the four paywall screens and the billing listener's rules for turning purchases into
 * stored flags. The screens run first against the application's real BillingManager, which has no
 * store to reach. Then a FakeBillingClient is swapped into that manager, so each button's product
 * request is recorded in order. Purchase rules are checked by calling BillingListener directly
 * with Purchase objects built from JSON in the test, then reading the PrefsStore flags.
 */
package com.cymetra.cleaner.remove.water.eject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestProductDetails;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ExclusiveOfferPremiumActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProDarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.ads.BillingListener;
import app.ads.BillingManager;
import app.ads.PrefKey;
import app.ads.PrefsStore;
import app.ads.ProductPurchaseListener;

/** Issue 13: the paywalls and BillingManager's rules, with purchases built by the test only. */
@RunWith(RobolectricTestRunner.class)
public class PremiumBillingTest {

    /**
     * The four flags that purchases turn on; assertNothingPaid and the premium checks walk all of
     * them.
     */
    private static final PrefKey[] PAID = {PrefKey.IS_APP_PREMIUM, PrefKey.IS_APP_ADS_FREE, PrefKey.IS_BOOST_250, PrefKey.UNLOCK_MODES};

    private static PrefsStore prefs() {
        // The application's single store, from which every flag below is read.
        return BaseApp.instance.getPreferenceManager();
    }

    private static FakeBillingClient fakeClient() {
        FakeBillingClient fake = new FakeBillingClient();
        // Swapping the client on the shared manager routes every later query from any screen
        // through the test double, including screens built after this call.
        BaseApp.instance.adManager.billingClient = fake;
        return fake;
    }

    private static void waitForCloseControls() {
        // 3.6 s of simulated time is enough for the delayed close controls on every paywall tested
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
    }

    private static void assertNothingPaid() {
        for (PrefKey key : PAID) {
            // The key name is the failure message, so a failing check names its flag.
            assertFalse(key.name(), prefs().readBoolean(key, false));
        }
    }

    private static Purchase purchase(String productId, int state) throws Exception {
        // A minimal purchase holding the product id, a token derived from it, and the purchase
        // state. The tests pass 0 for a completed purchase and 4 for a pending one.
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-" + productId
                + "\",\"purchaseState\":" + state + "}", "signature");
    }

    private static BillingResult ok() {
        // Response code 0 is OK.
        return BillingResult.newBuilder().setResponseCode(0).build();
    }

    @Test
    public void billingWithNoPlayStoreReportsNothingPaid() {
        BillingManager billing = BaseApp.instance.adManager;
        // With no store, connecting and then launching a purchase, each followed by 2 s of idling,
        // must leave every paid flag false.
        billing.connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        billing.launchInAppPurchase(Robolectric.buildActivity(PremiumActivity.class).setup().get(), "remove_ads");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNothingPaid();
    }

    @Test
    public void premiumScreenShowsItsCloseControlsLateAndBuysItsProducts() {
        Intent intent = new Intent(BaseApp.instance, PremiumActivity.class).putExtra("show_interstitial_ad", true);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, activity.getBinding().closeImage.getVisibility());
        // Only the form of the user count is checked: digits and commas, not its value.
        assertTrue(((TextView) activity.getBinding().numberOfUsersTv).getText().toString().matches("Join the [0-9,]+ others pro users"));
        waitForCloseControls();
        assertEquals(View.VISIBLE, activity.getBinding().closeImage.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().closeText.getVisibility());

        FakeBillingClient fake = fakeClient();
        // Each button queries one in-app product, and the recorded list below shows the order:
        // boost, modes, upgrade, remove ads.
        activity.getBinding().boostUnlockBtn.performClick();
        activity.getBinding().unlockAllModesBtn.performClick();
        activity.getBinding().upgradeBtn.performClick();
        activity.getBinding().removeAdsButton.performClick();
        assertEquals(Arrays.asList("boost_pro/inapp", "pro_mode/inapp", "item_1.99/inapp", "remove_ads/inapp"), fake.queried);
        // With no answer from the client, the screen's last visible reaction is the please-wait
        // toast.
        assertEquals(activity.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
        assertNothingPaid();

        activity.getBinding().closeImage.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The pro screen that MainActivity opens for a user who is not premium. */
    private static PremiumProActivity proScreenFromMain() {
        // MainActivity, set up with default preferences, starts PremiumProActivity among other
        // screens within one simulated second.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Started activities are app-wide and include the permission request.
        Intent next;
        // Intents are popped until the pro screen's appears. If none matches, next becomes null
        // and getComponent throws, failing the test.
        do {
            next = shadowOf(BaseApp.instance).getNextStartedActivity();
        } while (!new ComponentName(BaseApp.instance, PremiumProActivity.class).equals(next.getComponent()));
        // The pro screen is built from the very intent MainActivity sent, extras included.
        return Robolectric.buildActivity(PremiumProActivity.class, next).setup().get();
    }

    @Test
    public void proScreenShowsTheStorePriceListsFeaturesAndStartsTheSubscription() throws Exception {
        // The real client has no store to answer: the initial price shows.
        PremiumProActivity activity = proScreenFromMain();
        // Without a store answer, the screen keeps its initial price text.
        assertEquals("Get 50% Discount $0.99/week for 2 weeks", ((TextView) activity.getBinding().contentView).getText().toString());

        FakeBillingClient fake = fakeClient();
        // The test double answers the pro_version_fifty query with €1.49 inside the query call, so
        // the text is already set when setup returns.
        fake.answer = TestProductDetails.subscription("pro_version_fifty", "\u20ac1.49");
        // A second pro screen is opened so that its query goes through the client installed above.
        activity = proScreenFromMain();
        assertEquals("Get 50% Discount \u20ac1.49/week for 2 weeks", ((TextView) activity.getBinding().contentView).getText().toString());
        assertEquals(Collections.singletonList("pro_version_fifty/subs"), fake.queried);
        // Showing the price made a query but launched no billing flow.
        assertEquals(0, fake.launchedFlows);
        // Cleared so the purchase check below sees only the button's own query.
        fake.queried.clear();
        RecyclerView list = (RecyclerView) activity.getBinding().recyclerView;
        // The feature list holds seven rows.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.getBinding().closeImage.getVisibility());
        waitForCloseControls();
        assertEquals(View.VISIBLE, activity.getBinding().closeImage.getVisibility());

        activity.getBinding().removeAdsButton.performClick();
        assertEquals(Collections.singletonList("pro_version/subs"), fake.queried);
        // The listener handed to the query is a ProductPurchaseListener whose mode is 1 for this
        // button.
        assertEquals(1, ((ProductPurchaseListener) fake.lastListener).mode);
        assertNothingPaid();

        activity.getBinding().proCrossIv.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkProScreenIsDarkAndStartsItsSubscription() {
        PremiumProDarkActivity activity = Robolectric.buildActivity(PremiumProDarkActivity.class).setup().get();
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.app_bg, background, true);
        // The dark theme's app_bg attribute resolves to this opaque colour.
        assertEquals(0xFF121212, background.data);
        assertEquals(View.INVISIBLE, activity.getBinding().closeText.getVisibility());
        waitForCloseControls();
        assertEquals(View.VISIBLE, activity.getBinding().closeImage.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().closeText.getVisibility());

        FakeBillingClient fake = fakeClient();
        // The buy button asks for the dark screen's own subscription product.
        activity.getBinding().removeAdBuy.performClick();
        assertEquals(Collections.singletonList("dark_pro_version/subs"), fake.queried);

        activity.getBinding().contTv.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exclusiveOfferShowsItsCloseButtonLateAndStartsTheHalfPriceSubscription() {
        ExclusiveOfferPremiumActivity activity = Robolectric.buildActivity(ExclusiveOfferPremiumActivity.class).setup().get();
        assertEquals(View.INVISIBLE, activity.getBinding().closeButton.getVisibility());
        waitForCloseControls();
        assertEquals(View.VISIBLE, activity.getBinding().closeButton.getVisibility());

        FakeBillingClient fake = fakeClient();
        // Tapping the offer view itself requests the half-price subscription.
        activity.getBinding().contentView.performClick();
        assertEquals(Collections.singletonList("pro_version_fifty/subs"), fake.queried);

        activity.getBinding().closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachProductSetsItsFlags() throws Exception {
        // The listener wraps the shared BillingManager and is called directly with test-built
        // purchases.
        BillingListener listener = new BillingListener(BaseApp.instance.adManager);

        // remove_ads sets the ads-free flag and its HAVE_ADS_FREE twin, but not premium.
        listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase("remove_ads", 0)));
        assertTrue(prefs().readBoolean(PrefKey.IS_APP_ADS_FREE, false));
        assertTrue(prefs().readBoolean(PrefKey.HAVE_ADS_FREE, false));
        assertFalse(prefs().readBoolean(PrefKey.IS_APP_PREMIUM, false));

        // boost_pro sets IS_BOOST_250 and HAVE_250_BOOST.
        listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase("boost_pro", 0)));
        assertTrue(prefs().readBoolean(PrefKey.IS_BOOST_250, false));
        assertTrue(prefs().readBoolean(PrefKey.HAVE_250_BOOST, false));

        // pro_mode sets UNLOCK_MODES and HAVE_UNLOCK_MODES and still leaves premium off.
        listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase("pro_mode", 0)));
        assertTrue(prefs().readBoolean(PrefKey.UNLOCK_MODES, false));
        assertTrue(prefs().readBoolean(PrefKey.HAVE_UNLOCK_MODES, false));
        assertFalse(prefs().readBoolean(PrefKey.IS_APP_PREMIUM, false));

        // The flags are cleared before each id, so each premium product is shown to set all four
        // paid flags on its own.
        for (String premium : new String[]{"item_1.99", "pro_version", "pro_version_fifty", "dark_pro_version"}) {
            for (PrefKey key : PAID) {
                prefs().saveBoolean(key, false);
            }
            listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase(premium, 0)));
            for (PrefKey key : PAID) {
                assertTrue(premium + " " + key, prefs().readBoolean(key, false));
            }
        }
        // Premium purchases also set HAVE_PREMIUM and show the success toast.
        assertTrue(prefs().readBoolean(PrefKey.HAVE_PREMIUM, false));
        assertEquals(BaseApp.instance.getString(R.string.inapp_success_meaage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pendingPurchaseSetsNothing() throws Exception {
        BillingListener listener = new BillingListener(BaseApp.instance.adManager);
        // Each product arrives in state 4, and nothing is granted while a purchase is pending.
        for (String product : new String[]{"remove_ads", "item_1.99", "boost_pro", "pro_mode", "pro_version"}) {
            listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase(product, 4)));
        }
        assertNothingPaid();
        // Code 1 is USER_CANCELED, so even a completed premium purchase inside a non-OK result
        // grants nothing.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(),
                Collections.singletonList(purchase("pro_version", 0)));
        assertNothingPaid();
    }

    @Test
    public void setupWithNoPurchaseClearsWhatWasNotBoughtForGood() {
        // An empty purchase list at setup clears the paid flags, except those backed by a HAVE_
        // flag.
        BillingListener listener = new BillingListener(BaseApp.instance.adManager);
        prefs().saveBoolean(PrefKey.HAVE_ADS_FREE, true);
        for (PrefKey key : PAID) {
            prefs().saveBoolean(key, true);
        }
        // With HAVE_ADS_FREE true, the ads-free flag survives, while premium, boost and modes are
        // cleared.
        listener.onQueryPurchasesResponse(ok(), Collections.emptyList());
        assertTrue(prefs().readBoolean(PrefKey.IS_APP_ADS_FREE, false));
        assertFalse(prefs().readBoolean(PrefKey.IS_APP_PREMIUM, false));
        assertFalse(prefs().readBoolean(PrefKey.IS_BOOST_250, false));
        assertFalse(prefs().readBoolean(PrefKey.UNLOCK_MODES, false));

        // Without HAVE_ADS_FREE, the empty query clears every paid flag, including IS_APP_PREMIUM
        // set just before.
        prefs().saveBoolean(PrefKey.HAVE_ADS_FREE, false);
        prefs().saveBoolean(PrefKey.IS_APP_PREMIUM, true);
        listener.onQueryPurchasesResponse(ok(), Collections.emptyList());
        assertNothingPaid();

        // HAVE_PREMIUM keeps IS_APP_PREMIUM through an empty query.
        prefs().saveBoolean(PrefKey.HAVE_PREMIUM, true);
        prefs().saveBoolean(PrefKey.IS_APP_PREMIUM, true);
        listener.onQueryPurchasesResponse(ok(), Collections.emptyList());
        assertTrue(prefs().readBoolean(PrefKey.IS_APP_PREMIUM, false));
    }

    @Test
    public void activeSubscriptionFoundAtSetupRestoresPremium() throws Exception {
        BillingListener listener = new BillingListener(BaseApp.instance.adManager);
        // An active pro_version found by the setup query restores all four paid flags.
        listener.onQueryPurchasesResponse(ok(), Collections.singletonList(purchase("pro_version", 0)));
        for (PrefKey key : PAID) {
            assertTrue(key.name(), prefs().readBoolean(key, false));
        }
    }
}
