/*
 * Tracks foreground and background by counting started activities through lifecycle callbacks
 * registered on the application, and keeps at most one preloaded app-open ad. fetchAd loads into
 * appOpenAd unless a load is running or an ad is already held. showAdIfAvailable takes that ad,
 * shows it and fetches the next once it is dismissed. An ad is shown only when the started count
 * rises from zero after it has dropped to zero once, and not while Constant.isInterShow is set.
 */
package com.telvivo.beststory.bestof9.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.util.Constant;

/**
 * Shows an app-open ad, when one is loaded, each time the app comes back to the foreground, and
 * loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isLoading = false;
    private boolean isShowing = false;
    /**
     * Activities between onActivityStarted and onActivityStopped; zero means none is visible.
     */
    private int startedActivities = 0;
    /**
     * Set when the count first drops to zero and never cleared here, so the launch start shows no
     * ad but each later return does.
     */
    private boolean wasInBackground = false;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // Skip when a load is running or an ad is already waiting, so at most one ad is held.
        if (isLoading || appOpenAd != null) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(application, application.getString(R.string.app_open_id), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Only the loading flag is reset; the next try comes on the next call to
                        // fetchAd.
                        isLoading = false;
                    }
                });
    }

    private void showAdIfAvailable(Activity activity) {
        // Instead of showing, make sure a load is under way; fetchAd skips it when an ad is
        // already held.
        if (isShowing || Constant.isInterShow || appOpenAd == null) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before show so this ad can't be shown a second time.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowing = false;
                fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // isShowing is set once the ad is on screen and cleared on dismissal, which blocks
                // a second show in between.
                isShowing = true;
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: the test sees the count before this start, so only the step from 0 to 1
        // can show an ad.
        if (startedActivities++ == 0 && wasInBackground) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
