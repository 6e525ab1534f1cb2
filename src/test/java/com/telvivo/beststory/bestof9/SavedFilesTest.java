package com.telvivo.beststory.bestof9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.telvivo.beststory.bestof9.activity.DisplayImageActivity;
import com.telvivo.beststory.bestof9.fragment.ImageFragment;
import com.telvivo.beststory.bestof9.fragment.SettingActivity;
import com.telvivo.beststory.bestof9.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Screen;

@RunWith(RobolectricTestRunner.class)
public class SavedFilesTest {

    @Test
    public void imagesScreenOpensDeletesAndDropsTheFile() throws Exception {
        Screen screen = new Screen().launch();
        String saved = AppUtils.saveBitmapOnAboveQ("IMG_1", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888), RuntimeEnvironment.getApplication());
        screen.click("txt_setting");
        screen.click("lout_image");
        assertTrue(screen.top() instanceof ImageFragment);
        screen.item("recyclerView", 1);
        assertTrue(screen.top() instanceof DisplayImageActivity);
        screen.click("lout_delete");
        assertFalse(new File(saved).exists());
        assertTrue(screen.top() instanceof ImageFragment);
        assertEquals(View.VISIBLE, screen.find("lout_no_data").getVisibility());
    }
}
