// Stand-in for Play Billing's Purchase (not served here): an owned, acknowledged one-time product.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /**
     * Always PURCHASED, and always acknowledged below; Play Billing reports each purchase's real
     * state.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return true;
    }

    public String getPurchaseToken() {
        return "token." + productId;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
