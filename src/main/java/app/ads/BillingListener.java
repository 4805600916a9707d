/*
 * Handles three kinds of Play Billing results for a BillingManager. Product details are stored in
 * the owner's purchases field. Purchase updates become preference flags and are then acknowledged.
 * Queried subscriptions either grant premium or reset the flags that no one-time purchase backs.
 * ProductQueryHelper creates instances for the details query and the subscription query, and all
 * state changed here lives in BaseApp's preference manager and the owner's fields.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;
import app.ui.handlers.MergedListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillingListener implements ProductDetailsResponseListener, PurchasesResponseListener, PurchasesUpdatedListener {
   /**
    * Supplies billingClient for acknowledgement and receives the product details list.
    */
   public final BillingManager owner;

   public BillingListener(BillingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
      BillingManager manager = this.owner;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      Log.d("BillingManagerV5", "showProducts: queryProductDetailsAsync size" + productDetails.size());
      manager.purchases = productDetails;
   }

   /**
    * Acts only on response code 0 (OK) with a non-null list; any other result changes nothing.
    */
   public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
      BillingManager manager = this.owner;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.getResponseCode() == 0 && purchases != null) {
         Iterator iterator = purchases.iterator();

         while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();
            // Pending purchases are skipped entirely: in this pass they get no flag, no toast and
            // no acknowledgement.
            if (isPending(purchase)) {
               Log.d("BillingManagerV5", "verifySubPurchase: pending");
               continue;
            }

            Log.d("BillingManagerV5", "verifySubPurchase: ");
            String token = purchase.getPurchaseToken();
            // The acknowledgement params are built before the id checks, so every non-pending
            // purchase is acknowledged, even one whose id matches no case below.
            AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
            acknowledgeParams.setPurchaseToken(token);
            // Only the first product id of each purchase is checked. HAVE_* flags record a
            // one-time purchase, and onQueryPurchasesResponse reads them to decide which IS_*
            // flags survive.
            if (purchase.getProducts().get(0).equals("remove_ads")) {
               Log.d("BillingManagerV5", "makeAppAdsFree: ");
               BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.HAVE_ADS_FREE, true);
               BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_ADS_FREE, true);
            }

            // Unlike the three pro_version ids below, this id also saves HAVE_PREMIUM before
            // calling makeAppPremium.
            if (purchase.getProducts().get(0).equals("item_1.99")) {
               BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.HAVE_PREMIUM, true);
               BillingManager.makeAppPremium();
            }

            if (purchase.getProducts().get(0).equals("boost_pro")) {
               Log.d("BillingManagerV5", "boostVolume: ");
               BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.HAVE_250_BOOST, true);
               BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_BOOST_250, true);
            }

            if (purchase.getProducts().get(0).equals("pro_version")) {
               BillingManager.makeAppPremium();
            }

            if (purchase.getProducts().get(0).equals("pro_version_fifty")) {
               BillingManager.makeAppPremium();
            }

            if (purchase.getProducts().get(0).equals("dark_pro_version")) {
               BillingManager.makeAppPremium();
            }

            if (purchase.getProducts().get(0).equals("pro_mode")) {
               Log.d("BillingManagerV5", "boostVolume: ");
               BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.HAVE_UNLOCK_MODES, true);
               BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.UNLOCK_MODES, true);
            }

            // The toast shows for every non-pending purchase, whatever its product id.
            Toast.makeText(BaseApp.instance, BaseApp.instance.getString(R.string.inapp_success_meaage), 1).show();
            BillingClient client = manager.billingClient;
            // With no billing client, the purchase is left unacknowledged.
            if (client != null) {
               // Acknowledges the purchase, reporting the result to the callback
               MergedListener acknowledgeCallback = new MergedListener(purchase, 20);
               client.acknowledgePurchase(acknowledgeParams.build(), acknowledgeCallback);
            }
         }
      }

   }

   /**
    * Receives the subscription query. Any non-pending subscription counts as active and makes the
    * app premium, and the loop that follows only logs each purchase's JSON with its index. With
    * none active, flags are reset unless HAVE_PREMIUM is set.
    */
   public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
      BillingManager manager = this.owner;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
      Intrinsics.checkNotNullParameter(purchases, "list");
      if (billingResult.getResponseCode() == 0) {
         String message = "onBillingSetupFinished: ";
         Log.d("BillingManagerV5", message + purchases.size() + " size");
         // For a list with one purchased and one pending entry this is true; an empty list gives
         // false and falls through to the reset branch.
         if (hasCompletedPurchase(purchases)) {
            BillingManager.makeAppPremium();
            int index = 0;
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
               Purchase purchase = (Purchase)iterator.next();
               Log.d("testOffer", purchase.getOriginalJson());
               message = " index" + index;
               Log.d("testOffer", message);
               ++index;
            }
         } else {
            // No active subscription: keep only what was bought as a one-time product
            if (!BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.HAVE_PREMIUM, false)) {
               // The branches are tested in order and only the first match runs; each keeps its
               // own product's IS_* flag and clears the rest. For example, with both HAVE_ADS_FREE
               // and HAVE_250_BOOST set, only this branch runs and IS_BOOST_250 is cleared.
               if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.HAVE_ADS_FREE, false)) {
                  Log.d("BillingManagerV5", "disableAppPremium: ");
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_PREMIUM, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_BOOST_250, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.UNLOCK_MODES, false);
               } else if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.HAVE_250_BOOST, false)) {
                  Log.d("BillingManagerV5", "disableAppPremium: ");
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_ADS_FREE, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_PREMIUM, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.UNLOCK_MODES, false);
               } else if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.HAVE_UNLOCK_MODES, false)) {
                  Log.d("BillingManagerV5", "disableAppPremium: ");
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_ADS_FREE, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_PREMIUM, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_BOOST_250, false);
               } else {
                  Log.d("BillingManagerV5", "disableAppPremium: ");
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_ADS_FREE, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_APP_PREMIUM, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.IS_BOOST_250, false);
                  BaseApp.instance.getPreferenceManager().saveBoolean(PrefKey.UNLOCK_MODES, false);
               }
            }
         }
      }

   }

   // A purchase whose payment has not completed yet reports state 4
   private static boolean isPending(Purchase purchase) {
      // Compares with the library's PENDING constant; every other state, including an unspecified
      // one, counts as not pending.
      return purchase.getPurchaseState() == Purchase.PurchaseState.PENDING;
   }

   /**
    * Returns true as soon as one purchase is not pending; an empty list returns false.
    */
   private static boolean hasCompletedPurchase(List purchases) {
      for (Object item : purchases) {
         if (!isPending((Purchase)item)) {
            return true;
         }
      }

      return false;
   }
}
