package io.github.elbevex.iab3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play in-app billing. There is no store behind it: nothing is owned and every
 * purchase flow ends without a purchase, whatever result the store screen's request gets back.
 */
public class InAppBillingManager {

    /**
     * Names the store's purchase screen, which this stand-in does not have.
     */
    public static final String ACTION_PURCHASE = "io.github.elbevex.iab3.PURCHASE";
    public static final String EXTRA_PRODUCT_ID = "product_id";

    /**
     * Told when a purchase flow ends; purchased is false when it was cancelled or failed.
     */
    public interface PurchaseListener {
        void onPurchaseFinished(String productId, boolean purchased);
    }

    private static Context context;
    private static InAppBillingManager instance;

    private final Context appContext;
    private final List<String> ownedProducts = new ArrayList<>();
    private PurchaseListener purchaseListener;
    private String pendingProductId;
    private int pendingRequestCode;

    /**
     * Must be called before the first getInstance(), as the billing library needs a context. The
     * purchases belong to the app of that context: another app's context gets a new instance.
     */
    public static void setContext(Context context) {
        InAppBillingManager.context = context;
    }

    public static synchronized InAppBillingManager getInstance() {
        if (context == null) {
            throw new IllegalStateException("setContext must be called before getInstance");
        }
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new InAppBillingManager(context.getApplicationContext());
        }
        return instance;
    }

    private InAppBillingManager(Context appContext) {
        this.appContext = appContext;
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
     * Starts the store's purchase screen for a product; its result comes back to the activity
     * under requestCode and must be handed to handleActivityResult.
     */
    public void purchase(Activity activity, String productId, int requestCode) {
        pendingProductId = productId;
        pendingRequestCode = requestCode;
        activity.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra(EXTRA_PRODUCT_ID, productId), requestCode);
    }

    /**
     * Ends the pending purchase flow of this request code. Nothing can be bought here, so it ends
     * without a purchase whatever the result.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (pendingProductId == null || requestCode != pendingRequestCode) {
            return;
        }
        String productId = pendingProductId;
        pendingProductId = null;
        if (purchaseListener != null) {
            purchaseListener.onPurchaseFinished(productId, false);
        }
    }

    /**
     * Records the product as owned and reports it as a finished purchase. Only test code calls
     * this (from this package); main code never does.
     */
    void completePurchase(String productId) {
        synchronized (this) {
            ownedProducts.add(productId);
        }
        if (purchaseListener != null) {
            purchaseListener.onPurchaseFinished(productId, true);
        }
    }
}
