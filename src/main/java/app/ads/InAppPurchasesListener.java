package app.ads;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * A listener merged into one class; the project uses only kind 12: the answer to the owned
 * one-time purchases query (ProductQueryHelper), which is only logged.
 */
public final class InAppPurchasesListener implements PurchasesResponseListener {
    /**
     * kind is not stored, so every instance behaves the same.
     */
    public InAppPurchasesListener(int kind) {
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // The result is only logged, and owned one-time purchases are not applied here.
        Log.d("BillingManagerV5", "inapp purchases: " + billingResult.getResponseCode() + ", " + purchases.size());
    }
}
