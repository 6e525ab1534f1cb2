/*
 * Stand-in for play-services-ads (the ad SDK; ad services are not rebuilt): the registry serves no
 * version that has nativead.NativeAd and builds with the androidx set here. No ad network is
 * reachable, so every load is answered with no fill.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Answers a load with no fill, on the main thread as the SDK does. */
    static void noFill(Runnable answer) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(answer);
    }

    static LoadAdError noFillError() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
