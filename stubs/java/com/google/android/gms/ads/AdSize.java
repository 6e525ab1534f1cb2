/*
 * Stand-in for play-services-ads (the ad SDK; ad services are not rebuilt): the registry serves no
 * version that has nativead.NativeAd and builds with the androidx set here. No ad network is
 * reachable, so every load is answered with no fill.
 */
package com.google.android.gms.ads;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(android.content.Context context, int width) {
        // Width is ignored here; the SDK sizes the banner from it.
        return new AdSize();
    }
}
