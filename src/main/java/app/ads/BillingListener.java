package app.ads;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.z_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.cymetra.cleaner.remove.water.eject.R;

import e3.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.AppSettings;

public final class BillingListener implements e3.n_2 {
   public final BillingManager owner;

   public BillingListener(BillingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void d(ArrayList productDetails) {
      BillingManager manager = this.owner;
      wa.a_2.t(manager, "this$0");
      Log.d("BillingManagerV5", "showProducts: queryProductDetailsAsync size" + productDetails.size());
      manager.purchases = productDetails;
   }

   public final void handlePurchases(e3.h_2 billingResult, List purchases) {
      BillingManager manager = this.owner;
      wa.a_2.t(manager, "this$0");
      wa.a_2.t(billingResult, "billingResult");
      if (billingResult.a == 0 && purchases != null) {
         Iterator iterator = purchases.iterator();

         while(iterator.hasNext()) {
            Purchase purchase = (Purchase)iterator.next();
            if (isPending(purchase)) {
               Log.d("BillingManagerV5", "verifySubPurchase: pending");
               continue;
            }

            Log.d("BillingManagerV5", "verifySubPurchase: ");
            JSONObject json = purchase.c;
            String token = json.optString("token", json.optString("purchaseToken"));
            if (token == null) {
               throw new IllegalArgumentException("Purchase token must be set");
            }

            e3.a_2 acknowledgeParams = new e3.a_2(0);
            acknowledgeParams.a = token;
            if (purchase.a().get(0).equals("remove_ads")) {
               Log.d("BillingManagerV5", "makeAppAdsFree: ");
               AppSettings.getApp().getPrefs().saveBoolean(PrefKey.HAVE_ADS_FREE, true);
               AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_APP_ADS_FREE, true);
            }

            if (purchase.a().get(0).equals("item_1.99")) {
               AppSettings.getApp().getPrefs().saveBoolean(PrefKey.HAVE_PREMIUM, true);
               BillingManager.makeAppPremium();
            }

            if (purchase.a().get(0).equals("boost_pro")) {
               Log.d("BillingManagerV5", "boostVolume: ");
               AppSettings.getApp().getPrefs().saveBoolean(PrefKey.HAVE_250_BOOST, true);
               AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_BOOST_250, true);
            }

            if (purchase.a().get(0).equals("pro_version")) {
               BillingManager.makeAppPremium();
            }

            if (purchase.a().get(0).equals("pro_version_fifty")) {
               BillingManager.makeAppPremium();
            }

            if (purchase.a().get(0).equals("dark_pro_version")) {
               BillingManager.makeAppPremium();
            }

            if (purchase.a().get(0).equals("pro_mode")) {
               Log.d("BillingManagerV5", "boostVolume: ");
               AppSettings.getApp().getPrefs().saveBoolean(PrefKey.HAVE_UNLOCK_MODES, true);
               AppSettings.getApp().getPrefs().saveBoolean(PrefKey.UNLOCK_MODES, true);
            }

            Toast.makeText(AppSettings.getApp(), AppSettings.getApp().getString(R.string.inapp_success_meaage), 1).show();
            e3.b_2 client = manager.billingClient;
            if (client != null) {
               // Acknowledges the purchase, reporting failures to the callback
               androidx.core.app.f_2 acknowledgeCallback = new androidx.core.app.f_2(purchase, 20);
               if (!client.a()) {
                  z_2 logger = client.f;
                  e3.h_2 result = t_2.j;
                  logger.G(com.bumptech.glide.c_2.y(2, 3, result));
                  acknowledgeCallback.e(result);
               } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                  zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                  z_2 logger = client.f;
                  e3.h_2 result = t_2.g;
                  logger.G(com.bumptech.glide.c_2.y(26, 3, result));
                  acknowledgeCallback.e(result);
               } else if (!client.l) {
                  z_2 logger = client.f;
                  e3.h_2 result = t_2.b;
                  logger.G(com.bumptech.glide.c_2.y(27, 3, result));
                  acknowledgeCallback.e(result);
               } else if (client.h(new e3.w_2(client, acknowledgeParams, acknowledgeCallback, 1), 30000L, new androidx.appcompat.widget.j_2(client, acknowledgeCallback, 11), client.d()) == null) {
                  e3.h_2 result = client.f();
                  client.f.G(com.bumptech.glide.c_2.y(25, 3, result));
                  acknowledgeCallback.e(result);
               }
            }
         }
      }

   }

   public final void onBillingSetupFinished(e3.h_2 billingResult, List purchases) {
      BillingManager manager = this.owner;
      wa.a_2.t(manager, "this$0");
      wa.a_2.t(billingResult, "billingResult1");
      wa.a_2.t(purchases, "list");
      if (billingResult.a == 0) {
         String message = "onBillingSetupFinished: ";
         Log.d("BillingManagerV5", message + purchases.size() + " size");
         if (hasCompletedPurchase(purchases)) {
            BillingManager.makeAppPremium();
            int index = 0;
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
               Purchase purchase = (Purchase)iterator.next();
               Log.d("testOffer", purchase.a);
               message = " index" + index;
               Log.d("testOffer", message);
               ++index;
            }
         } else {
            // No active subscription: keep only what was bought as a one-time product
            if (!AppSettings.getApp().getPrefs().readBoolean(PrefKey.HAVE_PREMIUM, false)) {
               if (AppSettings.getApp().getPrefs().readBoolean(PrefKey.HAVE_ADS_FREE, false)) {
                  Log.d("BillingManagerV5", "disableAppPremium: ");
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_APP_PREMIUM, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_BOOST_250, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.UNLOCK_MODES, false);
               } else if (AppSettings.getApp().getPrefs().readBoolean(PrefKey.HAVE_250_BOOST, false)) {
                  Log.d("BillingManagerV5", "disableAppPremium: ");
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_APP_ADS_FREE, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_APP_PREMIUM, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.UNLOCK_MODES, false);
               } else if (AppSettings.getApp().getPrefs().readBoolean(PrefKey.HAVE_UNLOCK_MODES, false)) {
                  Log.d("BillingManagerV5", "disableAppPremium: ");
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_APP_ADS_FREE, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_APP_PREMIUM, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_BOOST_250, false);
               } else {
                  Log.d("BillingManagerV5", "disableAppPremium: ");
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_APP_ADS_FREE, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_APP_PREMIUM, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.IS_BOOST_250, false);
                  AppSettings.getApp().getPrefs().saveBoolean(PrefKey.UNLOCK_MODES, false);
               }
            }
         }
      }

   }

   // A purchase whose payment has not completed yet reports state 4
   private static boolean isPending(Purchase purchase) {
      JSONObject json = purchase.c;
      return json == null || json.optInt("purchaseState", 1) == 4;
   }

   private static boolean hasCompletedPurchase(List purchases) {
      for (Object item : purchases) {
         if (!isPending((Purchase)item)) {
            return true;
         }
      }

      return false;
   }
}
