/*
 * Observable holder of a single show-ad flag. Setting the flag notifies data binding so that
 * layouts bound to showAd refresh.
 */
package io.github.elbevex.weathernow.view.holders;

import android.databinding.Bindable;

import io.github.elbevex.weathernow.BR;
import io.github.elbevex.weathernow.view.models.BaseViewModel;

public class NativeAdViewModel extends BaseViewModel {

    private boolean showAd;

    @Bindable
    public boolean getShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
        notifyPropertyChanged(BR.showAd);
    }
}
