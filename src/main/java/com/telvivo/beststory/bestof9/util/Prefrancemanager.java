/*
 * Acts as the Application object and as a static front over the default SharedPreferences.
 * onCreate records the singleton, builds the app-open ad manager and starts the Yandex Metrica and
 * OneSignal SDKs. Every other method is static and takes a Context, so it works without the
 * singleton. Each getter reads one key named in Constant with a fixed default, and each setter
 * writes that key back. The login list goes to storage and back as a single Gson JSON string.
 */
package com.telvivo.beststory.bestof9.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;

import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.ads.AppOpenManager;
import com.telvivo.beststory.bestof9.model.LoginModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.onesignal.OneSignal;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Prefrancemanager extends MultiDexApplication {

    /**
     * Set in onCreate, so getInstance returns null until onCreate has run.
     */
    private static Prefrancemanager instance;
    static Context context;
    public AppOpenManager appOpenManager;

    //onesignal key
    String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";


    public void onCreate() {
        super.onCreate();
        // instance is assigned before AppOpenManager is built, so any code reached from that
        // constructor already gets this object from getInstance.
        instance = this;
        appOpenManager = new AppOpenManager(this);
        // The Metrica API key comes from string resources. Auto tracking is enabled with the
        // Application itself so that activity lifecycle events are reported.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getResources().getString(R.string.app_metrica)).build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
        // Logcat output is verbose and no visual log is shown. initWithContext is called before
        // setAppId.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
    }

    public static Prefrancemanager getInstance() {
        return instance;
    }


    /**
     * commit writes synchronously and returns a success flag, which is ignored here. Until the
     * flag is first written, getRate returns false.
     */
    public static void putRate(Context context, boolean rate) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("rate", rate).commit();
    }
    public static boolean getRate(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("rate", false);
    }

    /**
     * Stores whatever long the caller passes. The getter returns 0 when nothing has been saved, so
     * a caller that measures elapsed time from it sees the whole span since 0 on first use.
     */
    public static void setLastTimeShowInterstitial(Context context, long time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(Constant.Last_Time_Show_Interstitial, time).commit();
    }
    public static long getLastTimeShowInterstitial(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(Constant.Last_Time_Show_Interstitial, 0);
    }

    /**
     * The String argument is stored unchanged, whatever its name suggests. The getter returns ""
     * when the key was never set, and callers can test for that with isEmpty.
     */
    public static void setShowPlateformAd(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_SHOW_PLATEFORM_ID, time).commit();
    }

    public static String getShowPlateformAd(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_SHOW_PLATEFORM_ID, "");
    }

    public static void setNativeAdId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_NATIVE_AD_ID, time).commit();
    }
    public static String getNativeAdId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_NATIVE_AD_ID, "");
    }

    public static void setIntersialAdId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_INTERSIAL_AD_ID, time).commit();
    }
    public static String getIntersialAdId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_INTERSIAL_AD_ID, "");
    }

    public static void setBannerAdId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_BANNER_AD_ID, time).commit();
    }
    public static String getBannerAdId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_BANNER_AD_ID, "");
    }

    public static void setAdMobUnitId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_ADMOB_UNIT_ID, time).commit();
    }
    public static String getAdMobUnitId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_ADMOB_UNIT_ID, "");
    }





    /**
     * Every accessor here depends on the key strings in Constant. Renaming one of those strings
     * leaves values already saved under the old name unread.
     */
    public static void setAppOpenId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_APP_OPEN_ADS, time).commit();
    }
    public static String getAppOpenId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_APP_OPEN_ADS, "");
    }

    /**
     * The list is created empty first, so if reading or parsing throws, the exception is printed
     * and swallowed and the empty list is returned. Otherwise the result is whatever Gson builds
     * from the stored text.
     */
    public static ArrayList<LoginModel> getLoginDataList(Context context) {
        ArrayList<LoginModel> loginModelArrayList = new ArrayList<>();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            String strjson = sharedPref.getString(Constant.PREF_LOGIN_LIST, "");
            Gson gson = new Gson();
            // The TypeToken subclass keeps the LoginModel element type, which erasure would
            // otherwise drop, so Gson builds LoginModel objects rather than maps.
            Type type = new TypeToken<List<LoginModel>>() {
            }.getType();
            // For a List type Gson builds an ArrayList by default, which is what lets the result
            // be held in an ArrayList variable.
            loginModelArrayList = gson.fromJson(strjson, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loginModelArrayList;
    }

    /**
     * Replaces the whole stored list with the JSON form of loginModels. To add one entry, read the
     * list, change it and write it back.
     */
    public static void setLoginDataList(Context context, ArrayList<LoginModel> loginModels) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        Gson gson = new Gson();
        String strjson = gson.toJson(loginModels);
        editor.putString(Constant.PREF_LOGIN_LIST, strjson);

        // apply returns at once and writes to disk in the background, unlike the blocking commit
        // calls in the other setters.
        editor.apply();
    }


    /**
     * Facebook ids use their own PREF_FB_ keys, so they are stored separately from the ids above,
     * with the same empty-string default.
     */
    public static void setFbNativeAdId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_FB_NATIVE_AD_ID, time).commit();
    }
    public static String getFbNativeAdId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_FB_NATIVE_AD_ID, "");
    }

    public static void setFbIntersialAdId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_FB_INTERSIAL_AD_ID, time).commit();
    }
    public static String getFbIntersialAdId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_FB_INTERSIAL_AD_ID, "");
    }

    public static void setFbBannerAdId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_FB_BANNER_AD_ID, time).commit();
    }
    public static String getFbBannerAdId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_FB_BANNER_AD_ID, "");
    }

    public static void setFbUnitId(Context context, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constant.PREF_FB_ADMOB_UNIT_ID, time).commit();
    }
    public static String getFbUnitId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Constant.PREF_FB_ADMOB_UNIT_ID, "");
    }

}
