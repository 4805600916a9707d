/*
 * Replaces the billing client inside the app's BillingManager, so tests can see which products are
 * requested without any store. A product-details query is recorded and answered at once, on the
 * caller's thread, but only when the test has set answer and the product id matches.
 * launchBillingFlow is counted and refused. Every other call either returns a BILLING_UNAVAILABLE
 * result or does nothing, so the product-details listener is the only one ever called. Tests read
 * and reset the public fields directly between steps.
 */
package com.cymetra.cleaner.remove.water.eject;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Test double for the Play Billing client: records which product (id and type) the app asks to
 * buy and with which listener, and how many billing flows it launches; it answers only a query for
 * the product details a test hands it (no purchase is ever made).
 */
public final class FakeBillingClient extends BillingClient {
    /**
     * One entry per queried product, in request order: the product's zza() and zzb() joined by a
     * slash. Tests compare entries such as "pro_version/subs".
     */
    public final List<String> queried = new ArrayList<>();
    /**
     * The listener from the most recent query, kept even when no answer was sent, so a test can
     * inspect it.
     */
    public ProductDetailsResponseListener lastListener;
    /**
     * When this is null, no query is answered and the caller's listener is never called.
     */
    public ProductDetails answer;
    /**
     * Counts launchBillingFlow calls; tests that only show prices expect it to stay 0.
     */
    public int launchedFlows;

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // The 7.1.1 params expose their product list only through these (public) accessors.
        for (Object item : (List<?>) params.zza()) {
            // Each list item is cast to a product; an item of any other type would throw
            // ClassCastException.
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) item;
            // For example, a product whose zza() is "boost_pro" and zzb() is "inapp" is recorded
            // as "boost_pro/inapp".
            queried.add(product.zza() + "/" + product.zzb());
            // Matching is on zza() alone, so the type is not compared, and each matching product
            // in the list triggers its own response.
            if (answer != null && answer.getProductId().equals(product.zza())) {
                // Response code 0 is OK. The listener runs inside this call, before lastListener
                // is updated below.
                listener.onProductDetailsResponse(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(answer));
            }
        }
        // Assigned after the loop, so during the callback lastListener still holds the previous
        // query's listener.
        lastListener = listener;
    }

    /**
     * A new result carrying BILLING_UNAVAILABLE, used by every method here that must return a
     * BillingResult.
     */
    private static BillingResult unavailable() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build();
    }

    /**
     * 0 is the disconnected state, consistent with isReady() returning false.
     */
    @Override public int getConnectionState() { return 0; }
    @Override public BillingResult isFeatureSupported(String feature) { return unavailable(); }
    /**
     * The flow is counted but refused, so no purchase update follows.
     */
    @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { launchedFlows++; return unavailable(); }
    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return unavailable(); }
    @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return unavailable(); }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return unavailable(); }
    /**
     * The void methods from here on drop their listeners, so callers waiting on them never get an
     * answer.
     */
    @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { }
    @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
    @Override public void endConnection() { }
    @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
    @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
    @Override public void queryPurchaseHistoryAsync(String t, PurchaseHistoryResponseListener l) { }
    @Override public void queryPurchasesAsync(QueryPurchasesParams p, PurchasesResponseListener l) { }
    @Override public void queryPurchasesAsync(String t, PurchasesResponseListener l) { }
    @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
    /**
     * The state listener is never called, so the client never reports a finished setup or a
     * disconnect.
     */
    @Override public void startConnection(BillingClientStateListener l) { }
    @Override public boolean isReady() { return false; }
}
