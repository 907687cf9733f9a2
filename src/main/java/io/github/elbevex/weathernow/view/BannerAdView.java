/*
 * Shows a Google Mobile Ads banner inside the AdView container. On each onDisplayAd call it builds
 * a default ad request, creates a smart-banner ad view, adds it as a full-width child and then
 * starts the load. The constructors only forward to AdView.
 */
package io.github.elbevex.weathernow.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDisplayAd() {
        AdRequest.Builder builder = new AdRequest.Builder();

        // The fully qualified name is needed because this package's own AdView class has the same
        // simple name.
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getContext());
        // SMART_BANNER spans the screen width and lets the ad library pick the banner height.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");

        // The ad view is attached before loadAd so the request is made for a view in the layout.
        addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each call creates and adds a new child, so calling onDisplayAd twice leaves two banners
        // in the container.
        adView.loadAd(builder.build());
    }
}
