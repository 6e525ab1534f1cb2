package com.telvivo.beststory.bestof9.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.model.WorkData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Saved images on Android 10 and later: the PNGs go to Pictures/&lt;app name&gt;/Image, where the
 * Images screen lists them.
 */
public class AppUtils {

    private static File imageFolder(Context context) {
        // The folder is Pictures/<app name>/Image. getImagesFromFolder reads the same folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name) + "/Image");
    }

    /**
     * Writes the bitmap as name.png into the image folder and returns its path, or "" when it
     * can't be written.
     */
    public static String saveBitmapOnAboveQ(String name, Bitmap bitmap, Context context) {
        File folder = imageFolder(context);
        // The result is not checked. If the folder can't be made, FileOutputStream throws and ""
        // is returned.
        folder.mkdirs();
        // A file with the same name is overwritten.
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return "";
        }
    }

    /** The image files of the image folder, newest first. */
    public static ArrayList<WorkData> getImagesFromFolder(Context context) {
        ArrayList<WorkData> list = new ArrayList<>();
        File[] files = imageFolder(context).listFiles();
        // listFiles returns null when the folder is missing or can't be read. That gives an empty
        // list.
        if (files == null) {
            return list;
        }
        // b is compared before a, so the newest lastModified comes first.
        java.util.Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            // Directories are skipped, and so is any file whose type is null or not an image.
            String type = file.isFile() ? Constant.getMimeTypeFromFilePath(file.getPath()) : null;
            if (type != null && type.startsWith("image")) {
                WorkData item = new WorkData();
                item.setFilepath(file.getPath());
                item.setFilename(file.getName());
                list.add(item);
            }
        }
        return list;
    }
}
