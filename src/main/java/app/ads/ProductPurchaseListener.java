/*
 * Handles product details fetched by BillingManager for a purchase or a price lookup, with the
 * action chosen by the mode given at construction. The buying modes build BillingFlowParams around
 * the first returned product and open the purchase screen on the stored activity through the
 * owner's billingClient. Mode 2 stores a price and launches nothing. Every mode ignores an empty
 * result, and none checks the response code.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPurchaseListener implements ProductDetailsResponseListener {
   /**
    * Selects the switch branch in onProductDetailsResponse.
    */
   public final int mode;
   public final BillingManager owner;
   /**
    * Host activity for the purchase screen in every mode except 2.
    */
   public final Activity activity;

   public ProductPurchaseListener(BillingManager owner, Activity activity, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
      // mode 0 launches the product's own offer, mode 2 reads the first offer's first price, other
      // modes launch the first offer token listed for it
      switch(this.mode) {
         case 0:
            BillingManager manager = this.owner;
            Activity currentActivity = this.activity;
            Intrinsics.checkNotNullParameter(manager, "this$0");
            Intrinsics.checkNotNullParameter(currentActivity, "$activity");
            Log.d("BillingManagerV5", "showProduct one time purchase: queryProductDetailsAsync size" + productDetails.size());
            // Only the first returned product is bought, and no offer token is set.
            if (!productDetails.isEmpty()) {
               ProductDetails details = (ProductDetails)productDetails.get(0);
               BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
               paramsBuilder.setProductDetails(details);
               List paramsList = Arrays.asList(paramsBuilder.build());
               BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
               flowBuilder.setProductDetailsParamsList(new ArrayList(paramsList));
               BillingFlowParams flowParams = flowBuilder.build();
               BillingClient client = manager.billingClient;
               // If the client is null, no purchase screen opens.
               if (client != null) {
                  client.launchBillingFlow(currentActivity, flowParams);
               }
            }
            break;
         case 2:
            if (!productDetails.isEmpty()) {
               // getSubscriptionOfferDetails is null for non-subscription products, so
               // checkNotNull throws for them. An empty offer list or an empty phase list makes
               // get(0) throw.
               List priceOffers = ((ProductDetails)productDetails.get(0)).getSubscriptionOfferDetails();
               Intrinsics.checkNotNull(priceOffers);
               // Stores the formatted price of the first pricing phase of the first offer in
               // e_2.i; later phases and other offers are ignored.
               com.bumptech.glide.e_2.i = ((ProductDetails.SubscriptionOfferDetails)priceOffers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            }
            break;
         default:
            BillingManager subscriptionOwner = this.owner;
            Activity subscriptionActivity = this.activity;
            Intrinsics.checkNotNullParameter(subscriptionOwner, "this$0");
            Intrinsics.checkNotNullParameter(subscriptionActivity, "$activity");
            Log.d("BillingManagerV5", "showProduct one time purchase: queryProductDetailsAsync size" + productDetails.size());
            // Only the first product is bought, with its first offer's token; any other offers go
            // unused.
            if (!productDetails.isEmpty()) {
               BillingFlowParams.ProductDetailsParams[] paramsArray = new BillingFlowParams.ProductDetailsParams[1];
               BillingFlowParams.ProductDetailsParams.Builder subscriptionParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
               ProductDetails subscriptionDetails = (ProductDetails)productDetails.get(0);
               subscriptionParamsBuilder.setProductDetails(subscriptionDetails);
               List offers = ((ProductDetails)productDetails.get(0)).getSubscriptionOfferDetails();
               // Throws if the product has no subscription offers, for example when an in-app
               // product id reaches this branch.
               Intrinsics.checkNotNull(offers);
               subscriptionParamsBuilder.setOfferToken(((ProductDetails.SubscriptionOfferDetails)offers.get(0)).getOfferToken());
               paramsArray[0] = subscriptionParamsBuilder.build();
               // arrayListOf wraps the one-element array, and a further copy of it goes to the
               // builder.
               ArrayList subscriptionParamsList = CollectionsKt.arrayListOf(paramsArray);
               BillingFlowParams.Builder subscriptionFlowBuilder = BillingFlowParams.newBuilder();
               subscriptionFlowBuilder.setProductDetailsParamsList(new ArrayList(subscriptionParamsList));
               BillingFlowParams subscriptionFlowParams = subscriptionFlowBuilder.build();
               BillingClient subscriptionClient = subscriptionOwner.billingClient;
               if (subscriptionClient != null) {
                  subscriptionClient.launchBillingFlow(subscriptionActivity, subscriptionFlowParams);
               }
            }
      }

   }
}
