package app.ads;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.z_2;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;

import e3.t_2;
import e3.w_2;

public final class ProductQueryHelper {
   public final BillingManager owner;

   public ProductQueryHelper(BillingManager owner) {
      this.owner = owner;
   }

   public final void queryProducts(e3.h_2 billingResult) {
      wa.a_2.t(billingResult, "billingResult");
      if (billingResult.a == 0) {
         BillingManager manager = this.owner;
         manager.getClass();
         Log.d("BillingManagerV5", "showProducts: ");
         e3.o_2 productBuilder = new e3.o_2();
         productBuilder.b = "remove_ads";
         productBuilder.c = "inapp";
         e3.p_2 removeAdsProduct = productBuilder.a();
         productBuilder = new e3.o_2();
         productBuilder.b = "item_1.99";
         productBuilder.c = "inapp";
         e3.p_2 premiumProduct = productBuilder.a();
         productBuilder = new e3.o_2();
         productBuilder.b = "boost_pro";
         productBuilder.c = "inapp";
         e3.p_2 boostProduct = productBuilder.a();
         h6.i_2 productList = h6.e_2.e(removeAdsProduct, premiumProduct, boostProduct);
         v7.d_2 paramsBuilder = new v7.d_2((v7.c_2)null);
         paramsBuilder.u(productList);
         q_2 queryParams = new q_2(paramsBuilder);

         // Loads the details of the one-time products
         e3.b_2 client = manager.billingClient;
         if (client != null) {
            client.c(queryParams, new BillingListener(manager));
         }

         // Queries owned one-time purchases
         client = manager.billingClient;
         if (client != null) {
            a7.a_2 inappListener = new a7.a_2(12);
            if (!client.a()) {
               client.f.G(com.bumptech.glide.c_2.y(2, 11, t_2.j));
            } else if (client.h(new w_2(client, "inapp", inappListener, 4), 30000L, new androidx.appcompat.widget.j_2(client, inappListener, 10), client.d()) == null) {
               e3.h_2 result = client.f();
               client.f.G(com.bumptech.glide.c_2.y(25, 11, result));
            }
         }

         // Queries owned subscriptions
         client = manager.billingClient;
         if (client != null) {
            BillingListener subscriptionListener = new BillingListener(manager);
            if (!client.a()) {
               z_2 logger = client.f;
               e3.h_2 result = t_2.j;
               logger.G(com.bumptech.glide.c_2.y(2, 9, result));
               subscriptionListener.onBillingSetupFinished(result, zzu.zzk());
            } else if (TextUtils.isEmpty("subs")) {
               zzb.zzj("BillingClient", "Please provide a valid product type.");
               z_2 logger = client.f;
               e3.h_2 result = t_2.e;
               logger.G(com.bumptech.glide.c_2.y(50, 9, result));
               subscriptionListener.onBillingSetupFinished(result, zzu.zzk());
            } else if (client.h(new w_2(client, "subs", subscriptionListener, 3), 30000L, new androidx.appcompat.widget.j_2(client, subscriptionListener, 12), client.d()) == null) {
               e3.h_2 result = client.f();
               client.f.G(com.bumptech.glide.c_2.y(25, 9, result));
               subscriptionListener.onBillingSetupFinished(result, zzu.zzk());
            }
         }
      }

   }
}
