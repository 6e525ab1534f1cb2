/*
 * Robolectric tests of what a back press on the entry screen leads to. The first is a rating
 * dialog whose star count picks the store page or an email draft, followed by a cancel or exit
 * choice. The other is an exit sheet built from a loaded native ad. Intents the app sends out are
 * read from screen.outside, and a last test checks that failed ad loads leave ad containers empty
 * and let callbacks run at once.
 */
package com.telvivo.beststory.bestof9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.telvivo.beststory.bestof9.activity.LoginActivity;
import com.telvivo.beststory.bestof9.ads.AdmobAdManager;
import com.telvivo.beststory.bestof9.util.Prefrancemanager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.Screen;

@RunWith(RobolectricTestRunner.class)
public class AdsExitTest {

    private final Screen screen = new Screen();

    @After
    public void forgetTheAd() {
        // The manager is reached through getInstance, so an ad planted by one test would otherwise
        // still be there at the next test's back press.
        AdmobAdManager.getInstance(RuntimeEnvironment.getApplication()).mNativeRateAd = null;
    }

    private void rate(int stars) {
        // With 0 the rating bar is left untouched, and rate_btn is pressed with no stars set.
        if (stars > 0) {
            screen.item("simpleRatingBar", stars);
        }
        screen.click("rate_btn");
    }

    @Test
    public void backAsksForARatingThenOffersTheExit() {
        screen.launch();
        screen.back();
        // No stars gives a toast and sends no intent; five stars then open the store page and set
        // the rate flag.
        rate(0);
        assertEquals("please click on 5 Star to give us rating on playstore.", ShadowToast.getTextOfLatestToast());
        rate(5);
        assertEquals(Intent.ACTION_VIEW, screen.outside.get(0).getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.telvivo.beststory.bestof9", screen.outside.get(0).getDataString());
        assertTrue(Prefrancemanager.getRate(RuntimeEnvironment.getApplication()));

        // Once rated, back offers cancel or exit: cancel stays on LoginActivity, and exit leaves
        // no activity on top.
        screen.back();
        screen.click("cancel");
        assertTrue(screen.top() instanceof LoginActivity);
        screen.back();
        screen.click("exit");
        assertNull(screen.top());
    }

    @Test
    public void fewerThanFourStarsOpenAnEmailDraft() {
        screen.launch();
        screen.back();
        rate(3);
        // Three stars send a wrapper intent whose EXTRA_INTENT is a mailto draft with the feedback
        // address Uri-encoded.
        Intent draft = screen.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, draft.getAction());
        assertEquals("mailto:" + android.net.Uri.encode(screen.top().getString(R.string.feedback_email)), draft.getDataString());
    }

    @Test
    public void laterAndCloseLeaveTheApp() {
        screen.launch();
        screen.back();
        screen.click("later");
        assertNull(screen.top());
        // Later left no activity on top, so the app is restarted before the close button is tried.
        screen.restart();
        screen.back();
        screen.click("iv_close");
        assertNull(screen.top());
        // Neither later nor close sets the rate flag.
        assertFalse(Prefrancemanager.getRate(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aLoadedNativeRateAdShowsTheExitSheet() {
        screen.launch();
        // A NativeAd with fixed texts and no icon is planted before back, so the press finds a
        // loaded rate ad and shows its headline in adTitle.
        AdmobAdManager.getInstance(screen.top()).mNativeRateAd = new NativeAd() {
            public String getHeadline() { return "An ad"; }
            public String getBody() { return "Its text"; }
            public String getCallToAction() { return "Install"; }
            public String getAdvertiser() { return "Someone"; }
            public Image getIcon() { return null; }
            public void destroy() { }
        };
        screen.back();
        assertEquals("An ad", ((android.widget.TextView) screen.find("adTitle")).getText().toString());
        screen.click("tv_exit");
        assertNull(screen.top());
    }

    /** No ad network is reachable: every load fails, the entry screen's wait for the interstitial ends, and it goes on. */
    @Test
    public void screensGoOnWhenAdsFail() throws Exception {
        screen.launch();
        AdmobAdManager ads = AdmobAdManager.getInstance(screen.top());
        // No thread is left inside a showInterstitial method, so the entry screen is not stuck
        // waiting on the failed interstitial.
        assertTrue(ads.isAdLoadFailed);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                assertFalse(frame.getMethodName().contains("showInterstitial"));
            }
        }
        assertEquals(0, ((ViewGroup) screen.find("adContainer")).getChildCount());
        // A one-element array lets the lambda record the call, and the next assertion shows the
        // callback ran before loadInterstitialAd returned.
        boolean[] closed = {false};
        ads.loadInterstitialAd(screen.top(), "id", 1, () -> closed[0] = true);
        assertTrue(closed[0]);
        screen.click("txt_setting");
        screen.click("lout_my_work");
        assertEquals(0, ((ViewGroup) screen.find("adContainer")).getChildCount());
    }
}
