/*
 * Shared static state and string keys for the app: year bounds and lists that any class may read
 * or replace, preference key names used by Prefrancemanager, and helpers that map a file path to a
 * MIME type by its extension. Nothing here is synchronized, so every caller shares the same
 * objects.
 */
package com.telvivo.beststory.bestof9.util;

import android.webkit.MimeTypeMap;

import com.telvivo.beststory.bestof9.model.UrlModel;
import com.telvivo.beststory.bestof9.model.YearModel;

import java.util.ArrayList;

public class Constant {

    /**
     * Year bounds are kept twice, as text and as ints, and nothing in this class keeps the two
     * forms in step, so code that sets one must set the other.
     */
    public static String startYear;
    public static String endtYear;
    public static int startyear,endyear;
    public static boolean isSplashScreen;

    public static YearModel yearModel = new YearModel();
    public static ArrayList<UrlModel> urArrayList = new ArrayList<>();
    public static ArrayList<UrlModel> urlModelArrayList = new ArrayList<>();

    public static String full_name = "" ;

    /** Address of the public profile web endpoints; LoginActivity and HomeActivity build their calls on it. */
    public static String BASE_URL = "https://www.instagram.com/";

    public static  ArrayList<YearModel> allDataList = new ArrayList<>();
    public static  ArrayList<UrlModel> urlList = new ArrayList<>();
    public static  ArrayList<String> yearList = new ArrayList<>();

    public static  ArrayList<UrlModel> allDataNewList = new ArrayList<>();

    public static String PREF_LOGIN_LIST = "login_list";

    /**
     * Each PREF_ key names an entry in the default SharedPreferences. Prefrancemanager has a
     * getter for each one that returns an empty string when the entry is absent.
     */
    public static String PREF_SHOW_PLATEFORM_ID = "show_plateform_id";
    public static String PREF_NATIVE_AD_ID = "native_ad_id";
    public static String PREF_BANNER_AD_ID = "banner_ad_id";
    public static String PREF_INTERSIAL_AD_ID = "intersial_ad_id";
    public static String PREF_ADMOB_UNIT_ID = "admob_unit_id";
    public static String PREF_APP_OPEN_ADS = "app_onen_id";

    public static String PREF_FB_NATIVE_AD_ID = "fb_native_ad_id";
    public static String PREF_FB_BANNER_AD_ID = "fb_banner_ad_id";
    public static String PREF_FB_INTERSIAL_AD_ID = "fb_intersial_ad_id";
    public static String PREF_FB_ADMOB_UNIT_ID = "fb_admob_unit_id";

    public static String NATIVE_AD_KEY = "native_id";
    public static String INTERSIAL_AD_KEY = "interstitial_id";
    public static String BANNER_AD_KEY = "banner_id";
    public static String UNIT_AD_KEY = "app_id";
    public static String APP_OPEN_AD_KEY = "app_open";
    public static String APP_NEXT_AD_KEY = "appnext";

    public static String FACEBOOK_AD_KEY = "facebook";
    public static String ADMOB_AD_KEY = "admob";
    public static String SHOW_PLATEFORM_AD_KEY = "showplateform";

    /**
     * Preference key for a long timestamp, which reads as 0 until the first write.
     */
    public static String Last_Time_Show_Interstitial = "lastTimeShowInterstitial";

    public static boolean isInterShow = false;

    public static String PLAY_URL_KEY = "Play_url";
    public static String SHOW_PLAY_URL_KEY = "show_playurl";

    /*
     * Extract mime-type from the file path's extension
     * */
    public static String getMimeTypeFromFilePath(String path) {
        // getMimeTypeFromExtension returns null for an extension it does not know, so unknown
        // files yield null here.
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getMimeTypeFromExtension(getFilenameExtension(path));
    }

    /**
     * Takes everything after the last dot, so "clip.final.mp4" gives "mp4". A path with no dot
     * comes back whole, because lastIndexOf gives -1 and -1 + 1 is 0. A dotted folder with an
     * undotted file, as in "dir.v2/file", gives "v2/file".
     */
    public static String getFilenameExtension(String path) {
        return path.substring(path.lastIndexOf(".") + 1);
    }

}
