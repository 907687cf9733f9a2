package com.google.android.gms.ads;

/**
 * Stand-in for a request for an ad; the ad views' stand-ins answer every request with a
 * placeholder.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
