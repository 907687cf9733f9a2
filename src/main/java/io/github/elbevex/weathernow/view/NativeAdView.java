/*
 * Shows a Google Mobile Ads native express ad inside the AdView container. On each onDisplayAd
 * call it creates a NativeExpressAdView with a fixed size and muted video start, adds it as a
 * full-width child and then loads a default request. The constructors only forward to AdView.
 */
package io.github.elbevex.weathernow.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoOptions;

public class NativeAdView extends AdView {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDisplayAd() {
        AdRequest.Builder builder = new AdRequest.Builder();

        NativeExpressAdView adView = new NativeExpressAdView(getContext());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_ID");
        // The AdSize constructor receives width -1 and height 132 exactly as written.
        adView.setAdSize(new AdSize(-1, 132));
        // Video ads in this slot start without sound.
        adView.setVideoOptions(
                new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build());

        // The ad view is added before the ad is loaded.
        addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new child is added on every call, so repeated calls stack more native ad views in the
        // container.
        adView.loadAd(builder.build());
    }
}
