/*
 * Stand-in for play-services-ads (the ad SDK; ad services are not rebuilt): the registry serves no
 * version that has nativead.NativeAd and builds with the androidx set here. No ad network is
 * reachable, so every load is answered with no fill.
 */
package com.google.android.gms.ads;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(android.content.Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getHeight() {
        return height;
    }
}
