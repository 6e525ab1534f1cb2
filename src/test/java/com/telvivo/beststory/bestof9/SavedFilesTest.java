/*
 * Robolectric tests of the settings screen's rows and of the saved-file screens. My Work lists
 * videos from the app's Pictures folder and plays and shares one. The images screen lists a saved
 * picture but not a video placed in the Image folder, shows the picture with its info, and deletes
 * it. A held AsyncTask executor lets the grid's background sweep after a delete be run and checked
 * step by step.
 */
package com.telvivo.beststory.bestof9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivo.beststory.bestof9.activity.AboutUsActivity;
import com.telvivo.beststory.bestof9.activity.DisplayImageActivity;
import com.telvivo.beststory.bestof9.activity.LoginActivity;
import com.telvivo.beststory.bestof9.activity.PrivacyPolicyActivity;
import com.telvivo.beststory.bestof9.activity.ShareActivity;
import com.telvivo.beststory.bestof9.fragment.ImageFragment;
import com.telvivo.beststory.bestof9.fragment.MyWorkFragment;
import com.telvivo.beststory.bestof9.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import host.Screen;

@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {

    private static File appFolder() {
        // The folder named Best of 9 under public Pictures, where these tests place their files.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Best of 9");
    }

    private static File place(File folder, String name) throws IOException {
        // Creates any missing folders and writes three bytes, so the file exists with a non-zero
        // size.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    private static int items(Screen screen) {
        RecyclerView list = (RecyclerView) screen.find("recyclerView");
        // A list that isn't visible counts as empty, so a screen that hides its list behind a
        // no-data view gives 0.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        // Each row is opened from settings and closed with back before the next; rows that leave
        // the app are read from screen.outside in order 0, 1 and 2.
        Screen screen = new Screen().launch();
        screen.click("txt_setting");
        screen.click("lout_my_work");
        assertTrue(screen.top() instanceof MyWorkFragment);
        screen.back();
        screen.click("lout_image");
        assertTrue(screen.top() instanceof ImageFragment);
        screen.back();
        screen.click("lout_about_us");
        assertTrue(screen.top() instanceof AboutUsActivity);
        assertEquals("Version " + BuildConfig.VERSION_NAME, ((TextView) screen.find("txt_version")).getText().toString());
        screen.back();
        screen.click("lout_privacy_policy");
        assertTrue(screen.top() instanceof PrivacyPolicyActivity);
        // The privacy screen's WebView must have loaded the privacy_policy_url string.
        assertEquals(screen.top().getString(R.string.privacy_policy_url), shadowOf((WebView) screen.find("webview")).getLastLoadedUrl());
        screen.back();
        screen.click("lout_rate_us");
        assertEquals("https://play.google.com/store/apps/details?id=com.telvivo.beststory.bestof9", screen.outside.get(0).getDataString());
        screen.click("lout_share_us");
        // Share us sends a wrapper intent whose EXTRA_INTENT carries text with the store link.
        Intent share = screen.outside.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.telvivo.beststory.bestof9"));
        screen.click("lout_more_app");
        assertEquals(screen.top().getString(R.string.developer_page), screen.outside.get(2).getDataString());
    }

    @Test
    public void myWorkListsOnlyVideosAndPlaysAndSharesOne() throws Exception {
        File video = place(appFolder(), "VID_1.mp4");
        // Only the mp4 is listed, and the png beside it is left out.
        place(appFolder(), "IMG_2.png");
        Screen screen = new Screen().launch();
        screen.click("txt_setting");
        screen.click("lout_my_work");
        assertEquals(1, items(screen));
        // Opening the single row starts ShareActivity, which plays that file's path in its
        // VideoView.
        screen.item("recyclerView", 1);
        assertTrue(screen.top() instanceof ShareActivity);
        VideoView player = (VideoView) screen.find("videoView");
        assertEquals(video.getPath(), shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());
        screen.click("lout_play_pause");
        assertFalse(player.isPlaying());
        // WhatsApp is not installed in the test package manager, so its button gives a toast.
        screen.click("btn_whats_up");
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        screen.click("lout_more");
        Intent share = screen.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // Home returns to LoginActivity, the entry screen.
        screen.click("iv_home");
        assertTrue(screen.top() instanceof LoginActivity);
    }

    @Test
    public void emptyFoldersSayNoData() {
        Screen screen = new Screen().launch();
        screen.click("txt_setting");
        screen.click("lout_image");
        // With no saved files, the images screen shows lout_no_data.
        assertEquals(View.VISIBLE, screen.find("lout_no_data").getVisibility());
    }

    @Test
    public void imagesScreenShowsDeletesAndDropsTheFile() throws Exception {
        Screen screen = new Screen().launch();
        // A 30 by 30 picture filled with teal is saved as IMG_1, and saved holds the path that the
        // info dialog later shows.
        int teal = Color.rgb(0, 128, 128);
        Bitmap picture = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(teal);
        String saved = AppUtils.saveBitmapOnAboveQ("IMG_1", picture, RuntimeEnvironment.getApplication());
        // A video inside the Image folder is not listed, so the count is 1.
        place(new File(appFolder(), "Image"), "VID_3.mp4");
        screen.click("txt_setting");
        screen.click("lout_image");
        assertEquals(1, items(screen));
        screen.item("recyclerView", 1);
        assertTrue(screen.top() instanceof DisplayImageActivity);
        // The title shows the saved name with a .png extension.
        assertEquals("IMG_1.png", ((TextView) screen.find("txt_image_name")).getText().toString());
        // The page shows the saved picture in its middle.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        screen.png(shot);
        Bitmap seen = BitmapFactory.decodeFile(shot.getPath());
        assertEquals(teal, seen.getPixel(seen.getWidth() / 2, seen.getHeight() / 2));

        // Tapping the picture hides the toolbar and the bottom bar, and tapping it again brings
        // the toolbar back.
        screen.click("iv_display");
        assertEquals(View.GONE, screen.find("toolbar").getVisibility());
        assertEquals(View.GONE, screen.find("lout_bottom").getVisibility());
        screen.click("iv_display");
        assertEquals(View.VISIBLE, screen.find("toolbar").getVisibility());

        screen.click("lout_info");
        assertEquals("IMG_1.png", ((TextView) screen.find("text_title")).getText().toString());
        assertEquals(saved, ((TextView) screen.find("text_path")).getText().toString());
        // The size row is Formatter.formatFileSize applied to the saved file's length.
        assertEquals(android.text.format.Formatter.formatFileSize(screen.top(), new File(saved).length()), ((TextView) screen.find("text_file_size")).getText().toString());
        screen.click("btn_ok");

        // The grid's sweep for deleted files is held, to run its background part by hand.
        List<Runnable> sweeps = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(sweeps::add);
        screen.click("lout_delete");
        // Delete removes the file at once and returns to ImageFragment.
        assertFalse(new File(saved).exists());
        assertTrue(screen.top() instanceof ImageFragment);
        RecyclerView grid = (RecyclerView) screen.find("recyclerView");
        // Running the held parts does the sweep's background work off the main looper.
        sweeps.forEach(Runnable::run);
        // Until the sweep's result reaches the main thread, the grid's list stays as it was.
        assertEquals(1, grid.getAdapter().getItemCount());
        // Idling delivers the sweep's result, and with the file gone the grid shows lout_no_data.
        screen.idle();
        assertEquals(View.VISIBLE, screen.find("lout_no_data").getVisibility());
    }
}
