package com.android.billingclient.api;

import org.json.JSONException;

/** Test-only: ProductDetails' JSON constructor is package-private. */
public final class TestProductDetails {
    /** A subscription whose first offer's first pricing phase shows formattedPrice. */
    public static ProductDetails subscription(String productId, String formattedPrice) throws JSONException {
        // productId and formattedPrice are spliced into the JSON unescaped, so a quote or
        // backslash in either gives invalid JSON and a JSONException.
        return new ProductDetails("{\"productId\":\"" + productId + "\",\"type\":\"subs\",\"title\":\"t\",\"name\":\"n\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"weekly\",\"offerIdToken\":\"offer\",\"offerTags\":[],"
                + "\"pricingPhases\":[{\"formattedPrice\":\"" + formattedPrice + "\",\"priceAmountMicros\":1490000,"
                + "\"priceCurrencyCode\":\"EUR\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":2,\"billingCycleCount\":2}]}]}");
    }
}
