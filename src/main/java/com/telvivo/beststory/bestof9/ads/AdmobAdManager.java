/*
 * Holds one process-wide ad manager built on the Google Mobile Ads SDK, tied to the application
 * context so the static instance holds no activity. The constructor initializes the SDK and starts
 * the first interstitial load. loadInterstitialAd hands out the cached interstitial at most once
 * and then starts the next load, while isAdLoad and isAdLoadFailed report how the pending load
 * ended. Native and banner loads are one-shot requests that report straight to an AdEventListener;
 * the rate variant also keeps its ad in mNativeRateAd. populateUnifiedNativeAdView turns a loaded
 * NativeAd into an inflated layout, and showProgress and dismissProgress do nothing until
 * setUpProgress has made a dialog.
 */
package com.telvivo.beststory.bestof9.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telvivo.beststory.bestof9.Interface.AdEventListener;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.databinding.LayoutBigNativeAdMobBinding;
import com.telvivo.beststory.bestof9.databinding.LayoutSmallNativeAdMobBinding;

/**
 * One per app: loads the interstitial, native, native rate and banner ads, and shows the small
 * progress dialog before an interstitial. The interstitial starts loading when the manager is made,
 * so that LoginActivity's wait on isAdLoad or isAdLoadFailed ends.
 */
public class AdmobAdManager {

    /**
     * Callback for loadInterstitialAd: it runs when the shown ad is dismissed, or at once when
     * there is no ad to show, so the caller's flow goes on in both cases.
     */
    public interface OnAdClosedListener {
        void onAdClosed();
    }

    /**
     * Created lazily by getInstance and never reset in this class.
     */
    private static AdmobAdManager instance;

    /**
     * Application context from the constructor, used for SDK init and every interstitial load.
     */
    private final Context context;
    /** Read by LoginActivity's waiting thread, so each write is seen there at once. */
    public volatile boolean isAdLoad = false;
    /**
     * Set when the pending interstitial load fails; loadInterstitial resets it to false when a new
     * load begins.
     */
    public volatile boolean isAdLoadFailed = false;
    /**
     * Latest ad from LoadNativeRateAd, replaced by each later rate load; null until the first one
     * arrives.
     */
    public NativeAd mNativeRateAd;
    /**
     * Interstitial ready to show; set to null when it is handed to show or when a load fails, so
     * one ad object is shown at most once.
     */
    private InterstitialAd interstitialAd;
    /**
     * Stops loadInterstitial from starting a second request while one is in flight; both load
     * callbacks clear it.
     */
    private boolean isInterstitialLoading = false;
    /**
     * Dialog bound to the activity last passed to setUpProgress; each call replaces it.
     */
    private ProgressDialog progressDialog;

    private AdmobAdManager(Context context) {
        // Keep only the application context, since the instance is static and would otherwise hold
        // the first caller's activity.
        this.context = context.getApplicationContext();
        MobileAds.initialize(this.context);
        // Starting the load here means the first interstitial is already on its way when
        // getInstance first returns.
        loadInterstitial(this.context.getString(R.string.intersial_id));
    }

    /**
     * Synchronized so two threads racing on the first call build only one manager; the context
     * passed to later calls is ignored.
     */
    public static synchronized AdmobAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdmobAdManager(context);
        }
        return instance;
    }

    /**
     * True only when there is an active network that reports itself connected; false when there is
     * no active network at all.
     */
    public boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Call before showProgress; the dialog can't be cancelled by back or an outside tap, so it
     * stays until dismissProgress.
     */
    public void setUpProgress(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Showing Ad...");
        progressDialog.setCancelable(false);
    }

    public void showProgress() {
        // Does nothing when no dialog was set up or it is already on screen, so repeated calls add
        // no second dialog.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void loadInterstitial(String adUnitId) {
        // A request already in flight wins: a second call returns without touching the flags.
        if (isInterstitialLoading) {
            return;
        }
        isInterstitialLoading = true;
        // Clear both flags so anyone polling sees neither state until this request resolves.
        isAdLoad = false;
        isAdLoadFailed = false;
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                isInterstitialLoading = false;
                interstitialAd = ad;
                isAdLoad = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isInterstitialLoading = false;
                // Drop any older ad so loadInterstitialAd falls back to calling the listener
                // directly.
                interstitialAd = null;
                isAdLoadFailed = true;
            }
        });
    }

    /**
     * Shows the loaded interstitial and tells the listener when it closes; with none loaded, tells
     * it at once. Either way the next one starts loading.
     */
    public void loadInterstitialAd(Activity activity, String adUnitId, int count, OnAdClosedListener listener) {
        // Read once into a local so the field can be cleared before the ad is shown.
        InterstitialAd ad = interstitialAd;
        // With no ad ready, continue the caller's flow at once and ask for a new load with the
        // given unit id; loadInterstitial skips it if a load is already running.
        if (ad == null) {
            listener.onAdClosed();
            loadInterstitial(adUnitId);
            return;
        }
        // Clear the cache before showing so this ad is not handed out again; isAdLoad stays false
        // until the reload below succeeds.
        interstitialAd = null;
        isAdLoad = false;
        // The listener runs when the user dismisses the full-screen ad.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
            }
        });
        ad.show(activity);
        // Preload the next ad right after show so it may be ready for the next call.
        loadInterstitial(adUnitId);
    }

    /**
     * Plain native ad: the result goes only to the listener and nothing is cached.
     */
    public void LoadNativeAd(Context context, String adUnitId, AdEventListener listener) {
        loadNative(context, adUnitId, listener, false);
    }

    /** Like LoadNativeAd, and keeps the ad in mNativeRateAd for the exit sheet. */
    public void LoadNativeRateAd(Context context, String adUnitId, AdEventListener listener) {
        loadNative(context, adUnitId, listener, true);
    }

    /**
     * Builds a new AdLoader for each call; isRate decides whether the loaded ad is also stored in
     * mNativeRateAd.
     */
    private void loadNative(Context context, String adUnitId, AdEventListener listener, boolean isRate) {
        new AdLoader.Builder(context, adUnitId)
                .forNativeAd(ad -> {
                    if (isRate) {
                        // Stored before onAdLoaded runs, so the listener can already read
                        // mNativeRateAd.
                        mNativeRateAd = ad;
                    }
                    listener.onAdLoaded(ad);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Failures reach the listener only as the SDK's message string.
                        listener.onLoadError(error.getMessage());
                    }

                    @Override
                    public void onAdClosed() {
                        listener.onAdClosed();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void LoadAdaptiveBanner(Activity activity, ViewGroup container, String adUnitId, AdEventListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // Screen width in dp, pixels divided by density and truncated: 1080 px at density 2.75
        // gives 392 dp, the unit the adaptive size call takes.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner goes into the container only once it has loaded, replacing whatever
                // was there; a failed load leaves the container as it was.
                container.removeAllViews();
                container.addView(adView);
                listener.onAdLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onLoadError(error.getMessage());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the big (or small) native ad layout from the ad and puts it into the frame; the small
     * one shows the ad's media when asked.
     */
    public void populateUnifiedNativeAdView(Context context, FrameLayout frameLayout, NativeAd nativeAd, boolean isBig, boolean showMedia) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NativeAdView adView;
        // The big layout registers no media view; the small one shows or hides its media view by
        // showMedia.
        if (isBig) {
            LayoutBigNativeAdMobBinding binding = LayoutBigNativeAdMobBinding.inflate(inflater);
            adView = binding.getRoot();
            fill(adView, nativeAd, binding.adTitle, binding.adDescription, binding.callToAction, binding.adAdvertiser, binding.adIcon);
        } else {
            LayoutSmallNativeAdMobBinding binding = LayoutSmallNativeAdMobBinding.inflate(inflater);
            adView = binding.getRoot();
            binding.mediaView.setVisibility(showMedia ? View.VISIBLE : View.GONE);
            // The media view is registered with the ad only when it is visible.
            if (showMedia) {
                adView.setMediaView(binding.mediaView);
            }
            fill(adView, nativeAd, binding.adTitle, binding.adDescription, binding.callToAction, binding.adAdvertiser, binding.adIcon);
        }
        // Clear the frame first so repeated calls don't stack ad views.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    /**
     * Copies the ad's texts and icon into the given views, registers each one as an asset view,
     * and calls setNativeAd last, once every asset view is set.
     */
    private static void fill(NativeAdView adView, NativeAd ad, android.widget.TextView title, android.widget.TextView body,
                             android.widget.Button action, android.widget.TextView advertiser, android.widget.ImageView icon) {
        title.setText(ad.getHeadline());
        body.setText(ad.getBody());
        action.setText(ad.getCallToAction());
        advertiser.setText(ad.getAdvertiser());
        // A native ad may have no icon; the image view is then hidden, otherwise it gets the
        // icon's drawable.
        icon.setVisibility(ad.getIcon() == null ? View.GONE : View.VISIBLE);
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
        }
        adView.setHeadlineView(title);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        adView.setAdvertiserView(advertiser);
        adView.setIconView(icon);
        adView.setNativeAd(ad);
    }
}
