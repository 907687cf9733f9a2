/*
 * Turns the billing manager into two streams: a latest-value map of owned purchases and a stream
 * of each new purchase. The constructor reads the owned products at once and registers a listener.
 * A successful purchase re-reads the products and then announces the new item. purchaseItem starts
 * a flow with REQUEST_PURCHASE_ITEM, and the activity must pass its results to onActivityResult.
 */
package io.github.elbevex.weathernow.iap;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import io.github.elbevex.iab3.InAppBillingManager;
import io.github.elbevex.weathernow.app.RequestCodes;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Purchases made through Google Play billing. The owned purchases are read when this is built and
 * again after each purchase.
 */
public class GooglePlayInAppPurchaseManager implements IInAppPurchaseManager {

    private InAppBillingManager inAppBillingManager;
    private BehaviorSubject<Map<String, Purchase>> purchases;
    /**
     * A PublishSubject, so a subscriber gets only purchases made after it subscribes.
     */
    private PublishSubject<Purchase> onNewPurchase = PublishSubject.create();

    public GooglePlayInAppPurchaseManager(InAppBillingManager inAppBillingManager) {
        this.inAppBillingManager = inAppBillingManager;
        // Set before the listener is registered, so a callback never finds purchases null.
        purchases = BehaviorSubject.createDefault(getOwnedPurchases());
        inAppBillingManager.setPurchaseListener(new InAppBillingManager.PurchaseListener() {
            @Override
            public void onPurchaseFinished(String productId, boolean purchased) {
                // A cancelled or failed flow changes nothing.
                if (purchased) {
                    // The refreshed map goes out before the new-purchase event.
                    purchases.onNext(getOwnedPurchases());
                    onNewPurchase.onNext(new Purchase(productId));
                }
            }
        });
    }

    private Map<String, Purchase> getOwnedPurchases() {
        Map<String, Purchase> ownedPurchases = new HashMap<>();
        // Keyed by product id, so a repeated id keeps one entry.
        for (String productId : inAppBillingManager.getOwnedProducts()) {
            ownedPurchases.put(productId, new Purchase(productId));
        }
        return ownedPurchases;
    }

    @Override
    public Observable<Map<String, Purchase>> getPurchases() {
        return purchases;
    }

    @Override
    public Observable<Purchase> getOnNewPurchase() {
        return onNewPurchase;
    }

    @Override
    public void purchaseItem(AppCompatActivity activity, String productId) {
        inAppBillingManager.purchase(activity, productId, RequestCodes.REQUEST_PURCHASE_ITEM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so the activity may forward every result.
        if (requestCode == RequestCodes.REQUEST_PURCHASE_ITEM) {
            inAppBillingManager.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
