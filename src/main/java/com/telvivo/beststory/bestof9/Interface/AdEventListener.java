package com.telvivo.beststory.bestof9.Interface;

/**
 * Told how an ad load ended.
 */
public interface AdEventListener {
    /**
     * The ad comes as a plain Object, so any ad kind fits this one listener.
     */
    void onAdLoaded(Object ad);

    void onAdClosed();

    /**
     * The error arrives as a string code, not a number.
     */
    void onLoadError(String errorCode);
}
