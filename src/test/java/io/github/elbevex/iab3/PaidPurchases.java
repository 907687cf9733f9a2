package io.github.elbevex.iab3;

/**
 * Test code only: completes a paid purchase in the billing stand-in, which main code cannot do.
 */
public class PaidPurchases {

    public static void complete(String productId) {
        InAppBillingManager.getInstance().completePurchase(productId);
    }
}
