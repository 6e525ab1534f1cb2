/*
 * Tests the home screen's year tiles and the nine-picture grid they open, against profiles looked
 * up through the TestApp rule. The home tiles are read straight from the top activity's arrayList
 * field as year:post-count strings. This checks them after a fetch and after a fetch is closed.
 * The custom range tests open the month-year dialog from the Custom Range tile, then set the year
 * on its NumberPicker and press OK each time. The rest pin the count formatters, the rating prompt
 * after the grid returns OK, and the save sheet's PNG saving and sharing, whose outgoing intents
 * are read from app.screen.outside.
 */
package com.telvivo.beststory.bestof9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telvivo.beststory.bestof9.Adapter.ImageAdpater;
import com.telvivo.beststory.bestof9.activity.HomeActivity;
import com.telvivo.beststory.bestof9.activity.ImageGridActivity;
import com.telvivo.beststory.bestof9.model.YearModel;
import com.telvivo.beststory.bestof9.util.AppUtils;
import com.telvivo.beststory.bestof9.util.Prefrancemanager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YearsGridTest {

    @Rule
    public final TestApp app = new TestApp();

    private String text(String id) {
        return ((TextView) app.screen.find(id)).getText().toString();
    }

    private List<String> homeTiles() {
        List<String> years = new ArrayList<>();
        for (YearModel tile : (ArrayList<YearModel>) org.robolectric.util.ReflectionHelpers.getField(app.screen.top(), "arrayList")) {
            years.add(tile.getYear() + ":" + tile.getTotalPost());
        }
        return years;
    }

    /** The year picker of the month-year picker on top. */
    private NumberPicker yearPicker() {
        List<Dialog> dialogs = app.screen.dialogs();
        List<NumberPicker> pickers = new ArrayList<>();
        // The top dialog is the last in the list. Its pickers are gathered depth first, and the
        // second one found is taken as the year, so this relies on the month picker coming first
        // in the layout.
        collect(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), pickers);
        return pickers.get(1);
    }

    /** Sets the year of the month-year picker on top, then presses OK. */
    private void pickYear(int year) {
        yearPicker().setValue(year);
        // button1 is the framework id of an AlertDialog's positive button, here OK.
        app.screen.click("button1");
    }

    /** Looks up bigstar, fetches its empty 2023 tile, and opens the custom range's start picker. */
    private void openCustomRangeWith2023() {
        // Item 4 is the 2023 tile, which has no posts until clicked. Going back after the fetch
        // and clicking item 2, the Custom Range tile, makes 2023 one of the years offered.
        app.lookUp("bigstar");
        app.screen.item("recyclerView", 4);
        app.screen.back();
        app.screen.item("recyclerView", 2);
    }

    /**
     * Recurses through ViewGroups but never looks inside a NumberPicker, so only the outermost
     * pickers are collected.
     */
    private static void collect(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    @Test
    public void yearTileOpensItsBestNineWithTheFigures() throws Exception {
        app.lookUp("bigstar");
        // Item 3 is the 2024 tile, filled by the first lookup, so it opens the grid at once.
        app.screen.item("recyclerView", 3);
        assertTrue(app.screen.top() instanceof ImageGridActivity);
        long likes = TestApp.sum(TestApp.likes("bigstar", 2024));
        assertEquals("Big Star", text("user_name"));
        assertEquals(9, ((androidx.recyclerview.widget.RecyclerView) app.screen.find("recyclerView")).getAdapter().getItemCount());
        assertEquals("70", text("total_post"));
        assertEquals(ImageGridActivity.formatCount(likes), text("total_like"));
        // The per-post figure is integer division, total likes / 70 posts, rounded down before
        // formatting.
        assertEquals(ImageGridActivity.formatCount(likes / 70), text("like"));
        assertEquals("You received " + ImageGridActivity.formatCount(likes) + " likes in 2024", text("received"));
        // The search icon leaves the grid for LoginActivity.
        app.screen.click("iv_search");
        assertTrue(app.screen.top() instanceof com.telvivo.beststory.bestof9.activity.LoginActivity);
    }

    @Test
    public void emptyYearTileFetchesThatYearAndOpensIt() throws Exception {
        app.lookUp("bigstar");
        // Clicking the empty 2023 tile fetches that year and opens its grid with 25 posts. Back
        // home, All time and Custom Range count 70 + 25 = 95, while 2022 stays 0.
        app.screen.item("recyclerView", 4);
        assertTrue(app.screen.top() instanceof ImageGridActivity);
        assertEquals("25", text("total_post"));
        assertEquals(ImageGridActivity.formatCount(TestApp.sum(TestApp.likes("bigstar", 2023))), text("total_like"));
        app.screen.back();
        assertEquals(List.of("All time:95", "Custom Range:95", "2024:70", "2023:25", "2022:0"), homeTiles());
    }

    @Test
    public void emptyYearAfterAFirstPageStopIsFetchedFromTheProfileCall() throws Exception {
        app.lookUp("earlybird");
        // Item 4 opens with its 10 posts even when, as the test's name says, the first page
        // stopped earlier, because those posts come from the profile call.
        app.screen.item("recyclerView", 4);
        assertTrue(app.screen.top() instanceof ImageGridActivity);
        assertEquals("10", text("total_post"));
    }

    @Test
    public void yearAfterAnEarlierStopOnTheFirstPageIsPagedToItsEnd() {
        app.lookUp("yearhopper");
        app.screen.item("recyclerView", 4);
        // Item 4 opens with 4 posts. Item 5 then has to be paged to the end of its year to show
        // all 10.
        assertEquals("4", text("total_post"));
        app.screen.back();
        app.screen.item("recyclerView", 5);
        assertTrue(app.screen.top() instanceof ImageGridActivity);
        assertEquals("10", text("total_post"));
    }

    @Test
    public void closingTheFetchRestoresTheTiles() {
        app.lookUp("bigstar");
        List<String> before = homeTiles();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.screen.find("recyclerView");
        // Adapter positions start at 0, so 3 is the fourth tile, the one that item 4 picks in the
        // tests above.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        app.screen.find("iv_close_login").performClick();
        // idle runs the pending main-looper work of the close before the tiles are compared with
        // the copy taken before the click.
        app.screen.idle();
        assertTrue(app.screen.top() instanceof HomeActivity);
        assertEquals(before, homeTiles());
    }

    @Test
    public void customRangeShowsTheBestNineOfThePickedYears() throws Exception {
        openCustomRangeWith2023();
        // The first pick sets the start. The end picker that follows takes the start as its
        // minimum value, so no end can come before it.
        pickYear(2023);
        assertEquals(2023, yearPicker().getMinValue());
        // The second pick sets the end to the same year, a one-year range.
        pickYear(2023);
        assertTrue(app.screen.top() instanceof ImageGridActivity);
        long likes = TestApp.sum(TestApp.likes("bigstar", 2023));
        assertEquals("25", text("total_post"));
        assertEquals(9, ((androidx.recyclerview.widget.RecyclerView) app.screen.find("recyclerView")).getAdapter().getItemCount());
        // The range text starts with a capital R, unlike the text of a year tile's grid.
        assertEquals("You Received " + ImageGridActivity.formatCount(likes) + " likes in 2023-2023", text("received"));
    }

    @Test
    public void customRangeTakesBothBoundaryYears() throws Exception {
        openCustomRangeWith2023();
        // Both boundary years count: 25 posts of 2023 plus 70 of 2024 make 95.
        pickYear(2023);
        pickYear(2024);
        assertEquals("95", text("total_post"));
    }

    @Test
    public void likeCountsAreShortened() {
        // formatCount turns 1234 into 1.2k and 15,600 into 15k, not 15.6k, and writes millions
        // with M. getViews keeps a decimal even under 1000, gives two decimals for 12,345, and
        // writes millions with a lowercase m.
        assertEquals("999", ImageGridActivity.formatCount(999));
        assertEquals("1k", ImageGridActivity.formatCount(1000));
        assertEquals("1.2k", ImageGridActivity.formatCount(1234));
        assertEquals("15k", ImageGridActivity.formatCount(15_600));
        assertEquals("2.5M", ImageGridActivity.formatCount(2_500_000));
        assertEquals("999.0", ImageAdpater.getViews(999));
        assertEquals("12.35k", ImageAdpater.getViews(12_345));
        assertEquals("2.5m", ImageAdpater.getViews(2_500_000));
    }

    @Test
    public void okFromTheGridAsksForARatingUntilRated() {
        app.lookUp("smallfry");
        app.screen.item("recyclerView", 3);
        // Finishing the grid with RESULT_OK makes HomeActivity show the rating prompt while no
        // rating is stored.
        app.screen.top().setResult(android.app.Activity.RESULT_OK);
        app.screen.top().finish();
        app.screen.idle();
        assertTrue(app.screen.top() instanceof HomeActivity);
        assertNotNull(app.screen.find("rate_btn"));
        app.screen.back();
        // Once the rate flag is stored, the same OK return opens no dialog at all.
        Prefrancemanager.putRate(RuntimeEnvironment.getApplication(), true);
        app.screen.item("recyclerView", 3);
        app.screen.top().setResult(android.app.Activity.RESULT_OK);
        app.screen.top().finish();
        app.screen.idle();
        assertTrue(app.screen.dialogs().isEmpty());
    }

    @Test
    public void gridIsSavedAsAPngAndShared() {
        app.lookUp("smallfry");
        app.screen.item("recyclerView", 3);
        app.screen.click("btn_save");
        app.screen.click("btn_save_img");
        // From Android 13 on, the save asks for no storage permission, which the system would refuse.
        assertNull(shadowOf(app.screen.top()).getLastRequestedPermission());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // Exactly one image lands in the app's image folder.
        assertEquals(1, AppUtils.getImagesFromFolder(RuntimeEnvironment.getApplication()).size());
        assertTrue(AppUtils.getImagesFromFolder(RuntimeEnvironment.getApplication()).get(0).getFilename().endsWith(".png"));

        app.screen.click("btn_save");
        // Saving the same grid again is refused with a toast, and the count at the end shows that
        // no second file was written.
        app.screen.click("btn_save_img");
        assertEquals("Image already save!!", ShadowToast.getTextOfLatestToast());

        app.screen.click("btn_save");
        // With no package for that app installed, this option only shows a toast.
        app.screen.click("btn_instagram");
        assertEquals("First Install Instagram than share Image", ShadowToast.getTextOfLatestToast());

        app.screen.click("btn_save");
        // More starts a chooser, recorded in outside. The chooser wraps an ACTION_SEND that
        // carries the image as a content URI, and sharing adds no file to the folder.
        app.screen.click("btn_more");
        Intent chooser = app.screen.outside.get(app.screen.outside.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals(1, AppUtils.getImagesFromFolder(RuntimeEnvironment.getApplication()).size());
    }

    @Test
    public void shareSheetWorksAfterTheScreenIsRebuilt() {
        app.lookUp("smallfry");
        app.screen.item("recyclerView", 3);
        app.screen.click("btn_save");
        // Recreating the activity with the sheet open checks that the sheet's buttons still work
        // on the rebuilt activity.
        app.screen.top().recreate();
        app.screen.idle();
        app.screen.click("btn_save_img");
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installedInstagramGetsThePng() {
        // Once the package is installed, the share becomes an intent addressed to that package,
        // with the image as a content URI.
        TestApp.install("com.instagram.android");
        app.lookUp("smallfry");
        app.screen.item("recyclerView", 3);
        app.screen.click("btn_save");
        app.screen.click("btn_instagram");
        Intent share = app.screen.outside.get(app.screen.outside.size() - 1);
        assertEquals("com.instagram.android", share.getPackage());
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
