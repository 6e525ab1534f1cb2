/*
 * Takes an account name, fetches its public profile and then further pages of its posts, and hands
 * the collected posts to HomeActivity. The response to callLoginApi reaches
 * InstaUserNameResponseHandler. That handler saves the account to the recent-login list and,
 * unless a post from a different year has already appeared, chains callPageApi requests on a
 * Volley queue. Posts are grouped by year in arrayList and also kept in urlModelArrayList and
 * allDataList. setNextActivity finishes these lists, stores them in Constant and starts the next
 * screen. closeType and isDialogClose let the progress dialog's close button stop whichever
 * request is running.
 */
package com.telvivo.beststory.bestof9.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.telvivo.beststory.bestof9.Adapter.RecentLoginAdapter;
import com.telvivo.beststory.bestof9.Interface.AdEventListener;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.ads.AdmobAdManager;
import com.telvivo.beststory.bestof9.ads.ExitDialogNative;
import com.telvivo.beststory.bestof9.fragment.SettingActivity;
import com.telvivo.beststory.bestof9.model.LoginModel;
import com.telvivo.beststory.bestof9.model.UrlModel;
import com.telvivo.beststory.bestof9.model.YearModel;
import com.telvivo.beststory.bestof9.util.Constant;
import com.telvivo.beststory.bestof9.util.Prefrancemanager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import cz.msebera.android.httpclient.Header;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they stay null until that
     * call. initView reads them right away, which is why binding has to come first.
     */
    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.txt_progress_count)
    TextView txtProgressCount;
    @BindView(R.id.lout_loader)
    LinearLayout loutLoader;
    @BindView(R.id.adContainer)
    FrameLayout adContainer;
    @BindView(R.id.lout_top)
    LinearLayout lout_top;
    @BindView(R.id.lout_center)
    RelativeLayout lout_center;
    @BindView(R.id.lout_bottom)
    RelativeLayout lout_bottom;
    @BindView(R.id.lout_bg)
    LinearLayout lout_bg;
    @BindView(R.id.lout_main)
    RelativeLayout lout_main;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.lst_recent)
    RecyclerView lstRecent;
    /**
     * Recent logins read from Prefrancemanager. This list is never null after initView, so later
     * code calls size() on it without a check.
     */
    ArrayList<LoginModel> loginDataList;
    /**
     * Created only by setRecentData, and only when at least one saved login exists. After a login,
     * onSuccess refreshes it if it exists and otherwise builds it through setRecentData.
     */
    RecentLoginAdapter adapter;
    Calendar calendar;
    /**
     * Looked up by id in initView instead of being bound. ScrollToBottom and the keyboard listener
     * both scroll it so the name field stays in view.
     */
    NestedScrollView scroll;

    /**
     * Progress dialog shown while loading. Back presses and outside taps cannot cancel it, so
     * iv_close_login is the only manual way out. Every finishing path checks isShowing before
     * dismissing it.
     */
    Dialog login_dialog;
    ProgressDialog dialog;
    /**
     * These views live inside login_dialog's layout and are found on the dialog in initView. Each
     * login resets them to 0, and later responses set them to loaded posts × 100 / pageCount.
     */
    TextView txt_current_progress, txt_total_progress;
    ProgressBar progress_bar;
    ImageView iv_close_login;
    CardView adLayout;
    FrameLayout adFrameLayout;
    /**
     * initView sets this to "" + year, which is "-1" at that point because year has not been read
     * yet.
     */
    private String currentyear;
    /**
     * Running like total for the All time entry. onSuccess resets it to 0, and whichever path
     * builds that entry adds to it.
     */
    long totalLikes;
    /**
     * Replaced by a new client on every login. The close button cancels its requests while
     * closeType is 1.
     */
    AsyncHttpClient client;
    /**
     * Created once, just before the first page request, and kept for later logins. The close
     * button cancels every request on it while closeType is 3.
     */
    private RequestQueue mRequestQueue;

    JsonObjectRequest jsonObjectRequest;
    /**
     * Set in onSuccess only when paging begins. userid is also sent to HomeActivity as the userId
     * extra.
     */
    public String endcursor;
    public String userid;
    public String username;
    /**
     * Holds the post currently being built. Each loop iteration assigns a new instance before
     * filling it and adding it, so no two list entries share one object.
     */
    private UrlModel urlModel = new UrlModel();
    /**
     * Holds only the posts from the profile response. It feeds the first progress values and
     * Constant.urArrayList, and onSuccess replaces it on every login.
     */
    private ArrayList<UrlModel> urlModelArrayList1 = new ArrayList<>();
    /**
     * Counts accepted posts across the profile and page responses; onSuccess resets it to 0 for
     * each login.
     */
    int post = 0;
    /**
     * Four-digit year text of the post being handled in a page response. It is the key used to
     * look up groups in arrayList and entries in yearList.
     */
    private String runningyear;
    /**
     * Stays -1 until the first post of the profile response sets it. Every later post is compared
     * with it, and the first post from a different year stops loading.
     */
    int year = -1;
    /**
     * Total post count reported by the profile response, used as the denominator of every progress
     * value. For example, 12 posts loaded out of 50 gives 12*100/50 = 24%.
     */
    int pageCount = 0;
    AdmobAdManager admobAdManager;

    /**
     * Counts page responses handled while the dialog is open; onSuccess resets it for each login.
     */
    private int responseCount = 0;
    /**
     * Continuation cursor, sent to HomeActivity as the hasnextpage extra. It normally holds the
     * latest end_cursor. When a page stops on a post from another year, it is set back to the
     * cursor that requested that page, so it points at the start of that page. It stays empty if
     * loading stopped inside the profile response.
     */
    private String nextCursor = "";
    /**
     * Mirrors has_next_page from the latest page; false ends the chain of page requests.
     */
    private boolean nextpage = true;
    private boolean firsttime = true;
    /**
     * One YearModel per year string, in order of first appearance until the final processing sorts
     * it newest first and adds the labelled entries.
     */
    public ArrayList<YearModel> arrayList = new ArrayList<>();
    /**
     * Every accepted post. setNextActivity later sorts it by creation date, oldest first, for the
     * Custom Range entry.
     */
    private ArrayList<UrlModel> allDataList = new ArrayList<>();
    /**
     * Distinct year strings seen so far, handed to HomeActivity through Constant.yearList.
     */
    ArrayList<String> yearList = new ArrayList<>();

    /**
     * Every accepted post from the profile and page responses. It is sorted by likes, highest
     * first, before being handed on.
     */
    private ArrayList<UrlModel> urlModelArrayList = new ArrayList<>();
    /**
     * At most the nine most-liked posts. It is filled only when paging ends and becomes the All
     * time entry on that path.
     */
    private ArrayList<UrlModel> newurllist = new ArrayList<>();
    /**
     * Set when the user closes the progress dialog and cleared at the start of each login. While
     * it is set, response handlers only dismiss the dialog and go no further.
     */
    boolean isDialogClose = false;
    /**
     * Year of the first post that differed from year, or -1 until then. It is sent to HomeActivity
     * and names the empty trailing year entry.
     */
    int pastYear = -1;
    /**
     * Becomes true once a post from another year is reached. It stops further page requests and
     * causes the empty pastYear entry to be added.
     */
    boolean isNextScreen = false;
    /**
     * listSize is the edge count of the latest response, and listPos is the index the loop last
     * reached in it. Both are sent to HomeActivity.
     */
    int listSize = 0;
    int listPos = 0;
    /**
     * Set in onPause. The delayed interstitial check in showInterstitial skips showing progress
     * once it is true.
     */
    private boolean isActivityPause = false;
    /**
     * 1 after the profile response and 2 once a page request has been built; it is sent to
     * HomeActivity.
     */
    public int apiType = 1;
    /**
     * Loading stage read by the close button: 1 means the profile request was sent, 2 the profile
     * response is being handled, 3 a page request was queued, and 4 a page response arrived. Only
     * stages 1 and 3 cancel network work; at 2 and 4 the isDialogClose flag alone stops the chain.
     */
    int closeType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        admobAdManager = AdmobAdManager.getInstance(this);
        admobAdManager.setUpProgress(this);


        // Started before the views are bound by initView, so the ad path does not depend on this
        // screen's fields.
        showInterstitial();
        initView();
        Constant.isSplashScreen=false;
        // showNativeAd renders its ad into adContainer on this screen. loadNativeRateAd registers
        // callbacks that do nothing, so this screen does not react to its result.
        showNativeAd();
        loadNativeRateAd();

    }

    /**
     * Requests the rate native ad with empty listeners, so this screen neither shows nor retries
     * it whatever the outcome.
     */
    private void loadNativeRateAd()
    {
        AdmobAdManager.getInstance(LoginActivity.this).LoadNativeRateAd(LoginActivity.this, getString(R.string.native_app_id),
                new AdEventListener() {
                    @Override
                    public void onAdLoaded(Object ad) {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onLoadError(String errorCode) {

                    }
                });
    }

    /**
     * When the ad loads, populateUnifiedNativeAdView renders it into adContainer. Load errors are
     * ignored and leave the container as it was.
     */
    public void showNativeAd()
    {
        AdmobAdManager.getInstance(LoginActivity.this).LoadNativeAd(LoginActivity.this, getString(R.string.native_app_id),
                new AdEventListener() {
                    @Override
                    public void onAdLoaded(Object ad) {

                        AdmobAdManager.getInstance(LoginActivity.this).populateUnifiedNativeAdView(LoginActivity.this, adContainer,
                                (NativeAd) ad,true,false);
                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onLoadError(String errorCode) {

                    }
                });
    }
    /**
     * Prepares the screen before the first tap. It hides the recent list until setRecentData
     * decides, loads saved logins, and builds the non-cancelable progress dialog and finds its
     * views. It also wires the close button to stop the active request and adds the focus and
     * keyboard listeners.
     */
    private void initView() {
        scroll = findViewById(R.id.scroll);

        lstRecent.setVisibility(View.GONE);
        lout_bg.setVisibility(View.GONE);
        // The font is read from the app's assets; createFromAsset throws if no asset has that
        // exact name.
        Typeface face = Typeface.createFromAsset(getAssets(),"Ansagia Metta.ttf");
        txt_name.setTypeface(face, Typeface.BOLD);
        loginDataList = Prefrancemanager.getLoginDataList(this);
        if (loginDataList == null)
            loginDataList = new ArrayList<>();
        calendar = Calendar.getInstance();
        currentyear = "" + year;
        loutLoader.setVisibility(View.GONE);
        // An empty click listener makes the loader overlay consume taps, so views beneath it do
        // not react while it is shown.
        loutLoader.setOnClickListener(view -> { });
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting your posts!");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Built once and reused for every login. callLoginApi only resets its progress views
        // before showing it again.
        login_dialog = new Dialog(this, R.style.WideDialog);
        login_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        login_dialog.setContentView(R.layout.dialog_login);
        login_dialog.setCanceledOnTouchOutside(false);
        login_dialog.setCancelable(false);
        login_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The ad and progress views belong to the dialog's layout, so they are found on
        // login_dialog, not on the activity.
        adLayout = login_dialog.findViewById(R.id.adLayout);
        adFrameLayout = login_dialog.findViewById(R.id.adFrameLayout);
        progress_bar = login_dialog.findViewById(R.id.progress_bar);
        txt_current_progress = login_dialog.findViewById(R.id.txt_current_progress);
        txt_total_progress = login_dialog.findViewById(R.id.txt_total_progress);
        iv_close_login = login_dialog.findViewById(R.id.iv_close_login);
        txt_current_progress.setText("0%");
        txt_total_progress.setText("0/100");
        progress_bar.setProgress(0);
        Log.e("Login","Progress: 0");


        // Runs after loginDataList is loaded, so the recent list becomes visible only when saved
        // entries exist.
        setRecentData();
        // Closing first sets isDialogClose, so any response that still arrives stops instead of
        // continuing. It then cancels only the request that matches closeType: the AsyncHttpClient
        // call at 1 and the Volley queue at 3.
        iv_close_login.setOnClickListener(view -> {
            login_dialog.dismiss();
            isDialogClose = true;
            if (closeType == 1) {
                if (client != null) {
                    client.cancelAllRequests(true);
                }
            } else if (closeType == 3) {
                if (mRequestQueue != null) {
                    // The page requests carry no tag, so a filter that takes every request
                    // cancels them.
                    mRequestQueue.cancelAll(request -> true);
                }
            }
        });
        // On focus, ScrollToBottom is posted instead of being run directly, so the scroll happens
        // after work already queued on the UI thread, such as the current layout.
        edtUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Log.e("onFocusChange", "focus: got ");
                scroll.post(new ScrollToBottom(LoginActivity.this));
            } else {
                Log.e("onFocusChange", "focus: lost");
            }
        });
        initKeyBoardListener();
    }

    /**
     * Shows the recent-login list only when it has at least one entry. Each call builds a new
     * adapter over loginDataList itself, so later edits to that list appear after
     * notifyDataSetChanged.
     */
    private void setRecentData() {
        if (loginDataList == null || loginDataList.size() == 0) {
            lstRecent.setVisibility(View.GONE);
            lout_bg.setVisibility(View.GONE);
        } else {
            lstRecent.setVisibility(View.VISIBLE);
            lout_bg.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            lstRecent.setLayoutManager(layoutManager);
            adapter = new RecentLoginAdapter(LoginActivity.this, loginDataList);
            lstRecent.setAdapter(adapter);
            adapter.setOnItemClickListener(new RecentLoginAdapter.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // Focus is requested before the text is set, so the focus listener scrolls the
                    // field into view. setSelection then places the cursor after the name, at
                    // index 7 for a seven-letter name.
                    edtUserName.requestFocus();
                    edtUserName.setText(loginDataList.get(position).getUserName());
                    showSoftKeyboard();
                    edtUserName.setSelection(loginDataList.get(position).getUserName().length());
                }
            });

        }
    }

    /**
     * Detects the soft keyboard by comparing the visible window height between layout passes.
     */
    private void initKeyBoardListener() {
        // Минимальная высота клавиатуры
        final int MIN_KEYBOARD_HEIGHT_PX = 150;
        // Окно верхнего уровня view.
        final View decorView = getWindow().getDecorView();
        // Регистрируем глобальный слушатель
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Видимый прямоугольник внутри окна
            private final Rect windowVisibleDisplayFrame = new Rect();
            // Последнее значение видимой высоты прямоугольника.
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {
                // Извлекаем видимый прямоугольник нашего вида
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                // Выбираем видимую высоту рамки.
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                // Если это первый раз, когда мы вызываем метод onGlobalLayout (),
                // мы только сохраняем значение.
                if (lastVisibleDecorViewHeight != 0) {
                    // A drop of more than 150 px counts as the keyboard opening. Example: the last
                    // height was 1800 and the new one is 1100; 1800 > 1100 + 150, so the view
                    // scrolls down. A rise of more than 150 px is only logged, and smaller changes
                    // are ignored.
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        // Клавиатура открыта: прокручиваем вниз, чтобы поле ввода было видно
                        Log.e("Pasha", "SHOW");
                        // The dimension is converted to pixels for the current screen, because
                        // scrollTo takes pixel offsets.
                        int root_v = getResources().getDimensionPixelSize(R.dimen._120sdp);
                        scroll.scrollTo(0, root_v);
                    } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        Log.e("Pasha", "HIDE");
                    }
                }
                // Сохраняем текущую видимую высоту для следующего вызова.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }



    /**
     * Fills adFrameLayout inside the login dialog, while showNativeAd fills adContainer on the
     * screen itself. Errors leave the dialog's ad area unchanged.
     */
    public void loadNativeAd() {
        admobAdManager.LoadNativeAd(LoginActivity.this, getResources().getString(R.string.native_app_id), new AdEventListener() {
            @Override
            public void onAdLoaded(Object ad) {
                admobAdManager.populateUnifiedNativeAdView(LoginActivity.this, adFrameLayout, (NativeAd) ad, true, false);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onLoadError(String errorCode) {

            }
        });
    }

    // When alreadyProcessed is false, the year lists are grouped and sorted here before opening the home screen.
    private void setNextActivity(Boolean alreadyProcessed) {
        // When the flag is false, the grouped lists are still raw: each year's posts are unsorted
        // and there is no All time or Custom Range entry. The final page path has already done
        // this work and passes true. Running the block again would insert a second All time and a
        // second Custom Range entry.
        if (!alreadyProcessed) {
            for (int i = 0; i < arrayList.size(); i++) {
                YearModel modelClass = arrayList.get(i);
                // Years with no posts are left untouched; only non-empty groups get counts,
                // sorting and the top-nine cut.
                if (modelClass.getUrlModelArrayList() != null && modelClass.getUrlModelArrayList().size() != 0) {
                    ArrayList<UrlModel> yearPosts = modelClass.getUrlModelArrayList();
                    modelClass.setTotalPost(yearPosts.size());
                    // Sorts by likes, highest first, in place on the year's own list. For example,
                    // likes 5, 12, 3 become 12, 5, 3.
                    Collections.sort(yearPosts, new Comparator<UrlModel>() {
                        @Override
                        public int compare(UrlModel o1, UrlModel o2) {
                            double s1 = o1.getTotallikes();
                            double s2 = o2.getTotallikes();
                            return Double.compare(s2, s1);
                        }
                    });
                    // Likes are summed over the whole year list before it is cut to nine, so the
                    // year's total still counts every post.
                    long total_like = 0;
                    for (int j = 0; j < yearPosts.size(); j++) {
                        total_like = total_like + yearPosts.get(j).getTotallikes();
                    }
                    modelClass.setTotalLike(total_like);
                    ArrayList<UrlModel> list = new ArrayList<>();
                    // Keeps the first nine of the sorted list when there are nine or more posts.
                    // With fewer, list stays empty and the full sorted list is kept instead. For
                    // example, 14 posts give 9 and 6 posts give all 6.
                    if (yearPosts.size() >= 9) {
                        for (int j = 0; j < 9; j++) {

                            list.add(yearPosts.get(j));
                        }
                    }
                    if (list.size() != 0) {
                        modelClass.setUrlModelArrayList(list);
                    } else {
                        modelClass.setUrlModelArrayList(yearPosts);
                    }
                    arrayList.set(i, modelClass);
                }

            }

            // Sorts every collected post by likes, highest first, for the All time entry.
            Collections.sort(urlModelArrayList, new Comparator<UrlModel>() {
                @Override
                public int compare(UrlModel o1, UrlModel o2) {
                    double s1 = o1.getTotallikes();
                    double s2 = o2.getTotallikes();
                    return Double.compare(s2, s1);
                }
            });

            // Years are sorted newest first by numeric value. This must happen before the All time
            // and Custom Range entries are inserted, because parseInt would throw on those labels.
            Collections.sort(arrayList, new Comparator<YearModel>() {
                @Override
                public int compare(YearModel o1, YearModel o2) {
                    double s1 = Integer.parseInt(o1.getYear());
                    double s2 = Integer.parseInt(o2.getYear());
                    return Double.compare(s2, s1);
                }
            });

            loutLoader.setVisibility(View.GONE);
            YearModel allTimeModel = new YearModel();
            allTimeModel.setTotalPost(urlModelArrayList.size());
            // totalLikes is added to rather than assigned, so it relies on onSuccess resetting it
            // to 0 for a fresh total on each login.
            for (int j = 0; j < urlModelArrayList.size(); j++) {
                totalLikes = totalLikes + urlModelArrayList.get(j).getTotallikes();
            }
            if (urlModelArrayList != null && urlModelArrayList.size() != 0) {
                allTimeModel.setYear("All time");
                allTimeModel.setTotalLike(totalLikes);
                allTimeModel.setUrlModelArrayList(urlModelArrayList);
                allTimeModel.setSelect(true);
                // Index 0 puts All time ahead of every year. It is the entry marked as selected,
                // and Custom Range is marked false below.
                arrayList.add(0, allTimeModel);
            }

            if (allDataList != null && allDataList.size() != 0) {
                // Sorts oldest first. Each comparison parses both dd-MM-yyyy hh:mm:ss strings back
                // into Dates. Afterwards index 0 holds the oldest post and the last index the
                // newest, which the start and end years below read.
                Collections.sort(allDataList, new Comparator<UrlModel>() {
                    @Override
                    public int compare(UrlModel o1, UrlModel o2) {
                        String dateStart = o1.getCreateddate();
                        String dateEnd = o2.getCreateddate();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                        Date from = null, to = null;
                        try {
                            from = simpleDateFormat.parse(dateStart);
                            to = simpleDateFormat.parse(dateEnd);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return from.compareTo(to);
                    }
                });
                long total_like = 0;
                for (int j = 0; j < allDataList.size(); j++) {
                    total_like = total_like + allDataList.get(j).getTotallikes();
                }
                YearModel customModel = new YearModel();
                customModel.setTotalPost(allDataList.size());
                customModel.setYear("Custom Range");
                customModel.setTotalLike(total_like);
                customModel.setUrlModelArrayList(allDataList);
                customModel.setSelect(false);
                // Index 1 places Custom Range right after All time.
                arrayList.add(1, customModel);


                String dateStart = allDataList.get(0).getCreateddate();
                String dateEnd = allDataList.get(allDataList.size() - 1).getCreateddate();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                Date startDate = null, endDate = null;

                // When loading stopped at an older year, an empty entry for pastYear is appended
                // last, after the year sort. It has zero posts and zero likes and carries only the
                // year.
                if (isNextScreen) {
                    YearModel emptyModel = new YearModel();
                    emptyModel.setTotalPost(0);
                    emptyModel.setYear("" + pastYear);
                    emptyModel.setTotalLike(0);
                    emptyModel.setUrlModelArrayList(new ArrayList<UrlModel>());
                    emptyModel.setSelect(false);
                    arrayList.add(emptyModel);
                }

                // The start and end years come from the oldest and newest posts after the date
                // sort and are stored in Constant as four-digit strings. A parse failure is only
                // logged and leaves the earlier Constant values in place.
                try {
                    startDate = simpleDateFormat.parse(dateStart);
                    endDate = simpleDateFormat.parse(dateEnd);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                    String year_from = sdf.format(startDate);
                    String year_to = sdf.format(endDate);
                    Constant.startYear = year_from;
                    Constant.endtYear = year_to;
                    Log.e("year", " first year " + year_from + " last year: " + year_to);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
        // Every caller ends up here, so the progress dialog is closed whether or not the
        // processing above ran.
        if (login_dialog != null && login_dialog.isShowing()) {
            login_dialog.dismiss();
        }

        // Constant.allDataList gets a new list holding arrayList's entries. urlList,
        // allDataNewList and yearList below are the activity's own lists, and Constant keeps them
        // even after onSuccess replaces the fields on the next login.
        Constant.allDataList = new ArrayList<>();
        Constant.allDataList.addAll(arrayList);

        // The name field is cleared before leaving, so coming back to this screen shows an empty
        // field.
        edtUserName.getText().clear();
        Constant.urlList = urlModelArrayList;
        Constant.allDataNewList = allDataList;
        Constant.yearList = yearList;
        // hasnextpage carries the cursor string nextCursor, not a boolean. pageCount is the total
        // post count from the profile response.
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        intent.putExtra("listSize", listSize);
        intent.putExtra("listPos", listPos);
        intent.putExtra("userId",userid);
        intent.putExtra("hasnextpage",nextCursor);
        intent.putExtra("apiType",apiType);
        // Passes typedUserName, which is the typed name with spaces removed, not the name returned by
        // the server.
        intent.putExtra("userName",typedUserName);
        intent.putExtra("pastYear",pastYear);
        intent.putExtra("pageCount",pageCount);
        startActivity(intent);
    }

    /**
     * Closes the keyboard through the field's window token. Any exception is only printed, so a
     * failure here does not stop the login.
     */
    protected void hideSoftKeyboard(EditText input) {
        try {
            InputMethodManager
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back does nothing while the loader overlay is visible. Otherwise, ExitDialogNative is
        // shown when the manager holds mNativeRateAd. Without it, users who already rated get the
        // plain exit dialog and everyone else gets the rate dialog.
        if (loutLoader.getVisibility() != View.GONE) { } else
        {
            if (AdmobAdManager.getInstance(this).mNativeRateAd !=null)
            {
                ExitDialogNative edn = new ExitDialogNative();
                edn.show(getSupportFragmentManager(), edn.getTag());
            } else {
                if (Prefrancemanager.getRate(this)) {
                    setExitDialog();
                } else {
                    initRateDialog();
                }
            }
        }
    }

    /**
     * Checks a non-blank name first, then a connected network, and only then hides the keyboard
     * and starts the login with the trimmed name. isDialogClose is cleared first so an earlier
     * close cannot stop the new run.
     */
    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        isDialogClose = false;
        if (!isEmpty(edtUserName)) {
            if (isNetworkConnected()) {
                hideSoftKeyboard(edtUserName);
                callLoginApi(edtUserName.getText().toString().trim());
            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please enter valid instagram user name", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.txt_setting)
    public void onSettingsClicked() {
        startActivity(new Intent(this, SettingActivity.class));
    }

    /**
     * Profile values from the last successful profile response. typedUserName is the name that was
     * requested, while userName is the one the server returned.
     */
    String full_name;
    String profile_pic_url_hd;
    String userName;
    String typedUserName;
    String userId;

    /**
     * Starts a fresh login by resetting the dialog's progress, storing the cleaned name and
     * sending one GET for the profile. All result handling, including clearing earlier data,
     * happens in InstaUserNameResponseHandler.onSuccess.
     */
    private void callLoginApi(String username) {
        if (login_dialog != null)
            login_dialog.show();
        if (login_dialog != null) {
            txt_current_progress.setText("0%");
            progress_bar.setProgress(0);
            Log.e("Login","Progress: 0");
            txt_total_progress.setText("0/100");
        }
        // Spaces are removed before the name is put into the URL path. For example, "my name"
        // becomes "myname".
        typedUserName = username.replace(" ", "");
        txtProgressCount.setText("0%");


        isDialogClose = false;
        isNextScreen = false;
        // A new client per login means cancelAllRequests in the close button only touches this
        // login's request. closeType 1 marks that request as the one to cancel.
        client = new AsyncHttpClient();
        closeType = 1;
        // The timeout is in milliseconds, so 60000 is 60 seconds.
        client.setTimeout(60000);
        InstaUserNameResponseHandler handler = new InstaUserNameResponseHandler();
        client.get(Constant.BASE_URL + typedUserName + "/?__a=1",handler);
    }

    // Loads the next page of posts; stops once a post from another year than the first one appears.
    private void callPageApi(String userid, String endcursor) {
        // closeType is set to 3 before the request is built, so from now on the close button
        // cancels the Volley queue.
        closeType = 3;
        // Builds the variables JSON by hand. For example, userid "42" and cursor "abc" give
        // {"id":"42","first":50,"after":"abc"}, which asks for 50 posts after that cursor.
        String file_id = "{" + "\"id\":" + "\"" + userid + "\"" + "," + "\"first\":" + 50 + "," + "\"after\":" + "\"" + endcursor + "\"" + "}";
        String url = Constant.BASE_URL + "graphql/query/?query_hash=f2405b236d85e8296cf30347c9f08c2a&variables=" + file_id + "";
        Log.e("best", "url: " + url);
        // A null cursor leaves nothing to page from, so the collected data is finished at once
        // through setNextActivity(false).
        if (endcursor != null) {
            apiType = 2;
            jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    // The request has completed, so nothing is left for the close button to
                    // cancel; isDialogClose still decides whether to go on.
                    closeType = 4;
                    if (!isDialogClose) {
                        Log.e("Response", "data: " + response.toString());
                        responseCount++;
                        try {
                            JSONObject rootdata = response.getJSONObject("data");
                            JSONObject userdata = rootdata.getJSONObject("user");
                            if (userdata != null) {
                                JSONObject data = userdata.getJSONObject("edge_owner_to_timeline_media");
                                JSONObject page_info = data.getJSONObject("page_info");
                                // The cursor is saved before the count check, so even an empty
                                // page leaves the latest cursor for HomeActivity.
                                nextCursor = page_info.getString("end_cursor");

                                String count = data.getString("count");
                                // A count of "0" means there are no posts. Progress jumps to 100%,
                                // and setNextActivity(false) processes whatever the profile and
                                // earlier pages gathered.
                                if (count.equalsIgnoreCase("0")) {
                                    loutLoader.setVisibility(View.GONE);
                                    runOnUiThread(() -> {
                                        if (login_dialog != null) {
                                            txt_current_progress.setText("100%");
                                            progress_bar.setProgress(100);
                                            Log.e("Login","Progress: 100");
                                            txt_total_progress.setText(100 + "/100");
                                        }
                                    });
                                    setNextActivity(false);
                                } else {
                                    // has_next_page is compared as text, so only "true", in any
                                    // letter case, continues paging.
                                    String has_nextpage = page_info.getString("has_next_page");
                                    if (has_nextpage.equalsIgnoreCase("true")) {
                                        nextpage = true;
                                    } else {
                                        nextpage = false;
                                    }

                                    JSONArray postedges = data.getJSONArray("edges");
                                    listSize= postedges.length();
                                    for (int l = 0; l < postedges.length(); l++) {
                                        listPos=l;
                                        Log.e("length", "onCompleted: " + postedges.length() + " pod: " + l);
                                        JSONObject nodeobj = postedges.getJSONObject(l);
                                        JSONObject node = nodeobj.getJSONObject("node");
                                        urlModel = new UrlModel();
                                        JSONObject like = node.getJSONObject("edge_media_preview_like");
                                        urlModel.setTotallikes(like.getLong("count"));
                                        urlModel.setPhoto_only_image_url(node.getString("display_url"));
                                        node.getJSONObject("edge_media_to_caption").getJSONArray("edges").length();

                                        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                                        // taken_at_timestamp is in seconds, and multiplying by
                                        // 1000 gives the milliseconds Calendar expects. For
                                        // example, 1600000000 becomes 1600000000000.
                                        calendar.setTimeInMillis(Long.parseLong(node.getString("taken_at_timestamp")) * 1000L);
                                        String date = DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
                                        urlModel.setCreateddate(date);
                                        int postDate = calendar.get(Calendar.YEAR);
                                        // The first post from another year ends this page.
                                        // pastYear records that year, nextCursor goes back to the
                                        // cursor that fetched this page, and isNextScreen stops
                                        // further requests. Posts after it in the same page are
                                        // not read.
                                        if (year!=postDate) {
                                            pastYear=postDate;
                                            nextCursor=endcursor;
                                            isNextScreen=true;
                                            break;
                                        }
                                        runningyear = DateFormat.format("yyyy", calendar).toString();
                                        urlModel.setRunningYear(runningyear);

                                        // Finds the group whose year string matches, ignoring
                                        // case, and appends the post; if none matches, a new group
                                        // is started. The else branch resets isFound on every
                                        // miss, so only the break after a match leaves it true.
                                        boolean isFound = false;
                                        if (arrayList.size() != 0) {
                                            for (int j = 0; j < arrayList.size(); j++) {
                                                if (arrayList.get(j).getYear().equalsIgnoreCase(runningyear)) {
                                                    YearModel yearModel = arrayList.get(j);
                                                    ArrayList<UrlModel> yearPosts = new ArrayList<>();
                                                    if (arrayList.get(j).getUrlModelArrayList()!=null) {
                                                        yearPosts = arrayList.get(j).getUrlModelArrayList();
                                                    }
                                                    yearPosts.add(urlModel);
                                                    yearModel.setUrlModelArrayList(yearPosts);
                                                    arrayList.set(j, yearModel);
                                                    isFound = true;
                                                    break;
                                                } else {
                                                    isFound = false;
                                                }
                                            }
                                            if (!isFound) {
                                                YearModel yearModel1 = new YearModel();
                                                ArrayList<UrlModel> yearPosts = new ArrayList<>();
                                                yearPosts.add(urlModel);
                                                yearModel1.setYear(runningyear);
                                                yearModel1.setUrlModelArrayList(yearPosts);
                                                arrayList.add(yearModel1);
                                            }
                                        } else {
                                            YearModel yearModel1 = new YearModel();
                                            ArrayList<UrlModel> yearPosts = new ArrayList<>();
                                            yearPosts.add(urlModel);
                                            yearModel1.setYear(runningyear);
                                            yearModel1.setUrlModelArrayList(yearPosts);
                                            arrayList.add(yearModel1);
                                        }

                                        boolean isDataLoaded = false;
                                        // Adds runningyear only if yearList does not already
                                        // contain it, so each year appears once.
                                        if (yearList.size() == 0) {
                                            yearList.add(runningyear);
                                        } else {
                                            for (int k = 0; k < yearList.size(); k++) {
                                                if (yearList.contains(runningyear)) {
                                                    isDataLoaded = true;
                                                    break;
                                                }
                                            }
                                            if (!isDataLoaded) {
                                                yearList.add(runningyear);
                                            }
                                        }

                                        post++;
                                        urlModelArrayList.add(urlModel);
                                        allDataList.add(urlModel);

                                        // The UI update is posted with runOnUiThread. The
                                        // percentage uses integer division: 30 posts with a
                                        // pageCount of 200 gives 3000/200 = 15%.
                                        runOnUiThread(() -> {
                                            txtProgressCount.setText((urlModelArrayList.size()*100 / pageCount ) + "%");
                                            if (login_dialog != null) {
                                                int progress = (urlModelArrayList.size()*100 / pageCount );
                                                txt_current_progress.setText(progress  + "%");
                                                progress_bar.setProgress(progress);
                                                txt_total_progress.setText(progress + "/100");
                                            }
                                        });

                                    }
                                    // Requests the next page only while the server reports one and
                                    // no post from another year has been reached. Otherwise the
                                    // final processing below runs once.
                                    if (!isDialogClose) {
                                        if (nextpage && !isNextScreen) {
                                            callPageApi(userid, nextCursor);
                                        } else {
                                            if (firsttime) {
                                                firsttime = false;
                                            }
                                            // Does the same per-year sorting, totals and top-nine
                                            // cut as setNextActivity(false), then calls
                                            // setNextActivity(true) so the work is not repeated
                                            // there.
                                            for (int i = 0; i < arrayList.size(); i++) {
                                                YearModel modelClass = arrayList.get(i);
                                                if (modelClass.getUrlModelArrayList() != null && modelClass.getUrlModelArrayList().size() != 0) {
                                                    ArrayList<UrlModel> yearPosts = modelClass.getUrlModelArrayList();
                                                    modelClass.setTotalPost(yearPosts.size());
                                                    Collections.sort(yearPosts, new Comparator<UrlModel>() {
                                                        @Override
                                                        public int compare(UrlModel o1, UrlModel o2) {
                                                            double s1 = o1.getTotallikes();
                                                            double s2 = o2.getTotallikes();
                                                            return Double.compare(s2, s1);

                                                        }
                                                    });
                                                    long total_like = 0;
                                                    for (int j = 0; j < yearPosts.size(); j++) {
                                                        total_like = total_like + yearPosts.get(j).getTotallikes();
                                                    }
                                                    modelClass.setTotalLike(total_like);
                                                    ArrayList<UrlModel> list = new ArrayList<>();
                                                    if (yearPosts.size() >= 9) {
                                                        for (int j = 0; j < 9; j++) {

                                                            list.add(yearPosts.get(j));
                                                        }
                                                    }
                                                    if (list.size() != 0) {
                                                        modelClass.setUrlModelArrayList(list);
                                                    } else {
                                                        modelClass.setUrlModelArrayList(yearPosts);
                                                    }
                                                    arrayList.set(i, modelClass);
                                                }
                                            }
                                            Collections.sort(urlModelArrayList, new Comparator<UrlModel>() {
                                                @Override
                                                public int compare(UrlModel o1, UrlModel o2) {
                                                    double s1 = o1.getTotallikes();
                                                    double s2 = o2.getTotallikes();
                                                    return Double.compare(s2, s1);

                                                }
                                            });

                                            // As in setNextActivity, the numeric year sort has to
                                            // come before the labelled entries are inserted.
                                            Collections.sort(arrayList, new Comparator<YearModel>() {
                                                @Override
                                                public int compare(YearModel o1, YearModel o2) {
                                                    double s1 = Integer.parseInt(o1.getYear());
                                                    double s2 = Integer.parseInt(o2.getYear());
                                                    return Double.compare(s2, s1);
                                                }
                                            });
                                            loutLoader.setVisibility(View.GONE);
                                            YearModel allTimeModel = new YearModel();
                                            allTimeModel.setTotalPost(urlModelArrayList.size());
                                            for (int j = 0; j < urlModelArrayList.size(); j++) {
                                                totalLikes = totalLikes + urlModelArrayList.get(j).getTotallikes();
                                            }
                                            // On this path All time shows at most the first nine
                                            // posts of the like-sorted list: 25 posts give 9, and
                                            // 4 posts give 4.
                                            int size = 9;
                                            if (urlModelArrayList.size() < 9) {
                                                size = urlModelArrayList.size();
                                            }
                                            for (int i = 0; i < size; i++) {
                                                newurllist.add(urlModelArrayList.get(i));
                                            }
                                            if (newurllist != null && newurllist.size() != 0) {
                                                allTimeModel.setYear("All time");
                                                allTimeModel.setTotalLike(totalLikes);
                                                allTimeModel.setUrlModelArrayList(newurllist);
                                                allTimeModel.setSelect(true);
                                                arrayList.add(0, allTimeModel);
                                            }

                                            if (allDataList != null && allDataList.size() != 0) {
                                                // Uses the same oldest-first date sort as
                                                // setNextActivity, so the first and last entries
                                                // give the start and end years.
                                                Collections.sort(allDataList, new Comparator<UrlModel>() {
                                                    @Override
                                                    public int compare(UrlModel o1, UrlModel o2) {
                                                        String dateStart = o1.getCreateddate();
                                                        String dateEnd = o2.getCreateddate();

                                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                                                        Date from = null, to = null;
                                                        try {
                                                            from = simpleDateFormat.parse(dateStart);
                                                            to = simpleDateFormat.parse(dateEnd);
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                        return from.compareTo(to);
                                                    }
                                                });
                                                long total_like = 0;
                                                for (int j = 0; j < allDataList.size(); j++) {
                                                    total_like = total_like + allDataList.get(j).getTotallikes();
                                                }
                                                YearModel customModel = new YearModel();
                                                customModel.setTotalPost(allDataList.size());
                                                customModel.setYear("Custom Range");
                                                customModel.setTotalLike(total_like);
                                                customModel.setUrlModelArrayList(allDataList);
                                                customModel.setSelect(false);
                                                arrayList.add(1, customModel);
                                                String dateStart = allDataList.get(0).getCreateddate();
                                                String dateEnd = allDataList.get(allDataList.size() - 1).getCreateddate();
                                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
                                                Date startDate = null, endDate = null;
                                                if (isNextScreen) {
                                                    YearModel emptyModel = new YearModel();
                                                    emptyModel.setTotalPost(0);
                                                    emptyModel.setYear("" + pastYear);
                                                    emptyModel.setTotalLike(0);
                                                    emptyModel.setUrlModelArrayList(new ArrayList<UrlModel>());
                                                    emptyModel.setSelect(false);
                                                    arrayList.add(emptyModel);
                                                }

                                                try {
                                                    startDate = simpleDateFormat.parse(dateStart);
                                                    endDate = simpleDateFormat.parse(dateEnd);
                                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                                                    String year_from = sdf.format(startDate);
                                                    String year_to = sdf.format(endDate);
                                                    Constant.startYear = year_from;
                                                    Constant.endtYear = year_to;
                                                    Log.e("year", " first year " + year_from + " last year: " + year_to);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // true skips the processing in setNextActivity that
                                            // was just done here.
                                            setNextActivity(true);
                                        }
                                    } else {
                                        // The dialog was closed while this response was handled,
                                        // so it is only dismissed and no further request is made.
                                        if (login_dialog != null && login_dialog.isShowing()) {
                                            login_dialog.dismiss();
                                        }
                                    }
                                }
                            } else {
                                if (login_dialog != null && login_dialog.isShowing()) {
                                    login_dialog.dismiss();
                                }
                                loutLoader.setVisibility(View.GONE);
                                setNextActivity(false);
                            }

                        } catch (JSONException e) {
                            // A missing key or a wrong type in the page response ends loading with
                            // whatever was already collected, through setNextActivity(false).
                            Log.d("catch", "onCompleted: " + e.getMessage());
                            if (login_dialog != null && login_dialog.isShowing()) {
                                login_dialog.dismiss();
                            }
                            loutLoader.setVisibility(View.GONE);
                            e.printStackTrace();
                            setNextActivity(false);
                        }
                    } else {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network error, earlier results still open the next screen if any year
                    // group exists. With none, the loader and dialog close and a short message
                    // appears.
                    closeType = 4;
                    Log.e("Response", "error: " +error.hashCode()+" Message "+error.getMessage()+"");
                    if (!isDialogClose) {
                        if (arrayList != null && arrayList.size() != 0) {
                            if (login_dialog != null) {
                                txt_current_progress.setText("100%");
                                progress_bar.setProgress(100);
                                Log.e("Login","Progress: 100");
                                txt_total_progress.setText("100/100");
                            }
                            setNextActivity(false);
                        } else {
                            loutLoader.setVisibility(View.GONE);
                            if (login_dialog != null && login_dialog.isShowing()) {
                                login_dialog.dismiss();
                            }
                            Toast.makeText(getActivity(), "post not " , Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                    }
                }
            });
            // Relies on mRequestQueue, which onSuccess creates before the first call. Each chained
            // call adds exactly one request.
            mRequestQueue.add(jsonObjectRequest);
        } else {
            setNextActivity(false);
        }
    }

    /**
     * Handles the profile response for one login. onSuccess first resets the per-login lists and
     * counters, then parses the profile and its first posts, and either finishes or starts paging.
     */
    public class InstaUserNameResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFinish() {
            super.onFinish();
        }

        public InstaUserNameResponseHandler() {
            super();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
            // The profile request is finished, so from here on the close button only sets
            // isDialogClose.
            closeType = 2;
            // new String(byte[]) decodes the body with the platform's default charset.
            String result = new String(binaryData);
            post = 0;
            pageCount = 0;
            arrayList = new ArrayList<>();
            urlModel = new UrlModel();
            yearList = new ArrayList<>();
            allDataList = new ArrayList<>();
            urlModelArrayList = new ArrayList<>();
            apiType=1;
            newurllist = new ArrayList<>();
            totalLikes = 0;
            responseCount = 0;
            year = -1;
            nextCursor = "";
            nextpage = true;
            runningyear = "";
            firsttime = true;
            listPos = 0;
            listSize = 0;
            isNextScreen = false;
            urlModelArrayList1 = new ArrayList<>();
            Log.e("onResponse", "success: "+result);
            try {
                JSONObject rootobject = new JSONObject(result);
                JSONObject graphlobject = rootobject.getJSONObject("graphql");
                JSONObject userobject = graphlobject.getJSONObject("user");
                urlModel = new UrlModel();
                // is_private is compared as text, and any value other than "false" is treated as
                // unavailable.
                String isprivate = userobject.getString("is_private");
                if (isprivate.equalsIgnoreCase("false")) {
                    urlModel.setUserid(userobject.getString("id"));
                    userId = userobject.getString("id");
                    full_name = userobject.getString("full_name");
                    profile_pic_url_hd = userobject.getString("profile_pic_url_hd");
                    userName = userobject.getString("username");
                    Constant.full_name = full_name;
                    // Updates the saved entry whose id matches, ignoring case, or appends a new
                    // one, so each account appears once in the recent list.
                    if (loginDataList.size() != 0) {
                        boolean isDataLoaded = false;
                        for (int i = 0; i < loginDataList.size(); i++) {
                            if (userId.equalsIgnoreCase(loginDataList.get(i).getUserId())) {
                                LoginModel loginModel = loginDataList.get(i);
                                loginModel.setUserId(userId);
                                loginModel.setUserName(userName);
                                loginModel.setFullName(full_name);
                                loginModel.setProfilePic(profile_pic_url_hd);
                                isDataLoaded = true;
                                loginDataList.set(i, loginModel);
                                break;
                            } else {
                                isDataLoaded = false;
                            }
                        }
                        if (!isDataLoaded) {
                            LoginModel loginModel = new LoginModel();
                            loginModel.setUserId(userId);
                            loginModel.setUserName(userName);
                            loginModel.setFullName(full_name);
                            loginModel.setProfilePic(profile_pic_url_hd);
                            loginDataList.add(loginModel);
                        }
                    } else {
                        LoginModel loginModel = new LoginModel();
                        loginModel.setUserId(userId);
                        loginModel.setUserName(userName);
                        loginModel.setFullName(full_name);
                        loginModel.setProfilePic(profile_pic_url_hd);
                        loginDataList.add(loginModel);
                    }

                    // The list is saved and shown before any posts are processed, so the account
                    // stays in the recent list even if loading fails later.
                    if (loginDataList.size() != 0) {
                        Prefrancemanager.setLoginDataList(LoginActivity.this, loginDataList);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            setRecentData();
                        }
                    }

                    JSONObject mediaobject = userobject.getJSONObject("edge_owner_to_timeline_media");
                    JSONObject pagobject = mediaobject.getJSONObject("page_info");
                    // count is the account's total number of posts and serves as the progress
                    // denominator for this and every later page.
                    pageCount = mediaobject.getInt("count");
                    JSONArray edgesarray1 = mediaobject.getJSONArray("edges");
                    urlModel.setEndcursor(pagobject.getString("end_cursor"));
                    listSize = edgesarray1.length();

                    // Each edge becomes one UrlModel with its image URL, like count and
                    // creation-date string. The loop stops at the first post from a different
                    // year.
                    for (int i = 0; i < edgesarray1.length(); i++) {
                        listPos = i;
                        urlModel = new UrlModel();
                        JSONObject object1 = edgesarray1.getJSONObject(i);
                        JSONObject nodeobject = object1.getJSONObject("node");
                        urlModel.setPhoto_only_image_url(nodeobject.getString("display_url"));
                        JSONObject likecount = nodeobject.getJSONObject("edge_media_preview_like");
                        urlModel.setTotallikes(likecount.getLong("count"));

                        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                        calendar.setTimeInMillis(Long.parseLong(nodeobject.getString("taken_at_timestamp")) * 1000L);
                        String date = DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
                        urlModel.setCreateddate(date);

                        int postDate = calendar.get(Calendar.YEAR);
                        // The first post of the response fixes year, and every later post is
                        // compared with it.
                        if (year == -1) {
                            year = calendar.get(Calendar.YEAR);
                        }
                        if (year!=postDate) {
                            pastYear=postDate;
                            isNextScreen=true;
                            break;

                        }
                        // This local String shadows the int field year. From here to the end of
                        // the loop body, year means the four-digit text used as the group key.
                        String year = DateFormat.format("yyyy", calendar).toString();
                        post++;

                        urlModelArrayList1.add(urlModel);
                        allDataList.add(urlModel);
                        // For example, 12 posts loaded out of a pageCount of 50 gives 1200/50 =
                        // 24%.
                        txtProgressCount.setText((urlModelArrayList1.size() * 100/pageCount)+"%");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (login_dialog != null) {
                                    int progress = urlModelArrayList1.size() * 100/pageCount;
                                    txt_current_progress.setText(progress + "%");
                                    progress_bar.setProgress(progress);
                                    Log.e("Login","Progress: "+progress);

                                    txt_total_progress.setText(progress + "/100");
                                }
                            }
                        });

                        if (arrayList.size() != 0) {
                            boolean isFound = false;
                            for (int j = 0; j < arrayList.size(); j++) {
                                if (arrayList.get(j).getYear().equalsIgnoreCase(year)) {
                                    YearModel yearModel = arrayList.get(j);
                                    ArrayList<UrlModel> yearPosts = arrayList.get(j).getUrlModelArrayList();
                                    if (yearPosts == null) {
                                        yearPosts = new ArrayList<>();
                                    }
                                    yearPosts.add(urlModel);
                                    yearModel.setUrlModelArrayList(yearPosts);

                                    arrayList.set(j, yearModel);
                                    isFound = true;
                                    break;
                                } else {
                                    isFound = false;
                                }
                            }
                            if (!isFound) {
                                YearModel yearModel1 = new YearModel();
                                ArrayList<UrlModel> yearPosts = new ArrayList<>();
                                yearPosts.add(urlModel);
                                yearModel1.setYear(year);
                                yearModel1.setUrlModelArrayList(yearPosts);
                                arrayList.add(yearModel1);
                            }
                        } else {
                            YearModel yearModel1 = new YearModel();
                            ArrayList<UrlModel> yearPosts = new ArrayList<>();
                            yearPosts.add(urlModel);
                            yearModel1.setYear(year);
                            yearModel1.setUrlModelArrayList(yearPosts);
                            arrayList.add(yearModel1);
                        }
                        boolean isDataLoaded = false;
                        if (yearList.size() == 0) {
                            yearList.add(year);
                        } else {
                            for (int k = 0; k < yearList.size(); k++) {
                                if (yearList.contains(year)) {
                                    isDataLoaded = true;
                                    break;
                                }
                            }
                            if (!isDataLoaded) {
                                yearList.add(year);
                            }

                        }
                    }
                    // With the dialog still open, there are two cases. If a post from another year
                    // was reached, the profile's posts are all there is and the screen finishes.
                    // Otherwise paging starts from the profile's end_cursor.
                    if (!isDialogClose) {
                        if (isNextScreen) {
                            urlModelArrayList.addAll(urlModelArrayList1);
                            setNextActivity(false);
                        } else {
                            // Constant.urArrayList gets its own list of the profile's posts before
                            // paging adds more to urlModelArrayList.
                            Constant.urArrayList = new ArrayList<>();
                            Constant.urArrayList.addAll(urlModelArrayList1);

                            // username is read again from the text field rather than taken from
                            // the server's username value.
                            username = edtUserName.getText().toString().trim();
                            userid = userobject.getString("id");
                            endcursor = pagobject.getString("end_cursor");
                            urlModelArrayList.addAll(urlModelArrayList1);
                            // The queue is created just before the first paging request, so
                            // callPageApi's mRequestQueue.add has a queue; later lookups reuse it.
                            if (mRequestQueue == null) {
                                mRequestQueue = Volley.newRequestQueue(LoginActivity.this);
                            }
                            callPageApi(userid, endcursor);
                        }
                    } else {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                    }

                } else {
                    // Private accounts load no posts. The loader and dialog close, and the message
                    // appears only if the user has not already closed the dialog.
                    if (!isDialogClose) {
                        loutLoader.setVisibility(View.GONE);
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                        Toast.makeText(getActivity(), "This user Instagram account is not available or Private", Toast.LENGTH_SHORT).show();
                    } else {
                        if (login_dialog != null && login_dialog.isShowing()) {
                            login_dialog.dismiss();
                        }
                    }

                }

            }catch (JSONException e) {
                // A profile response without the expected keys is reported as unavailable. The
                // message is skipped if the user already closed the dialog.
                loutLoader.setVisibility(View.GONE);
                if (login_dialog != null && login_dialog.isShowing()) {
                    login_dialog.dismiss();
                }
                if (!isDialogClose) {
                    Toast.makeText(getActivity(), "This user Instagram account is not available or Private", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    Log.e("else", "Error: " + e.getMessage());
                }

            }

        }

        @Override
        public void onStart() {
            super.onStart();
            Log.e("TAG", "onStart: ");
        }

        /**
         * Any HTTP failure closes the loader and the dialog. The message appears only when the
         * dialog was not closed by hand.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
            Log.d("TAG", "onFailure: "+error+"    "+statusCode);
            loutLoader.setVisibility(View.GONE);
            if (login_dialog != null && login_dialog.isShowing()) {
                login_dialog.dismiss();
            }
            if (!isDialogClose) {
                Toast.makeText(getActivity(), "This user Instagram account is not available or Private", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Having no active network counts as offline; otherwise the network's own connected state
     * decides.
     */
    private boolean isNetworkConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else {
            return ni.isConnected();
        }
    }

    /**
     * Blank input counts as empty: "   " trims to length 0.
     */
    public boolean isEmpty(EditText etText) {
        return etText.getText().toString().trim().length() == 0;
    }

    /**
     * Exit dismisses the dialog and finishes this activity, while stay only dismisses it.
     */
    private void setExitDialog() {
        Button exit, stay;
        final Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exit = dialog.findViewById(R.id.exit);
        stay = dialog.findViewById(R.id.cancel);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        stay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * rating_count is reset to 0 each time, so an earlier rating does not carry over. Close and
     * later both call finishAffinity without recording a rating.
     */
    private void initRateDialog() {
        rating_count = 0.0f;
        final Dialog rate_dialog;
        Button later, rate_btn;
        ImageView iv_close;
        rate_dialog = new Dialog(this, R.style.WideDialog);
        rate_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rate_dialog.setContentView(R.layout.dialog_rate);
        rate_dialog.setCanceledOnTouchOutside(true);
        rate_dialog.setCancelable(true);
        rate_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        later = rate_dialog.findViewById(R.id.later);
        iv_close = rate_dialog.findViewById(R.id.iv_close);
        rate_btn = rate_dialog.findViewById(R.id.rate_btn);
        TextView txt_title = rate_dialog.findViewById(R.id.txt_title);
        ScaleRatingBar simpleRatingBar = rate_dialog.findViewById(R.id.simpleRatingBar);
        txt_title.setText("Rate your experience using " + getResources().getString(R.string.app_name) + " so far.");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_dialog.dismiss();
                finishAffinity();
            }
        });
        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                rating_count = rating;
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_dialog.dismiss();
                finishAffinity();

            }
        });
        rate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means no star was chosen. Any other rating marks the app as rated. A rating of
                // 4 or more opens the store page for this package, and lower ratings open an email
                // chooser for feedback.
                if (rating_count == 0.0f) {
                    Toast.makeText(LoginActivity.this, "please click on 5 Star to give us rating on playstore.", Toast.LENGTH_SHORT).show();
                } else {
                    rate_dialog.dismiss();
                    Prefrancemanager.putRate(LoginActivity.this, true);
                    if (rating_count >= 4.0f) {
                        String sharePlayLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharePlayLink));
                        startActivity(viewIntent);
                    } else {
                        Intent intent = new Intent(
                                Intent.ACTION_SENDTO,
                                Uri.parse(
                                        "mailto:"
                                                + Uri.encode(
                                                getResources()
                                                        .getString(R.string.feedback_email))));
                        intent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                getResources().getString(R.string.app_name));
                        // If no handler is found, the exception is caught and shown as a short
                        // message.
                        try {
                            startActivity(Intent.createChooser(intent, "Send email via..."));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(LoginActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        rate_dialog.show();

    }

    /**
     * Returns this activity as a Context for Toasts and the layout manager, including calls made
     * from anonymous listeners.
     */
    private Context getActivity() {
        return LoginActivity.this;
    }

    /**
     * Last value from the rate dialog's bar; it stays 0 until the user picks stars.
     */
    float rating_count = 0.0f;

    /**
     * SHOW_IMPLICIT requests the keyboard without forcing it. edtUserName is expected to have
     * focus already, as the recent-list click handler ensures.
     */
    public void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtUserName, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Does nothing without a network. If the manager already reports a loaded ad,
     * loadInterstitialAd is called right away. Otherwise a background thread waits for a load or a
     * failure and then returns to the UI thread. If the activity has not paused and the ad loaded,
     * it shows progress and sets Constant.isInterShow. After 1000 ms it dismisses progress and
     * calls loadInterstitialAd, whose callback clears isInterShow.
     */
    public void showInterstitial() {
        if (AdmobAdManager.getInstance(LoginActivity.this).isNetworkAvailable(LoginActivity.this)) {
            if (AdmobAdManager.getInstance(LoginActivity.this).isAdLoad) {
                AdmobAdManager.getInstance(LoginActivity.this).loadInterstitialAd(LoginActivity.this, getString(R.string.intersial_id), 1, () -> { });
            } else {
                new Thread(() -> {
                    // The loop reads the two flags with no pause between reads and ends as soon as
                    // either becomes true.
                    while (!AdmobAdManager.getInstance(LoginActivity.this).isAdLoad && !AdmobAdManager.getInstance(LoginActivity.this).isAdLoadFailed) {
                        Log.d("TAG", "showInterstitialAd: ");
                    }
                    runOnUiThread(() -> {
                        if (!isActivityPause) {
                            if (AdmobAdManager.getInstance(LoginActivity.this).isAdLoad) {
                                admobAdManager.showProgress();
                                Constant.isInterShow = true;
                                // This runs inside runOnUiThread, so Looper.myLooper() is the main
                                // looper and the delayed step also runs on the UI thread.
                                new Handler(Looper.myLooper()).postDelayed(() -> {
                                    admobAdManager.dismissProgress();
                                    AdmobAdManager.getInstance(LoginActivity.this).loadInterstitialAd(LoginActivity.this, getString(R.string.intersial_id), 1, () ->
                                            Constant.isInterShow = false);
                                }, 1000);
                            }
                        }
                    });

                }).start();
            }
        }
    }

    /**
     * Records the pause for the pending interstitial check in showInterstitial.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isActivityPause = true;
    }


}
