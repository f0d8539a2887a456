package com.android.billingclient.api;

/**
 * The only way to make the billing stand-in answer paid: it lies among the tests, so nothing in
 * the app or the stand-ins can do it.
 */
public class PaidBilling {

    public static void own(String productId) {
        BillingClient.ownedProducts.add(productId);
    }

    public static void reset() {
        BillingClient.ownedProducts.clear();
    }
}
