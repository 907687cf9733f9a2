package io.github.elbevex.iab3;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play in-app billing. There is no store behind it: nothing is owned and every
 * purchase flow ends without a purchase. Only tests may record an owned product
 * (addOwnedProduct).
 */
public class InAppBillingManager {

    /**
     * Told when a purchase flow ends; purchased is false when it was cancelled or failed.
     */
    public interface PurchaseListener {
        void onPurchaseFinished(String productId, boolean purchased);
    }

    private static Context context;
    private static InAppBillingManager instance;

    private final List<String> ownedProducts = new ArrayList<>();
    private PurchaseListener purchaseListener;

    /**
     * Must be called before the first getInstance(), as the billing library needs a context.
     */
    public static void setContext(Context context) {
        InAppBillingManager.context = context;
    }

    public static synchronized InAppBillingManager getInstance() {
        if (instance == null) {
            if (context == null) {
                throw new IllegalStateException("setContext must be called before getInstance");
            }
            instance = new InAppBillingManager();
        }
        return instance;
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    /**
     * Product ids of the owned purchases.
     */
    public synchronized List<String> getOwnedProducts() {
        return new ArrayList<>(ownedProducts);
    }

    /**
     * Starts the purchase flow for a product. No store can be shown here, so the flow ends at once
     * as cancelled.
     */
    public void purchase(Activity activity, String productId) {
        if (purchaseListener != null) {
            purchaseListener.onPurchaseFinished(productId, false);
        }
    }

    /**
     * For tests only: records the product as owned and reports it as a finished purchase. Main code
     * never calls this.
     */
    public void addOwnedProduct(String productId) {
        synchronized (this) {
            ownedProducts.add(productId);
        }
        if (purchaseListener != null) {
            purchaseListener.onPurchaseFinished(productId, true);
        }
    }
}
