package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the native express ad view (see {@link BaseAdView}); the placeholder plays no
 * video, the video options are only kept.
 */
public final class NativeExpressAdView extends BaseAdView {
    private VideoOptions videoOptions;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setVideoOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }
}
