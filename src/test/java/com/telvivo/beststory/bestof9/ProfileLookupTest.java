/*
 * Robolectric tests of looking up a profile by name against TestApp's profile server. They cover
 * the year tiles and post lists built in Constant.allDataList, cursor paging of the newest year,
 * the stored recent logins, and the toasts for blank, private and unknown names. The tiles run All
 * time, Custom Range, then years from newest to oldest, so index 2 is the newest year.
 */
package com.telvivo.beststory.bestof9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telvivo.beststory.bestof9.activity.HomeActivity;
import com.telvivo.beststory.bestof9.activity.LoginActivity;
import com.telvivo.beststory.bestof9.model.LoginModel;
import com.telvivo.beststory.bestof9.model.UrlModel;
import com.telvivo.beststory.bestof9.model.YearModel;
import com.telvivo.beststory.bestof9.util.Constant;
import com.telvivo.beststory.bestof9.util.Prefrancemanager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileLookupTest {

    /**
     * Before each test, TestApp points Constant.BASE_URL at its server and launches the app; after
     * each test it closes the server.
     */
    @Rule
    public final TestApp app = new TestApp();

    /**
     * Collects the year label of each tile in Constant.allDataList, in order.
     */
    private static List<String> tiles() {
        List<String> years = new ArrayList<>();
        for (YearModel tile : Constant.allDataList) {
            years.add(tile.getYear());
        }
        return years;
    }

    @Test
    public void publicProfileOpensTheYearsAndIsRemembered() {
        app.lookUp("bigstar");
        assertTrue(app.screen.top() instanceof HomeActivity);
        assertEquals(List.of("All time", "Custom Range", "2024", "2023"), tiles());
        assertEquals("Big Star", ((android.widget.TextView) app.screen.find("txt_title")).getText().toString());
        // The name that was looked up is stored first in the recent logins.
        ArrayList<LoginModel> recent = Prefrancemanager.getLoginDataList(RuntimeEnvironment.getApplication());
        assertEquals("bigstar", recent.get(0).getUserName());
    }

    /** Paging by cursor stops at the first post of 2023 on the third page: the year's nine most-liked, totals over all. */
    @Test
    public void newestYearIsPagedUntilTheYearChanges() throws Exception {
        app.lookUp("bigstar");
        // The first page comes with the profile, and the two page calls fetch the second and third
        // pages.
        assertEquals(2, app.server.pageCalls);
        List<Long> likes = TestApp.likes("bigstar", 2024);
        YearModel year = Constant.allDataList.get(2);
        assertEquals(70, year.getTotalPost());
        assertEquals(TestApp.sum(likes), year.getTotalLike());
        // Sorting the year's likes from high to low and taking the first nine gives exactly the
        // posts kept, in their shown order.
        likes.sort(Collections.reverseOrder());
        List<Long> shown = new ArrayList<>();
        for (UrlModel post : year.getUrlModelArrayList()) {
            shown.add(post.getTotallikes());
        }
        assertEquals(likes.subList(0, 9), shown);

        // All time repeats the newest year's totals and its nine posts, while Custom Range keeps
        // all 70 posts and Constant.startYear is 2024.
        YearModel allTime = Constant.allDataList.get(0);
        assertEquals(70, allTime.getTotalPost());
        assertEquals(TestApp.sum(likes), allTime.getTotalLike());
        assertEquals(9, allTime.getUrlModelArrayList().size());
        YearModel custom = Constant.allDataList.get(1);
        assertEquals(70, custom.getUrlModelArrayList().size());
        assertEquals("2024", Constant.startYear);
        // The 2023 tile, reached at the year change, holds no posts and no totals.
        YearModel next = Constant.allDataList.get(3);
        assertEquals(0, next.getTotalPost());
        assertTrue(next.getUrlModelArrayList().isEmpty());
    }

    @Test
    public void yearChangeOnTheFirstPageStopsWithoutPaging() throws Exception {
        app.lookUp("earlybird");
        // The year changes within earlybird's first page, so no page is requested; 2024 holds 5
        // posts, and All time's likes equal those of 2024 alone.
        assertEquals(0, app.server.pageCalls);
        assertEquals(List.of("All time", "Custom Range", "2024", "2023"), tiles());
        assertEquals(5, Constant.allDataList.get(2).getTotalPost());
        assertEquals(TestApp.sum(TestApp.likes("earlybird", 2024)), Constant.allDataList.get(0).getTotalLike());
    }

    @Test
    public void oneYearProfileHasNoEmptyNextYear() {
        app.lookUp("smallfry");
        // With a single year there is no trailing empty tile, and that year's list holds 8 posts.
        assertEquals(List.of("All time", "Custom Range", "2024"), tiles());
        assertEquals(8, Constant.allDataList.get(2).getUrlModelArrayList().size());
    }

    @Test
    public void aRecentLoginIsUpdatedByItsId() {
        LoginModel old = new LoginModel();
        old.setUserId("1001");
        old.setUserName("oldname");
        old.setFullName("Old Name");
        ArrayList<LoginModel> stored = new ArrayList<>(List.of(old));
        Prefrancemanager.setLoginDataList(RuntimeEnvironment.getApplication(), stored);
        // The app restarts, so the lookup begins from a fresh entry screen over the stored list.
        app.screen.restart();
        app.lookUp("bigstar");
        ArrayList<LoginModel> recent = Prefrancemanager.getLoginDataList(RuntimeEnvironment.getApplication());
        // One entry remains and it now holds bigstar's names, so the stored entry was updated
        // rather than a second one added.
        assertEquals(1, recent.size());
        assertEquals("bigstar", recent.get(0).getUserName());
        assertEquals("Big Star", recent.get(0).getFullName());
    }

    @Test
    public void aTapOnARecentLoginFillsTheName() {
        app.lookUp("smallfry");
        app.screen.restart();
        // After the restart the recent list shows smallfry, and tapping it fills the name field.
        app.screen.item("lst_recent", 1);
        assertEquals("smallfry", ((android.widget.EditText) app.screen.find("edt_user_name")).getText().toString());
    }

    @Test
    public void blankPrivateAndUnknownNamesStayWithAToast() {
        app.lookUp("   ");
        assertEquals("Please enter valid instagram user name", ShadowToast.getTextOfLatestToast());
        app.lookUp("hiddenone");
        assertEquals("This user Instagram account is not available or Private", ShadowToast.getTextOfLatestToast());
        // hiddenone and nobody produce the same text, so the toasts are reset to keep the next
        // check from passing on the earlier toast.
        ShadowToast.reset();
        app.lookUp("nobody");
        assertEquals("This user Instagram account is not available or Private", ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen.top() instanceof LoginActivity);
        // No lookup here succeeded, so no recent logins were ever stored.
        assertTrue(Prefrancemanager.getLoginDataList(RuntimeEnvironment.getApplication()) == null);
    }

    @Test
    public void aFailedPageCallOpensWhatWasCollected() {
        // When page calls fail, home opens from the first page alone, with 12 posts of 2024 and no
        // 2023 tile.
        app.server.failPages = true;
        app.lookUp("bigstar");
        assertTrue(app.screen.top() instanceof HomeActivity);
        assertEquals(List.of("All time", "Custom Range", "2024"), tiles());
        assertEquals(12, Constant.allDataList.get(2).getTotalPost());
    }

    @Test
    public void closingTheProgressDialogStaysOnTheEntryScreen() {
        // The views are clicked directly, and screen.idle runs only after the progress dialog's
        // close, so the close comes before pending work is run.
        app.screen.type("edt_user_name", "bigstar");
        app.screen.find("btn_login").performClick();
        app.screen.find("iv_close_login").performClick();
        app.screen.idle();
        assertTrue(app.screen.top() instanceof LoginActivity);
        // The dialog holding the close button is gone, and the loader is hidden.
        assertFalse(app.screen.dialogs().stream().anyMatch(d -> d.findViewById(R.id.iv_close_login) != null));
        assertEquals(View.GONE, app.screen.top().findViewById(R.id.lout_loader).getVisibility());
    }
}
