/*
 * Holds one product id, set at construction and never changed afterwards.
 */
package io.github.elbevex.weathernow.iap;

/**
 * An owned in-app product.
 */
public class Purchase {

    private String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
