package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.widget.z_2;

import com.google.android.gms.internal.play_billing.zzm;

import e3.m_2;

import java.util.ArrayList;
import java.util.List;

public final class ProductPurchaseListener implements e3.n_2 {
   public final int mode;
   public final BillingManager owner;
   public final Activity activity;

   public ProductPurchaseListener(BillingManager owner, Activity activity, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final void d(ArrayList productDetails) {
      // mode 0 launches the product's own offer, other modes the first offer token listed for it
      switch(this.mode) {
         case 0:
            BillingManager manager = this.owner;
            Activity currentActivity = this.activity;
            wa.a_2.t(manager, "this$0");
            wa.a_2.t(currentActivity, "$activity");
            Log.d("BillingManagerV5", "showProduct one time purchase: queryProductDetailsAsync size" + productDetails.size());
            if (!productDetails.isEmpty()) {
               m_2 details = (m_2)productDetails.get(0);
               z_2 paramsBuilder = new z_2((a1.b_2)null);
               paramsBuilder.c = details;
               if (details.a() != null) {
                  details.a().getClass();
                  paramsBuilder.d = details.a().a;
               }

               zzm.zzc((m_2)paramsBuilder.c, "ProductDetails is required for constructing ProductDetailsParams.");
               zzm.zzc((String)paramsBuilder.d, "offerToken is required for constructing ProductDetailsParams.");
               h6.i_2 paramsList = h6.e_2.e(new e3.d_2(paramsBuilder));
               e3.c_2 flowBuilder = new e3.c_2();
               flowBuilder.d = new ArrayList(paramsList);
               e3.f_2 flowParams = flowBuilder.b();
               e3.b_2 client = manager.billingClient;
               if (client != null) {
                  client.b(currentActivity, flowParams);
               }
            }
            break;
         default:
            BillingManager subscriptionOwner = this.owner;
            Activity subscriptionActivity = this.activity;
            wa.a_2.t(subscriptionOwner, "this$0");
            wa.a_2.t(subscriptionActivity, "$activity");
            Log.d("BillingManagerV5", "showProduct one time purchase: queryProductDetailsAsync size" + productDetails.size());
            if (!productDetails.isEmpty()) {
               e3.d_2[] paramsArray = new e3.d_2[1];
               z_2 subscriptionParamsBuilder = new z_2((a1.b_2)null);
               m_2 subscriptionDetails = (m_2)productDetails.get(0);
               subscriptionParamsBuilder.c = subscriptionDetails;
               if (subscriptionDetails.a() != null) {
                  subscriptionDetails.a().getClass();
                  subscriptionParamsBuilder.d = subscriptionDetails.a().a;
               }

               List offers = ((m_2)productDetails.get(0)).h;
               wa.a_2.q(offers);
               subscriptionParamsBuilder.d = ((e3.l_2)offers.get(0)).a;
               zzm.zzc((m_2)subscriptionParamsBuilder.c, "ProductDetails is required for constructing ProductDetailsParams.");
               zzm.zzc((String)subscriptionParamsBuilder.d, "offerToken is required for constructing ProductDetailsParams.");
               paramsArray[0] = new e3.d_2(subscriptionParamsBuilder);
               ArrayList subscriptionParamsList = com.bumptech.glide.d_2.z(paramsArray);
               e3.c_2 subscriptionFlowBuilder = new e3.c_2();
               subscriptionFlowBuilder.d = new ArrayList(subscriptionParamsList);
               e3.f_2 subscriptionFlowParams = subscriptionFlowBuilder.b();
               e3.b_2 subscriptionClient = subscriptionOwner.billingClient;
               if (subscriptionClient != null) {
                  subscriptionClient.b(subscriptionActivity, subscriptionFlowParams);
               }
            }
      }

   }
}
