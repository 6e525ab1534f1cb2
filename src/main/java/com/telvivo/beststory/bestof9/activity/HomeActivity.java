/*
 * Shows one account's posts as a two-column grid of year tiles, and loads posts when a tile with
 * no posts is tapped. A tap first snapshots every working list, shows a progress dialog, then
 * either fetches the profile page (InstaUserNameResponseHandler) or a cursor-paged query
 * (callPageApi, which queues itself once per page). Posts are grouped by calendar year until the
 * first post from a different year ends the scan. setNextActivity then totals each tile, keeps its
 * top nine, rebuilds the All time and Custom Range tiles at indexes 0 and 1, writes the tiles back
 * to Constant and may open ImageGridActivity. Closing the dialog cancels the pending request and
 * restores the snapshot.
 */
package com.telvivo.beststory.bestof9.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.telvivo.beststory.bestof9.Adapter.HomeAdapter;
import com.telvivo.beststory.bestof9.Interface.AdEventListener;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.ads.AdmobAdManager;
import com.telvivo.beststory.bestof9.model.UrlModel;
import com.telvivo.beststory.bestof9.model.YearModel;
import com.telvivo.beststory.bestof9.util.Constant;
import com.telvivo.beststory.bestof9.util.Prefrancemanager;
import com.github.dewinjm.monthyearpicker.MonthFormat;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;
import com.google.android.gms.ads.nativead.NativeAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in the mutable fields below and is shared by the click handlers, both response
 * paths and setNextActivity. Each load begins by snapshotting that state so the close icon can
 * roll it back.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_title)
    TextView tvTitle;

    /**
     * Tiles shown by the grid. setNextActivity overwrites indexes 0 and 1 with set() when posts
     * exist, which throws unless the list already holds at least two tiles.
     */
    ArrayList<YearModel> arrayList = new ArrayList<>();

    /**
     * Snapshot of arrayList, taken when a load starts and restored by the close icon. addAll
     * copies only references, so the YearModel objects are shared with arrayList.
     */
    ArrayList<YearModel> backUpArrayList = new ArrayList<>();

    /**
     * Index of the most recently tapped tile. setNextActivity, the close handler, the end picker
     * and the create-video button all read the tile at this index.
     */
    int videoSelect = 0;

    private RequestQueue mRequestQueue;
    JsonObjectRequest jsonObjectRequest;

    /**
     * listPos is the edge index in the current page where the next loop starts. It stays at the
     * post where a scan stopped and is reset to 0 before each further page; listSize mirrors the
     * current page length.
     */
    int listSize = 0, listPos = 0;
    /**
     * Set to 1 after the profile reply is parsed and to 2 once a page request is queued. A tap on
     * an empty tile uses 1 to choose callFirstApi and any other value to choose callSecApi.
     */
    int apiType = 0;

    /**
     * Saved together with the list snapshots and written back by the close icon.
     */
    int backupListPos = 0;
    int backApiType = 0;

    /**
     * Progress views inside login_dialog, looked up in initView.
     */
    TextView txt_current_progress;
    ProgressBar progress_bar;
    TextView txt_total_progress;

    /**
     * Selects what the close icon cancels: 1 is the profile request and 3 is the Volley page
     * queue. A page response or error sets 4, for which nothing is cancelled.
     */
    int closeType = 1;

    /**
     * Progress dialog reused by every load. It cannot be closed by back or an outside touch, so it
     * closes only through dismiss() calls.
     */
    Dialog login_dialog;
    ImageView iv_close_login;

    /**
     * Client of the latest profile request; callFirstApi replaces it on each call.
     */
    AsyncHttpClient client;

    /**
     * Set by the close icon and cleared when a tile starts a new load. Each parse loop checks it
     * per post and each callback checks it before summarising, so a closed load shows no toast and
     * does not overwrite the restored lists.
     */
    boolean isDialogClose = false;

    /**
     * Incremented once per page response that arrives while the load is still open.
     */
    private int responseCount = 0;

    /**
     * nextCursor is the cursor the next page request starts after. userId and userName come from
     * the intent, and the profile reply replaces userId.
     */
    String nextCursor, userId, userName;
    /**
     * Copied from each page's has_next_page; false ends the paging chain.
     */
    private boolean nextpage = true;

    /**
     * Target year of a scan: posts from this calendar year are collected, and the first post from
     * any other year ends the scan.
     */
    int year;
    /**
     * Year of the post that ended the last scan; -1 until a scan has stopped that way.
     */
    int pastYear = -1;
    /**
     * Set when a scan stops at another year. setNextActivity reads it to add that year's empty
     * tile and then clears it.
     */
    boolean isNextScreen = false;

    /**
     * The account's total post count from the profile reply, used as the divisor of the progress
     * percentage.
     */
    int pageCount = 0;
    private String runningyear;

    /**
     * Count of accepted posts, incremented alongside urlModelArrayList.
     */
    int post = 0;
    /**
     * Posts accepted in the current run. The profile handler starts it empty, and its size over
     * pageCount gives the progress.
     */
    ArrayList<UrlModel> urlModelArrayList = new ArrayList<>();
    ArrayList<UrlModel> backupUrlModelArrayList = new ArrayList<>();

    /**
     * Scratch model rebuilt for each edge parsed.
     */
    private UrlModel urlModel = new UrlModel();
    /**
     * Every accepted post across scans. setNextActivity builds the All time and Custom Range tiles
     * from it.
     */
    ArrayList<UrlModel> allDataList = new ArrayList<>();
    ArrayList<UrlModel> backupAllDataList = new ArrayList<>();

    /**
     * Distinct year strings of accepted posts, each added at most once.
     */
    ArrayList<String> yearList = new ArrayList<>();
    ArrayList<String> backupYearList = new ArrayList<>();

    HomeAdapter homeAdapter;
    /**
     * Replaced in onCreate by the value stored in Prefrancemanager.
     */
    public String showPlateformAd = "admob";

    /**
     * Years chosen in the start and end month-year pickers; the chosen months are dropped.
     */
    int startYear = 0, endYear = 0;
    /**
     * Stars chosen in the rate dialog, reset to 0 each time that dialog is built.
     */
    float rating_count = 0;

    AdmobAdManager admobAdManager;

    /**
     * Cursor saved with the list snapshot and restored by the close icon.
     */
    String backupNextCursor;

    /**
     * Ad containers inside login_dialog; loadNativeAd renders into adFrameLayout.
     */
    FrameLayout adFrameLayout;
    CardView adLayout;

    /**
     * The order here matters. ButterKnife.bind needs the layout from setContentView, and initView
     * writes to the bound title and grid, so it must run after binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        admobAdManager = AdmobAdManager.getInstance(this);
        ButterKnife.bind(this);

        showPlateformAd = Prefrancemanager.getShowPlateformAd(this);

        initView();

        // Requests an interstitial for this screen. Its close callback is empty, so dismissing the
        // ad changes nothing here.
        admobAdManager.loadInterstitialAd(this, getResources().getString(R.string.intersial_id), 1, new AdmobAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        // Closes this screen; onDestroy then stops the Volley queue.
        finish();

    }

    private void initView() {
        // Copies the shared static data into this screen's own lists. Adding to these lists later
        // does not change the lists in Constant, but both still refer to the same model objects.
        arrayList.addAll(Constant.allDataList);
        // The create-video button acts only while this bar is hidden.
        progressBar.setVisibility(View.GONE);

        yearList.addAll(Constant.yearList);
        urlModelArrayList.addAll(Constant.urlList);
        allDataList.addAll(Constant.allDataNewList);
        // One queue serves every page request of this screen.
        mRequestQueue = Volley.newRequestQueue(this);

        Intent intent = getIntent();
        // Missing extras fall back to 0 or null. The pastYear extra becomes the target year of the
        // first scan, and a null userId or hasnextpage cursor makes callSecApi do nothing.
        if (intent != null) {
            listSize = intent.getIntExtra("listSize", 0);
            listPos = intent.getIntExtra("listPos", 0);
            userId = intent.getStringExtra("userId");
            nextCursor = intent.getStringExtra("hasnextpage");

            apiType = intent.getIntExtra("apiType", 0);
            userName = intent.getStringExtra("userName");
            year = intent.getIntExtra("pastYear", 0);
            pageCount = intent.getIntExtra("pageCount", 0);
            // TextUtils.isEmpty is true for both null and empty, so in either case the title falls
            // back to userName.
            tvTitle.setText(TextUtils.isEmpty(Constant.full_name) ? userName : Constant.full_name);
        }

        setAdapter();

        // Built once here and reused by every load. callFirstApi and callSecApi show it and reset
        // its progress to 0%.
        login_dialog = new Dialog(this, R.style.WideDialog);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_login);
        login_dialog.setCanceledOnTouchOutside(false);
        login_dialog.setCancelable(false);
        login_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adLayout = login_dialog.findViewById(R.id.adLayout);
        adFrameLayout = login_dialog.findViewById(R.id.adFrameLayout);
        progress_bar = login_dialog.findViewById(R.id.progress_bar);
        txt_current_progress = login_dialog.findViewById(R.id.txt_current_progress);
        txt_total_progress = login_dialog.findViewById(R.id.txt_total_progress);

        iv_close_login = login_dialog.findViewById(R.id.iv_close_login);

        txt_current_progress.setText("0%");
        txt_total_progress.setText("0/100");
        progress_bar.setProgress(0);

        // The close icon starts hidden.
        iv_close_login.setVisibility(View.GONE);
        // Aborts a running load. It cancels the request named by closeType, puts back every list
        // and cursor saved at the tap, and refreshes the grid. isDialogClose is set first, so
        // loops and callbacks that run later stop without summarising.
        iv_close_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login_dialog.dismiss();
                isDialogClose = true;
                if (closeType == 1) {
                    if (client != null) {
                        // cancelAllRequests(true) also interrupts a request already running.
                        client.cancelAllRequests(true);
                    }

                } else if (closeType == 3) {
                    if (mRequestQueue != null) {
                        // The filter matches every request, so the whole page queue is emptied.
                        mRequestQueue.cancelAll(request -> true);
                    }

                }

                // Each working list is rebuilt as a new list holding the snapshot's entries, so
                // later scans never change the snapshot lists themselves.
                arrayList = new ArrayList<>();
                arrayList.addAll(backUpArrayList);

                urlModelArrayList = new ArrayList<>();
                urlModelArrayList.addAll(backupUrlModelArrayList);

                allDataList = new ArrayList<>();
                allDataList.addAll(backupAllDataList);

                yearList = new ArrayList<>();
                yearList.addAll(backupYearList);

                // The position, mode and cursor return to where the tapped load began, so tapping
                // again repeats the same request.
                listPos = backupListPos;
                apiType = backApiType;
                nextCursor = backupNextCursor;
                // Empties the selected tile's post list, so tapping it again counts as an unloaded
                // tile and starts a new load. The catch covers an index outside the restored list.
                try {
                    arrayList.get(videoSelect).setUrlModelArrayList(new ArrayList<UrlModel>());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // notifyDataSetChanged runs before setYearList hands the restored list to the
                // adapter.
                if (homeAdapter != null) {
                    homeAdapter.notifyDataSetChanged();
                    homeAdapter.setYearList(arrayList);
                } else {
                    setAdapter();
                }


            }
        });
    }

    /**
     * Requests a native ad and renders it into the dialog's adFrameLayout when it loads. Close and
     * load-error callbacks are empty, so the frame stays as it was.
     */
    public void loadNativeAd() {
        admobAdManager.LoadNativeAd(HomeActivity.this, getResources().getString(R.string.native_app_id), new AdEventListener() {
            @Override
            public void onAdLoaded(Object object) {
                admobAdManager.populateUnifiedNativeAdView(HomeActivity.this, adFrameLayout, (NativeAd) object, true, false);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onLoadError(String error) {
            }
        });

    }


    /**
     * Creates a new two-column grid and adapter over arrayList on each call. When the list is null
     * or empty it shows the no-post message instead.
     */
    private void setAdapter() {

        if (arrayList == null || arrayList.size() == 0) {
            nodata.setText("User has no post");
            nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {

            nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            GridLayoutManager manager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(manager);
            homeAdapter = new HomeAdapter(this, arrayList);
            recyclerView.setAdapter(homeAdapter);
            homeAdapter.setOnItemClickListener(new HomeAdapter.ClickListener() {
                @Override
                public void onItemClick(int pos, View v) {
                    // A tap takes one of three paths. The Custom Range tile opens the year
                    // pickers, a tile without posts starts a load, and a tile with posts opens the
                    // image grid.
                    videoSelect = pos;
                    if (arrayList.get(pos).getYear().equalsIgnoreCase("Custom Range")) {
                        setSelectDate();
                    } else if (arrayList.get(pos).getUrlModelArrayList() == null || arrayList.get(pos).getUrlModelArrayList().size() == 0) {
                        // Snapshots every list, position and cursor before the load changes them,
                        // so the close icon can restore this exact state.
                        backUpArrayList = new ArrayList<>();
                        backUpArrayList.addAll(arrayList);

                        backupUrlModelArrayList = new ArrayList<>();
                        backupUrlModelArrayList.addAll(urlModelArrayList);

                        backupAllDataList = new ArrayList<>();
                        backupAllDataList.addAll(allDataList);

                        backupYearList = new ArrayList<>();
                        backupYearList.addAll(yearList);

                        backupListPos = listPos;
                        backApiType = apiType;

                        // Cleared before the request starts; otherwise a load that was closed
                        // earlier would stop the new loop at its first post.
                        isDialogClose = false;

                        backupNextCursor = nextCursor;

                        if (apiType == 1) {
                            callFirstApi();
                        } else {

                            // The tile's year string becomes the target year, so "2019" gives
                            // 2019. A non-numeric title throws, is caught, and leaves year at its
                            // previous value.
                            try {
                                year = Integer.parseInt(arrayList.get(pos).getYear());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callSecApi();
                        }
                    } else {

                        // Data reaches ImageGridActivity through static Constant fields rather
                        // than the intent. Request code 30 lets onActivityResult offer the rate
                        // dialog.
                        Constant.yearModel = arrayList.get(pos);

                        Constant.urlModelArrayList = arrayList.get(pos).getUrlModelArrayList();
                        startActivityForResult(new Intent(HomeActivity.this, ImageGridActivity.class).putExtra("Custom", false), 30);
                    }
                }
            });
        }
    }

    /**
     * Starts a profile load. It shows the dialog at 0%, sets closeType to 1 so the close icon
     * cancels this client, and fetches the user's page with a 60-second timeout.
     * InstaUserNameResponseHandler parses the reply and then either summarises or continues with
     * callPageApi.
     */
    private void callFirstApi() {

        if (login_dialog != null) {
            login_dialog.show();
        }

        if (login_dialog != null) {
            txt_current_progress.setText("0%");
            progress_bar.setProgress(0);
            Log.e("Login", "Progress: " + "0");

            txt_total_progress.setText("0/100");
        }


        // The field keeps only the newest client, which is the one the close icon cancels.
        client = new AsyncHttpClient();
        closeType = 1;
        client.setTimeout(60000);
        client.get(Constant.BASE_URL + userName + "/?__a=1", new InstaUserNameResponseHandler());


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page queue's worker threads end with this screen.
        mRequestQueue.stop();
    }

    /**
     * First of two pickers for the Custom Range tile. onDateSet keeps only the year in startYear,
     * and OK opens the end picker.
     */
    private void setSelectDate() {
        MonthYearPickerDialogFragment dialogFragment = createDialogWithRanges(true);
        dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                startYear = year;
                Log.e("onDateSet", "monthOfYear " + monthOfYear + " year: " + startYear);
            }

            @Override
            public void onSetOk() {
                // The end picker is built only after startYear is set, because its lower bound
                // comes from it.
                setNextYear();
            }
        });


        dialogFragment.show(getSupportFragmentManager(), null);
    }


    /**
     * Second picker. On OK it publishes the start year, end year and selected tile through
     * Constant and opens ImageGridActivity with Custom set to true. It is started without a
     * request code, so no rate dialog follows.
     */
    private void setNextYear() {
        MonthYearPickerDialogFragment dialogFragment = createDialogWithRangesEnd(true);
        dialogFragment.setOnDateSetListener(new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear) {
                endYear = year;
                Log.e("onDateSet", "monthOfYear " + monthOfYear + " year: " + year);
            }

            @Override
            public void onSetOk() {
                // These lower-case Constant fields are separate from the string fields startYear
                // and endtYear that bound the pickers.
                Constant.endyear = endYear;
                Constant.startyear = startYear;

                Constant.yearModel = arrayList.get(videoSelect);

                Constant.urlModelArrayList = arrayList.get(videoSelect).getUrlModelArrayList();
                startActivity(new Intent(HomeActivity.this, ImageGridActivity.class).putExtra("Custom", true));
            }
        });

        dialogFragment.show(getSupportFragmentManager(), null);
    }


    /**
     * Builds a month-year picker at the year in Constant.startYear, with no minimum or maximum
     * passed. Integer.parseInt throws NumberFormatException if that string is not a whole number.
     */
    private MonthYearPickerDialogFragment createDialog(boolean withTitle) {
        int year = Integer.parseInt(Constant.startYear);
        return MonthYearPickerDialogFragment.getInstance(1, year, withTitle ? getString(R.string.app_name).toUpperCase() : null,
                MonthFormat.SHORT);
    }

    /**
     * Bounds the start picker to the years set by the last summary: 1 January of
     * Constant.startYear to 31 December of Constant.endtYear. clear() zeroes the time fields, so
     * both bounds fall at local midnight. For example, "2016" and "2020" give 1 Jan 2016 00:00 to
     * 31 Dec 2020 00:00.
     */
    private MonthYearPickerDialogFragment createDialogWithRanges(boolean withTitle) {
        int minYear = Integer.parseInt(Constant.startYear);
        int maxYear = Integer.parseInt(Constant.endtYear);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(minYear, Calendar.JANUARY, 1);
        long minDate = calendar.getTimeInMillis();
        calendar.clear();
        calendar.set(maxYear, Calendar.DECEMBER, 31);
        long maxDate = calendar.getTimeInMillis();

        return MonthYearPickerDialogFragment.getInstance(1, minYear, minDate, maxDate, withTitle ? "Select start year" : null,
                MonthFormat.SHORT);
    }

    /**
     * Uses the same bounds as the start picker, except that the minimum comes from the chosen
     * startYear. The end year therefore cannot be earlier than the start year.
     */
    private MonthYearPickerDialogFragment createDialogWithRangesEnd(boolean withTitle) {
        int minYear = startYear;
        int maxYear = Integer.parseInt(Constant.endtYear);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(minYear, Calendar.JANUARY, 1);
        long minDate = calendar.getTimeInMillis();
        calendar.clear();
        calendar.set(maxYear, Calendar.DECEMBER, 31);
        long maxDate = calendar.getTimeInMillis();

        return MonthYearPickerDialogFragment.getInstance(1, minYear, minDate, maxDate, withTitle ? "Select end year" : null,
                MonthFormat.SHORT);
    }


    /**
     * Creates a platform date dialog at the year in Constant.startYear, with month index 1 (this
     * constructor counts months from zero) and day 24. It then uses reflection to reach the
     * dialog's mDatePicker field and hide that picker's mDaySpinner. Any reflection failure is
     * swallowed, and the dialog is returned as built.
     */
    private DatePickerDialog createDialogWithoutDateField() {
        android.app.DatePickerDialog dpd = new android.app.DatePickerDialog(this, null, Integer.parseInt(Constant.startYear), 1, 24);
        try {
            Field[] datePickerDialogFields = dpd.getClass().getDeclaredFields();
            for (Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDatePicker")) {
                    datePickerDialogField.setAccessible(true);
                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(dpd);
                    Field[] datePickerFields = datePickerDialogField.getType().getDeclaredFields();
                    for (Field datePickerField : datePickerFields) {
                        Log.i("test", datePickerField.getName());
                        if ("mDaySpinner".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);
                            Object dayPicker = datePickerField.get(datePicker);
                            ((View) dayPicker).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return dpd;
    }

    /**
     * Opens the image grid for the selected tile, but only while the page progress bar is hidden.
     * Unlike a tile tap, it passes no Custom extra and waits for no result.
     */
    @OnClick(R.id.btn_create_video)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_create_video:

                if (progressBar.getVisibility() == View.GONE) {

                    Constant.yearModel = arrayList.get(videoSelect);

                    Constant.urlModelArrayList = arrayList.get(videoSelect).getUrlModelArrayList();
                    startActivity(new Intent(HomeActivity.this, ImageGridActivity.class));
                }
                break;
        }
    }

    /**
     * Starts a paged load from the stored cursor. With a null userId or cursor it returns without
     * showing the dialog, so the tap has no visible effect.
     */
    private void callSecApi() {

        if (userId == null || nextCursor == null) {

        } else {
            if (login_dialog != null) {
                login_dialog.show();
            }

            if (login_dialog != null) {
                txt_current_progress.setText("0%");
                progress_bar.setProgress(0);
                Log.e("Login", "Progress: " + "0");

                txt_total_progress.setText("0/100");
            }

            callPageApi(userId, nextCursor);
        }
    }


    /**
     * Builds the per-year summaries and the two special tiles, then refreshes the grid.
     */
    private void setNextActivity() {
        // First pass over the year tiles. A tile with posts and no total yet gets its post count,
        // its posts sorted by likes from most to least, the sum of those likes, and then a cut to
        // its top nine.
        for (int i = 0; i < arrayList.size(); i++) {
            YearModel yearModel = arrayList.get(i);
            // Years with no posts keep a total of 0 and an empty list. A year summarised before
            // (total already set) holds only its nine, so it keeps its totals.
            if (yearModel.getUrlModelArrayList() != null && yearModel.getUrlModelArrayList().size() != 0 && yearModel.getTotalPost() == 0) {
                ArrayList<UrlModel> urlModelList = yearModel.getUrlModelArrayList();

                yearModel.setTotalPost(urlModelList.size());

                Collections.sort(urlModelList, new Comparator<UrlModel>() {
                    @Override
                    public int compare(final UrlModel object1, final UrlModel object2) {
                        // The arguments are swapped, so higher like counts sort first.
                        return Double.compare(object2.getTotallikes(), object1.getTotallikes());
                    }
                });


                // Likes are summed into a long; for example, posts with 10, 7 and 5 likes give 22.
                long totalLikes = 0;
                for (int i1 = 0; i1 < urlModelList.size(); i1++) {
                    totalLikes = totalLikes + urlModelList.get(i1).getTotallikes();
                }
                yearModel.setTotalLike(totalLikes);

                ArrayList<UrlModel> list = new ArrayList<>();

                // The top nine are copied only when the tile has at least nine posts. For example,
                // 12 posts keep the nine most liked. With 5 posts this list stays empty, and the
                // full sorted list of five is kept below.
                if (urlModelList.size() >= 9) {
                    for (int i1 = 0; i1 < 9; i1++) {
                        list.add(urlModelList.get(i1));
                    }
                }


                if (list.size() != 0) {
                    yearModel.setUrlModelArrayList(list);
                } else {
                    yearModel.setUrlModelArrayList(urlModelList);
                }
                // Writes the same object back at its index; the tile has already been changed in
                // place.
                arrayList.set(i, yearModel);
            }
        }


        // The per-run list is sorted by likes as well, most liked first.
        Collections.sort(urlModelArrayList, new Comparator<UrlModel>() {
            @Override
            public int compare(final UrlModel object1, final UrlModel object2) {
                return Double.compare(object2.getTotallikes(), object1.getTotallikes());
            }
        });


        // Sorted by likes so that its first entries are the most liked posts of every scan.
        Collections.sort(allDataList, new Comparator<UrlModel>() {
            @Override
            public int compare(final UrlModel object1, final UrlModel object2) {
                return Double.compare(object2.getTotallikes(), object1.getTotallikes());
            }
        });

        ArrayList<UrlModel> list = new ArrayList<>();

        // Builds the All time tile: total posts and likes over all accepted posts, plus up to nine
        // of the most liked. For example, 20 posts keep 9 and 4 posts keep all 4. It replaces
        // index 0 only when at least one post exists, and it starts selected.
        YearModel yearModel = new YearModel();
        yearModel.setTotalPost(allDataList.size());

        long totalLikes = 0;

        for (int k = 0; k < allDataList.size(); k++) {
            totalLikes = totalLikes + allDataList.get(k).getTotallikes();
        }


        int size = allDataList.size();
        if (allDataList.size() >= 9) {
            size = 9;
        }

        for (int i = 0; i < size; i++) {
            list.add(allDataList.get(i));
        }

        if (list.size() != 0) {
            yearModel.setYear("All time");
            yearModel.setTotalLike(totalLikes);
            yearModel.setUrlModelArrayList(list);
            yearModel.setSelect(true);
            arrayList.set(0, yearModel);
        }


        // Builds the Custom Range tile. allDataList is re-sorted by creation date, oldest first,
        // and placed at index 1 as the tile's own list rather than a copy, with the same totals as
        // All time.
        if (allDataList != null && allDataList.size() != 0) {


            Collections.sort(allDataList, new Comparator<UrlModel>() {
                public int compare(UrlModel o1, UrlModel o2) {
                    {
                        String s1 = o1.getCreateddate();
                        String s2 = o2.getCreateddate();
                        Date d1 = null;
                        Date d2 = null;
                        // The dates are strings that the response parsers built with this same
                        // pattern.
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                        try {
                            d1 = format.parse(s1);
                            d2 = format.parse(s2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return d1.compareTo(d2);
                    }
                }
            });

            long totalLikes1 = 0;

            for (int k = 0; k < allDataList.size(); k++) {
                totalLikes1 = totalLikes1 + allDataList.get(k).getTotallikes();
            }

            YearModel yearModel1 = new YearModel();
            yearModel1.setTotalPost(allDataList.size());
            yearModel1.setYear("Custom Range");
            yearModel1.setTotalLike(totalLikes1);
            yearModel1.setUrlModelArrayList(allDataList);
            yearModel1.setSelect(false);
            arrayList.set(1, yearModel1);

            // After the date sort, the first and last posts are the oldest and newest. Their years
            // become Constant.startYear and Constant.endtYear, the bounds of the Custom Range
            // pickers. For example, "03-05-2016 …" and "11-02-2020 …" give "2016" and "2020".
            String pastCreatedDate = allDataList.get(0).getCreateddate();
            String lastCreatedDate = allDataList.get(allDataList.size() - 1).getCreateddate();


            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");



            // The target year moves to the year where the scan stopped. A later tap while apiType
            // is 1 does not reparse the tile's year, so that profile scan looks for this year.
            year = pastYear;

            // Adds an empty tile for the year where the scan stopped, so the user can tap it
            // to load that year. It is added only if no tile with that name exists yet. The
            // flag is cleared, so a later scan starts with it off.
            if (isNextScreen) {
                isNextScreen = false;
                boolean isFound = false;
                for (int j = 0; j < arrayList.size(); j++) {
                    if (arrayList.get(j).getYear().equalsIgnoreCase(pastYear + "")) {
                        isFound = true;
                        break;
                    }
                }


                if (!isFound) {
                    YearModel emptyModel = new YearModel();
                    emptyModel.setTotalPost(0);
                    emptyModel.setYear(pastYear + "");
                    emptyModel.setTotalLike(0L);
                    emptyModel.setUrlModelArrayList(new ArrayList<UrlModel>());
                    emptyModel.setSelect(false);
                    arrayList.add(emptyModel);
                    // The adapter is told about the one added row at its index; the full refresh
                    // below follows anyway.
                    if (homeAdapter != null && arrayList.contains(emptyModel)) {
                        homeAdapter.notifyItemInserted(arrayList.indexOf(emptyModel));
                    }
                }
            }
            Date pastDate = null;
            Date lastDate = null;
            try {
                pastDate = format.parse(pastCreatedDate);
                lastDate = format.parse(lastCreatedDate);
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
                // This local pastYear shadows the int field of the same name, which stays
                // unchanged.
                String pastYear = format1.format(pastDate);
                String lastYear = format1.format(lastDate);
                Constant.startYear = pastYear;
                Constant.endtYear = lastYear;
                Log.e("year", " first year " + pastYear + " last year: " + lastYear);

            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
        // Every path that reaches the summary closes the dialog here.
        if (login_dialog != null && login_dialog.isShowing()) {
            login_dialog.dismiss();
        }


        // Gives Constant a fresh list with the summarised tiles, which initView copies when this
        // screen is next created.
        Constant.allDataList = new ArrayList<>();
        Constant.allDataList.addAll(arrayList);
        if (arrayList != null && arrayList.size() != 0) {
            if (homeAdapter != null) {
                homeAdapter.notifyDataSetChanged();
                homeAdapter.setYearList(arrayList);
                // If the tapped tile now has posts, the image grid opens at once with request code
                // 30. A scan that found no posts for the tile leaves the user on the tile grid.
                if (arrayList.get(videoSelect).getUrlModelArrayList() != null && arrayList.get(videoSelect).getUrlModelArrayList().size() != 0) {

                    Constant.yearModel = arrayList.get(videoSelect);


                    Constant.urlModelArrayList = arrayList.get(videoSelect).getUrlModelArrayList();
                    startActivityForResult(new Intent(HomeActivity.this, ImageGridActivity.class).putExtra("Custom", false), 30);

                }
            }
        }
    }

    /**
     * Only image grids started with request code 30, from a tile tap or after a summary, return
     * here. An OK result offers the rate dialog until the user has rated once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30) {
            if (resultCode == Activity.RESULT_OK) {

                if (!Prefrancemanager.getRate(HomeActivity.this)) {
                    initRateDialog();
                }

            }
        }
    }

    /**
     * Builds a new, cancellable rate dialog on each call. Rate with no stars shows a toast and
     * keeps the dialog open. With stars it stores the rated flag, then sends 4 or more stars to
     * this package's store page and fewer to an email chooser. Close and later only dismiss,
     * without storing the flag.
     */
    private void initRateDialog() {
        rating_count = 0;
        final Dialog rate_dialog = new Dialog(this, R.style.WideDialog);
        rate_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rate_dialog.setContentView(R.layout.dialog_rate);
        rate_dialog.setCanceledOnTouchOutside(true);
        rate_dialog.setCancelable(true);
        rate_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button later = rate_dialog.findViewById(R.id.later);
        ImageView iv_close = rate_dialog.findViewById(R.id.iv_close);
        Button rate_btn = rate_dialog.findViewById(R.id.rate_btn);
        TextView txt_title = rate_dialog.findViewById(R.id.txt_title);
        ScaleRatingBar simpleRatingBar = rate_dialog.findViewById(R.id.simpleRatingBar);
        txt_title.setText("Rate your experience using " + getResources().getString(R.string.app_name) + " so far.");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rate_dialog.dismiss();
            }
        });
        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // Updated on every change, whether or not the user made it.
                rating_count = rating;
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rate_dialog.dismiss();
            }
        });

        rate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rating_count == 0) {
                    Toast.makeText(HomeActivity.this, "please click on 5 Star to give us rating on playstore.", Toast.LENGTH_SHORT).show();
                } else {
                    rate_dialog.dismiss();
                    Prefrancemanager.putRate(HomeActivity.this, true);
                    // For example, 3.5 stars goes to email and 4.0 goes to the store page.
                    if (rating_count >= 4) {
                        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } else {

                        // The address is encoded before it is placed in the mailto URI, and the
                        // subject is the app name.
                        String mailto = "mailto:" + Uri.encode(getResources().getString(R.string.feedback_email));
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse(mailto));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                        try {
                            startActivity(Intent.createChooser(emailIntent, "Send email via..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(HomeActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }
        });


        rate_dialog.show();
    }

    /**
     * Parses the profile reply under graphql.user. A private account ends the load with a toast.
     * Otherwise it walks the first page of posts from listPos, adding posts of the target year to
     * year tiles until a post from another year ends the scan. A scan that covers the whole page
     * continues through callPageApi with the page's end cursor.
     */
    public class InstaUserNameResponseHandler extends AsyncHttpResponseHandler {


        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Decoded with the platform default charset.
            String response = new String(responseBody);

            // apiType 1 makes the next tap on an empty tile start a profile scan again.
            // urlModelArrayList starts empty, so the progress counts only this run.
            apiType = 1;
            urlModelArrayList = new ArrayList<>();
            Log.e("onResponse", "success: " + response);
            try {

                JSONObject obj = new JSONObject(response);
                JSONObject grapObj = obj.getJSONObject("graphql");
                JSONObject userObj = grapObj.getJSONObject("user");
                urlModel = new UrlModel();


                // is_private is read as text and compared with "false", so only an explicit false
                // counts as public.
                if (userObj.getString("is_private").equalsIgnoreCase("false")) {

                    urlModel.setUserid(userObj.getString("id"));

                    JSONObject mediaObj = userObj.getJSONObject("edge_owner_to_timeline_media");

                    JSONObject pageObj = mediaObj.getJSONObject("page_info");

                    // The account's total post count. With 200 posts and 50 accepted, progress is
                    // 50*100/200 = 25%.
                    pageCount = mediaObj.getInt("count");

                    JSONArray edgeArr = mediaObj.getJSONArray("edges");

                    urlModel.setEndcursor(pageObj.getString("end_cursor"));

                    listSize = edgeArr.length();

                    // Starts at listPos rather than 0, so a load resumes at the post where an
                    // earlier scan stopped.
                    for (int i = listPos; i < edgeArr.length(); i++) {
                        if (isDialogClose) {
                            break;
                        }

                        // listPos follows the loop, so after a stop it points at the first post
                        // from the other year.
                        listPos = i;
                        urlModel = new UrlModel();
                        JSONObject nodeObj = edgeArr.getJSONObject(i);
                        JSONObject nodeobject = nodeObj.getJSONObject("node");
                        urlModel.setPhoto_only_image_url(nodeobject.getString("display_url"));
                        JSONObject edge_media_preview_like = nodeobject.getJSONObject("edge_media_preview_like");
                        long totalLike = edge_media_preview_like.getLong("count");

                        urlModel.setTotallikes(totalLike);

                        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                        // taken_at_timestamp is in seconds, hence the factor of 1000. The date is
                        // formatted in the device time zone with the pattern that setNextActivity
                        // parses.
                        Long taken_at_timestamp = Long.parseLong(nodeobject.getString("taken_at_timestamp"));
                        calendar.setTimeInMillis(taken_at_timestamp * 1000);
                        String date = DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
                        urlModel.setCreateddate(date);

                        // For example, a timestamp of 1500000000 falls in July 2017, so mYear is
                        // 2017.
                        int mYear = calendar.get(Calendar.YEAR);

                        if (year == mYear) {
                            String currentYear = DateFormat.format("yyyy", calendar).toString();
                            // Adds the post to the tile whose title equals the year string,
                            // ignoring case, or creates a new tile for that year. An empty tile
                            // list takes the same path as a missing match.
                            if (arrayList.size() != 0) {
                                boolean isFound = false;
                                for (int j = 0; j < arrayList.size(); j++) {
                                    if (arrayList.get(j).getYear().equalsIgnoreCase(currentYear)) {
                                        isFound = true;
                                        YearModel yearModel = arrayList.get(j);
                                        ArrayList<UrlModel> list = arrayList.get(j).getUrlModelArrayList();
                                        // A matching tile may hold a null list, so one is created
                                        // before adding.
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        list.add(urlModel);
                                        yearModel.setUrlModelArrayList(list);
                                        arrayList.set(j, yearModel);
                                        break;
                                    }
                                }


                                if (!isFound) {
                                    YearModel yearModel = new YearModel();
                                    ArrayList<UrlModel> list = new ArrayList<>();
                                    list.add(urlModel);
                                    yearModel.setYear(currentYear);
                                    yearModel.setUrlModelArrayList(list);
                                    arrayList.add(yearModel);
                                }

                            } else {
                                YearModel yearModel = new YearModel();
                                ArrayList<UrlModel> list = new ArrayList<>();
                                list.add(urlModel);
                                yearModel.setYear(currentYear);
                                yearModel.setUrlModelArrayList(list);
                                arrayList.add(yearModel);
                            }


                            // The year string is added once; the empty check and the contains test
                            // give the same result.
                            if (yearList.size() == 0) {
                                yearList.add(currentYear);
                            } else {
                                if (!yearList.contains(currentYear)) {
                                    yearList.add(currentYear);
                                }
                            }

                            // The post is recorded in both the per-run list and the all-scans
                            // list.
                            post++;
                            urlModelArrayList.add(urlModel);
                            allDataList.add(urlModel);
                            // Progress is an integer percent of the account total; for example, 30
                            // of 120 posts gives 25.
                            runOnUiThread(() -> {

                                if (login_dialog != null) {

                                    int percentage = (urlModelArrayList.size() * 100) / pageCount;

                                    txt_current_progress.setText(percentage + "%");
                                    progress_bar.setProgress(percentage);
                                    Log.e("Login", "Progress: " + percentage);
                                    txt_total_progress.setText(percentage + "/" + "100");
                                }
                            });


                        } else {
                            // A post from another year ends the scan. Its year becomes pastYear,
                            // and isNextScreen tells setNextActivity to add an empty tile for it.
                            pastYear = mYear;
                            isNextScreen = true;
                            break;
                        }
                    }
                    // If the load is still open, a stopped scan is summarised now. A scan that
                    // took every post on the page instead saves the user id and end cursor and
                    // asks callPageApi for the next page, starting at edge 0.
                    if (!isDialogClose) {


                        if (isNextScreen) {
                            setNextActivity();

                        } else {
                            // Constant.urArrayList gets a new list holding this run's posts so
                            // far.
                            Constant.urArrayList = new ArrayList<>();
                            Constant.urArrayList.addAll(urlModelArrayList);
                            userId = userObj.getString("id");
                            nextCursor = pageObj.getString("end_cursor");

                            listPos = 0;
                            listSize = 0;
                            callPageApi(userId, nextCursor);

                        }
                    } else {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                        return;
                    }


                } else {
                    // A private account ends the load with a toast, unless the user has already
                    // closed it.
                    if (!isDialogClose) {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                        Toast.makeText(getActivity(), "This user Instagram account is not available or Private", Toast.LENGTH_SHORT).show();

                    } else {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                        return;
                    }
                }
            } catch (JSONException error) {

                if (login_dialog != null && login_dialog.isShowing()) {
                    login_dialog.dismiss();
                }

                if (!isDialogClose) {
                    Toast.makeText(getActivity(), "This user Instagram account is not available or Private", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                    Log.e("else", "Error: " + error.getMessage());
                } else {
                    return;
                }
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            Log.e("TAG", "onStart: ");
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
            // A failed request closes the dialog and shows the same toast, unless the load was
            // already closed.
            Log.d("TAG", "onFailure: " + error + "    " + statusCode);
            if (login_dialog != null && login_dialog.isShowing()) {
                login_dialog.dismiss();
            }


            if (!isDialogClose) {
                Toast.makeText(getActivity(), "This user Instagram account is not available or Private", Toast.LENGTH_SHORT).show();
            } else {
                return;
            }
        }


    }

    /**
     * Requests one page of up to 50 posts after the given cursor. This call either queues the
     * request or, when the cursor is null, goes straight to setNextActivity().
     */
    private void callPageApi(String userId, String endcursor) {

        // closeType 3 makes the close icon empty the Volley queue while this page is pending.
        closeType = 3;

        // The variables object is built as text. For example, user "42" and cursor "abc" give
        // {"id":"42","first":50,"after":"abc"}. A null cursor never reaches the request, because
        // of the check below.
        String jsonBody = "{" + "\"id\":\"" + userId + "\"," + "\"first\":" + 50 + "," + "\"after\":" + "\"" + endcursor + "\"}";

        String url = Constant.BASE_URL + "graphql/query/?query_hash=f2405b236d85e8296cf30347c9f08c2a&variables=" + jsonBody;

        Log.e("TestHome", "endcursor: " + endcursor);
        Log.e("best", "url: " + url);

        if (endcursor != null) {

            // apiType 2 marks that paging has begun.
            apiType = 2;
            // A GET with an empty JSON object as its body. Volley delivers both listeners on the
            // main thread.
            jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The response has arrived, so nothing is left for the close icon to cancel
                    // until another page is queued.
                    closeType = 4;
                    if (!isDialogClose) {
                        Log.e("Response", "data: " + response.toString());
                        responseCount = responseCount + 1;
                        try {

                            JSONObject obj = response.getJSONObject("data");
                            JSONObject obj1 = obj.getJSONObject("user");

                            if (obj1 != null) {
                                JSONObject mediaObj = obj1.getJSONObject("edge_owner_to_timeline_media");
                                JSONObject pageObj = mediaObj.getJSONObject("page_info");

                                String pageEndCursor = pageObj.getString("end_cursor");
                                Log.e("endCursor : ", pageEndCursor);

                                // org.json returns the text "null" for a JSON null. An empty,
                                // "null" or null cursor therefore keeps the cursor that fetched
                                // this page.
                                if (pageEndCursor != null && !pageEndCursor.equalsIgnoreCase("") && !pageEndCursor.equalsIgnoreCase("null")) {
                                    nextCursor = pageEndCursor;

                                } else {
                                    nextCursor = endcursor;

                                }


                                // An account with zero posts jumps the progress to 100% and is
                                // summarised at once.
                                if (mediaObj.getString("count").equalsIgnoreCase("0")) {

                                    runOnUiThread(() -> {

                                        if (login_dialog != null) {
                                            txt_current_progress.setText("100%");
                                            progress_bar.setProgress(100);
                                            Log.e("Login", "Progress: " + "100");

                                            txt_total_progress.setText("100/100");
                                        }
                                    });
                                    setNextActivity();
                                } else {

                                    // has_next_page is compared as text; any value other than
                                    // "true" ends paging after this page.
                                    if (pageObj.getString("has_next_page").equalsIgnoreCase("true")) {
                                        nextpage = true;
                                    } else {
                                        nextpage = false;
                                    }

                                    JSONArray edgeArr = mediaObj.getJSONArray("edges");

                                    listSize = edgeArr.length();

                                    // A saved position beyond the end of this page restarts at 0.
                                    // For example, listPos 40 on a page of 30 edges starts at edge
                                    // 0.
                                    if (listPos >= listSize) {
                                        listPos = 0;
                                    }

                                    Log.e("Test", "listPos: " + listPos + " listSize: " + listSize);
                                    for (int i = listPos; i < edgeArr.length(); i++) {
                                        if (isDialogClose) {
                                            break;
                                        }
                                        Log.e("length", "onCompleted: " + edgeArr.length() + " pod: " + i);

                                        listPos = i;
                                        JSONObject nodeObj = edgeArr.getJSONObject(i);
                                        JSONObject nodeobject = nodeObj.getJSONObject("node");

                                        urlModel = new UrlModel();

                                        JSONObject edge_media_preview_like = nodeobject.getJSONObject("edge_media_preview_like");
                                        long totalLike = edge_media_preview_like.getLong("count");
                                        urlModel.setTotallikes(totalLike);
                                        urlModel.setPhoto_only_image_url(nodeobject.getString("display_url"));

                                        // Reading the caption edges throws JSONException when they
                                        // are absent, which ends the page in the catch below.
                                        JSONObject edge_media_to_caption = nodeobject.getJSONObject("edge_media_to_caption");
                                        JSONArray edgesArr = edge_media_to_caption.getJSONArray("edges");


                                        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                                        Long taken_at_timestamp = Long.parseLong(nodeobject.getString("taken_at_timestamp"));
                                        calendar.setTimeInMillis(taken_at_timestamp * 1000);
                                        String date = DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
                                        urlModel.setCreateddate(date);


                                        int mYear = calendar.get(Calendar.YEAR);

                                        // Uses the same grouping as the profile scan, and also
                                        // stores the year string on the post as its running year.
                                        if (year == mYear) {
                                            runningyear = DateFormat.format("yyyy", calendar).toString();
                                            urlModel.setRunningYear(runningyear);
                                            if (arrayList.size() != 0) {
                                                boolean isFound = false;
                                                for (int j = 0; j < arrayList.size(); j++) {
                                                    if (arrayList.get(j).getYear().equalsIgnoreCase(runningyear)) {
                                                        isFound = true;
                                                        YearModel yearModel = arrayList.get(j);
                                                        ArrayList<UrlModel> list = arrayList.get(j).getUrlModelArrayList();
                                                        if (list == null) {
                                                            list = new ArrayList<>();
                                                        }
                                                        list.add(urlModel);
                                                        yearModel.setUrlModelArrayList(list);
                                                        arrayList.set(j, yearModel);
                                                        break;
                                                    }
                                                }


                                                if (!isFound) {
                                                    YearModel yearModel = new YearModel();
                                                    ArrayList<UrlModel> list = new ArrayList<>();
                                                    list.add(urlModel);

                                                    yearModel.setYear(runningyear);
                                                    yearModel.setUrlModelArrayList(list);
                                                    arrayList.add(yearModel);
                                                }

                                            } else {
                                                YearModel yearModel = new YearModel();
                                                ArrayList<UrlModel> list = new ArrayList<>();
                                                list.add(urlModel);
                                                yearModel.setYear(runningyear);
                                                yearModel.setUrlModelArrayList(list);
                                                arrayList.add(yearModel);
                                            }

                                            if (yearList.size() == 0) {
                                                yearList.add(runningyear);
                                            } else {
                                                if (!yearList.contains(runningyear)) {
                                                    yearList.add(runningyear);
                                                }
                                            }

                                            post++;
                                            urlModelArrayList.add(urlModel);
                                            allDataList.add(urlModel);

                                            runOnUiThread(() -> {

                                                if (login_dialog != null) {

                                                    int percentage = (urlModelArrayList.size() * 100) / pageCount;

                                                    txt_current_progress.setText(percentage + "%");
                                                    progress_bar.setProgress(percentage);
                                                    txt_total_progress.setText(percentage + "/" + "100");
                                                }
                                            });
                                        } else {
                                            // A post from another year stops the chain. nextCursor
                                            // goes back to the cursor that fetched this page, and
                                            // listPos stays at this post. A later paged load
                                            // therefore requests this page again and resumes at
                                            // the stopping post.
                                            Log.e("Test", "year: " + year + " mYear: " + mYear);
                                            pastYear = mYear;
                                            nextCursor = endcursor;
                                            isNextScreen = true;
                                            break;
                                        }


                                    }

                                    if (!isDialogClose) {

                                        // When more pages remain and nothing stopped the scan,
                                        // this queues the next page from edge 0 and returns
                                        // without summarising. Each call queues one request, so
                                        // pages load one after another.
                                        if (nextpage && !isNextScreen) {
                                            listPos = 0;
                                            listSize = 0;
                                            callPageApi(userId, nextCursor);
                                            return;
                                        }

                                        // The same summaries as after the profile scan, then the grid is refreshed.
                                        setNextActivity();

                                    } else {
                                        if (login_dialog != null && login_dialog.isShowing()) {
                                            login_dialog.dismiss();
                                        }
                                        return;
                                    }

                                }
                                // Every branch above has already ended the load or queued the next
                                // page.
                                return;


                            } else {

                                // A null user object ends paging with a summary of what was
                                // gathered.
                                if (login_dialog != null && login_dialog.isShowing()) {
                                    login_dialog.dismiss();
                                }
                                setNextActivity();

                                return;
                            }


                        } catch (JSONException e) {
                            // A parse error keeps every post accepted so far and summarises them.
                            Log.d("catch", "onCompleted: " + e.getMessage());
                            if (login_dialog != null && login_dialog.isShowing()) {
                                login_dialog.dismiss();
                            }
                            e.printStackTrace();
                            setNextActivity();
                        }
                    } else {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                        return;
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network or server error summarises what was gathered, at 100%. With no
                    // tiles at all, it only closes the dialog and shows a toast.
                    closeType = 4;
                    Log.e("Response", "error: " + error.hashCode()+" Message "+error.getMessage());
                    if (!isDialogClose) {

                        if (arrayList == null || arrayList.size() == 0) {
                            if (login_dialog != null && login_dialog.isShowing()) {
                                login_dialog.dismiss();
                            }
                            Toast.makeText(getActivity(), "post not ", Toast.LENGTH_SHORT).show();
                        } else {

                            if (login_dialog != null) {
                                txt_current_progress.setText("100%");
                                progress_bar.setProgress(100);
                                Log.e("Login", "Progress: " + "100");

                                txt_total_progress.setText("100/100");
                            }

                            setNextActivity();
                        }

                    } else {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                        return;
                    }

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> headers = new HashMap<>();
                    // Both headers mark the exchange as JSON.
                    headers.put("Content-Type", "application/json");
                    headers.put("Accept", "application/json");
                    return headers;
                }


            };


            mRequestQueue.add(jsonObjectRequest);

        } else {
            // With no cursor there is no further page, so the data gathered so far is summarised.
            setNextActivity();
        }

    }

    /**
     * Returns this activity as a Context for the toasts raised inside inner classes, where this
     * refers to the inner object.
     */
    private Context getActivity() {
        return this;
    }

}
