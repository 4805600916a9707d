package app.ads;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.cymetra.cleaner.remove.water.eject.BaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's Play Billing client: connects at start, then ProductQueryHelper queries the products
 * and restores what is owned; BillingListener applies reported purchases; the paywalls start their
 * purchase or subscription flow here through ProductPurchaseListener.
 */
public final class BillingManager {
   public BillingClient billingClient;
   /**
    * A raw list that starts empty.
    */
   public List purchases = new ArrayList();

   public BillingManager() {
      // BaseApp.instance must already be set when the first BillingManager is built.
      BillingClient.Builder builder = BillingClient.newBuilder(BaseApp.instance);
      builder.setListener(new BillingListener(this));
      // Play Billing requires pending purchases to be enabled before build(), here for one-time
      // products.
      builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
      this.billingClient = builder.build();
      // The client connects at once, and ProductQueryHelper hears the setup result.
      connect();
   }

   public final void connect() {
      Log.d("BillingManagerV5", "connect: ");
      BillingClient client = this.billingClient;
      // billingClient is a public field that can be null, so it is checked before each use.
      if (client != null) {
         client.startConnection(new ProductQueryHelper(this));
      }
   }

   // The premium subscription (or the premium one-time product) unlocks everything
   public static void makeAppPremium() {
      Log.d("BillingManagerV5", "makeAppPremium: ");
      PrefsStore prefs = BaseApp.instance.getPreferenceManager();
      // Each flag is committed on its own, so the four writes are not one atomic change.
      prefs.saveBoolean(PrefKey.IS_APP_PREMIUM, true);
      prefs.saveBoolean(PrefKey.IS_APP_ADS_FREE, true);
      prefs.saveBoolean(PrefKey.IS_BOOST_250, true);
      prefs.saveBoolean(PrefKey.UNLOCK_MODES, true);
   }

   public final void launchInAppPurchase(Activity activity, String productId) {
      // The listener's kind picks its action: 0 starts a one-time purchase flow, 1 a subscription
      // flow, and 2 only reads the price.
      queryProduct(productId, "inapp", new ProductPurchaseListener(this, activity, 0));
   }

   public final void launchSubscriptionFromActivity(Activity activity, String productId) {
      queryProduct(productId, "subs", new ProductPurchaseListener(this, activity, 1));
   }

   // Looks the subscription up to show its 50 % offer price (e_2.i); launches no billing flow
   public final void launchSubscription(String productId) {
      queryProduct(productId, "subs", new ProductPurchaseListener(this, null, 2));
   }

   // Looks the product up; the listener then launches its billing flow or reads its price
   private void queryProduct(String productId, String productType, ProductPurchaseListener listener) {
      Log.d("BillingManagerV5", "launch: " + productId);
      // productType must be a BillingClient.ProductType value, either "inapp" or "subs".
      QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
      QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build();
      BillingClient client = this.billingClient;
      if (client != null) {
         // Without a client the listener is never called, so no flow starts and no price is read.
         client.queryProductDetailsAsync(params, listener);
      }
   }
}
