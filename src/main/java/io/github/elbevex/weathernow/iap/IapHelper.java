package io.github.elbevex.weathernow.iap;

import android.support.annotation.Nullable;

import java.util.Map;

/**
 * Checks for the "ad_free" product, which removes the ads and unlocks all features.
 */
public class IapHelper {

    public static boolean isAdFreeUser(@Nullable Purchase purchase) {
        return purchase != null && purchase.getProductId().equals("ad_free");
    }

    public static boolean isAdFreeUser(Map<String, Purchase> purchases) {
        return isAdFreeUser(purchases.get("ad_free"));
    }
}
