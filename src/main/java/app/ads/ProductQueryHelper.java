/*
 * Runs when a BillingManager's Play Billing connection finishes setting up. On success it asks for
 * the details of three one-time products and for the owned in-app and subscription purchases, each
 * with its own listener. Details and subscription results go to BillingListener, which stores the
 * details and grants or clears premium flags; in-app results go to InAppPurchasesListener. On
 * disconnect it schedules a runnable on the main thread.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQueryHelper implements BillingClientStateListener {
   public final BillingManager owner;

   public ProductQueryHelper(BillingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onBillingSetupFinished(BillingResult billingResult) {
      queryProducts(billingResult);
   }

   // Tries the connection again a second later
   @Override
   public final void onBillingServiceDisconnected() {
      // Each disconnect posts its own runnable, and nothing here cancels one already pending.
      new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActionRunnable(this.owner, 14), 1000L);
   }

   public final void queryProducts(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Any response code other than 0 (OK) skips all three queries and leaves the flags as they
      // were.
      if (billingResult.getResponseCode() == 0) {
         BillingManager manager = this.owner;
         manager.getClass();
         Log.d("BillingManagerV5", "showProducts: ");
         // One builder variable is reused, but a fresh builder is made for each product, so no
         // settings carry over.
         QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
         productBuilder.setProductId("remove_ads");
         productBuilder.setProductType("inapp");
         QueryProductDetailsParams.Product removeAdsProduct = productBuilder.build();
         productBuilder = QueryProductDetailsParams.Product.newBuilder();
         productBuilder.setProductId("item_1.99");
         productBuilder.setProductType("inapp");
         QueryProductDetailsParams.Product premiumProduct = productBuilder.build();
         productBuilder = QueryProductDetailsParams.Product.newBuilder();
         productBuilder.setProductId("boost_pro");
         productBuilder.setProductType("inapp");
         QueryProductDetailsParams.Product boostProduct = productBuilder.build();
         // Only these three ids are queried for details; ids such as pro_version and pro_mode,
         // which BillingListener also grants, are not.
         List productList = Arrays.asList(removeAdsProduct, premiumProduct, boostProduct);
         QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
         paramsBuilder.setProductList(productList);
         QueryProductDetailsParams queryParams = paramsBuilder.build();

         // Loads the details of the one-time products
         BillingClient client = manager.billingClient;
         if (client != null) {
            client.queryProductDetailsAsync(queryParams, new BillingListener(manager));
         }

         // Queries owned one-time purchases
         client = manager.billingClient;
         if (client != null) {
            InAppPurchasesListener inappListener = new InAppPurchasesListener(12);
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), inappListener);
         }

         // Queries owned subscriptions
         client = manager.billingClient;
         if (client != null) {
            BillingListener subscriptionListener = new BillingListener(manager);
            // Subscription results reach onQueryPurchasesResponse, whose reset branch runs when no
            // subscription is active.
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), subscriptionListener);
         }
      }

   }
}
