package io.github.elbevex.weathernow.iap;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import io.reactivex.Observable;

import java.util.Map;

/**
 * In-app purchases of the app.
 */
public interface IInAppPurchaseManager {

    /**
     * The owned purchases by product id: sent on subscribe, and again whenever they change.
     */
    Observable<Map<String, Purchase>> getPurchases();

    /**
     * Each purchase as it is made.
     */
    Observable<Purchase> getOnNewPurchase();

    /**
     * Starts the purchase flow; its result reaches onActivityResult through the activity.
     */
    void purchaseItem(AppCompatActivity activity, String productId);

    /**
     * A result the activity received; the one of a purchase flow ends that flow.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
