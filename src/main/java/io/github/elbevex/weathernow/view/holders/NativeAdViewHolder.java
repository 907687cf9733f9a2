/*
 * Card holding a native ad slot whose visibility depends on purchases. The holder gets its
 * purchase manager from the hosting activity's component. Each setCardData subscribes to the
 * purchase map and sets the view model's show flag to false for ad-free users.
 */
package io.github.elbevex.weathernow.view.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.app.activities.MainActivity;
import io.github.elbevex.weathernow.app.activities.WeatherViewData;
import io.github.elbevex.weathernow.databinding.NativeAdBinding;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.iap.IapHelper;
import io.github.elbevex.weathernow.iap.Purchase;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class NativeAdViewHolder extends WeatherInfoViewHolder {

    @Inject
    IInAppPurchaseManager inAppPurchaseManager;

    private NativeAdBinding binding;

    public NativeAdViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad, parent, false));
        ((MainActivity) parent.getContext()).getActivityComponent().inject(this);
        // The cast above requires the parent's context to be the main activity. By this point
        // injection has filled inAppPurchaseManager, which setCardData relies on.
        binding = NativeAdBinding.bind(itemView);
        binding.setViewModel(new NativeAdViewModel());
    }

    @Override
    public void setCardData(WeatherViewData data) {
        super.setCardData(data);

        inAppPurchaseManager.getPurchases().subscribe(new Consumer<Map<String, Purchase>>() {
            @Override
            public void accept(@NonNull Map<String, Purchase> purchaseMap) throws Exception {
                // The flag is recomputed for every purchase map the stream emits.
                binding.getViewModel().setShowAd(!IapHelper.isAdFreeUser(purchaseMap));
            }
        });
    }
}
