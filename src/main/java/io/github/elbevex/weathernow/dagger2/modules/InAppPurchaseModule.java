/*
 * Builds the purchase layer in two steps: first the billing manager is fetched after its static
 * context is set, then the purchase manager wraps it.
 */
package io.github.elbevex.weathernow.dagger2.modules;

import android.content.Context;

import dagger.Provides;

import io.github.elbevex.iab3.InAppBillingManager;
import io.github.elbevex.weathernow.iap.GooglePlayInAppPurchaseManager;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Singleton;

@dagger.Module
public class InAppPurchaseModule {

    @Provides
    @Singleton
    public IInAppPurchaseManager iInAppPurchaseManager(InAppBillingManager inAppBillingManager){
        return new GooglePlayInAppPurchaseManager(inAppBillingManager);
    }

    @Provides
    @Singleton
    public InAppBillingManager inAppBillingManager(Context context){
        // The static context is set before getInstance is called, and each call sets it again.
        InAppBillingManager.setContext(context);
        return InAppBillingManager.getInstance();
    }
}
