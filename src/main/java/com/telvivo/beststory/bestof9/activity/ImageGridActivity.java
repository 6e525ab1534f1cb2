/*
 * Shows a user's posts in a three-column grid with their post count, total likes and average
 * likes. It takes its data either from a prepared year summary or by filtering the shared post
 * list to a year range on a worker thread. In the worker path the steps run in order: getList,
 * then initAdapter, then getLike. Hiding the progress bar at the end of that chain is what unlocks
 * the create-video button. The stats area can be captured as a PNG, saved, and shared through a
 * bottom sheet that calls back OnSelectedShare with a code. The fields saveType, isSave and
 * saveImagePath carry state between saving and sharing, including across a storage-permission
 * request.
 */
package com.telvivo.beststory.bestof9.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivo.beststory.bestof9.Adapter.ImageAdpater;
import com.telvivo.beststory.bestof9.Interface.AdEventListener;
import com.telvivo.beststory.bestof9.Interface.OnSelectedShare;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.ads.AdmobAdManager;
import com.telvivo.beststory.bestof9.fragment.ImageFragment;
import com.telvivo.beststory.bestof9.model.UrlModel;
import com.telvivo.beststory.bestof9.model.YearModel;
import com.telvivo.beststory.bestof9.util.AppUtils;
import com.telvivo.beststory.bestof9.util.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class ImageGridActivity extends AppCompatActivity implements OnSelectedShare {
    /**
     * Post count, used as the divisor for the average-likes figure. In the range mode it is the
     * number of in-range posts, not the number of grid cells.
     */
    private int post = 0;
    @BindView(R.id.lout_btn)
    LinearLayout loutBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.btn_create_video)
    CardView btnCreateVideo;
    @BindView(R.id.lout_list)
    LinearLayout loutList;
    @BindView(R.id.total_like)
    TextView totalLike;
    @BindView(R.id.total_post)
    TextView totalPost;
    @BindView(R.id.like)
    TextView like;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.total_post_layout)
    LinearLayout totalPostLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private String runningyear;
    private String currentyear;
    private int responseCount = 0;

    private String nextCursor = "";
    private boolean nextpage = true;
    private boolean firsttime = true;
    public String endcursor, userid, username;
    /**
     * Like total for the stats. It is copied from the year model in one mode and accumulated by
     * getLike in the other, starting from this zero.
     */
    long totalLikes = 0;
    @BindView(R.id.received)
    TextView received;

    private UrlModel urlModel = new UrlModel();

    /**
     * Thresholds in powers of 1000, each with its suffix letter. formatCount uses floorEntry to
     * pick the largest threshold that is not above the value.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    /**
     * The posts the grid displays. It starts as a copy of the shared list and, in range mode, is
     * replaced by at most nine top posts.
     */
    private ArrayList<UrlModel> urlModelArrayList = new ArrayList<>();
    boolean isCustom;
    /**
     * Set once a capture has been written, so later share choices reuse saveImagePath instead of
     * writing another file.
     */
    public boolean isSave = false;
    ImageAdpater imageAdpater;
    AdmobAdManager admobAdManager;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * The last option chosen in the share sheet: 1 sends to one app through shareInstagram, 2 only
     * saves, and 3 opens the general chooser. It is kept in a field so that a save resumed after a
     * permission grant still knows which follow-up to run.
     */
    int saveType = 0;

    /**
     * Every post whose year falls inside the chosen range, filled by getList on a worker thread
     * and sorted by likes on the UI thread.
     */
    ArrayList<UrlModel> list = new ArrayList<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "B");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    private ArrayList<UrlModel> newurllist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        ButterKnife.bind(this);
        admobAdManager = AdmobAdManager.getInstance(this);

        // Connectivity is checked once at startup, so the banner is requested only when a network
        // is already up at that moment.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            loadBanner();
        }

        initView();


    }

    private void initView() {
        // The "Custom" extra picks the mode: true filters posts by Constant's year range in the
        // background, false shows the whole shared list with the stats from Constant.yearModel.
        isCustom = getIntent().getBooleanExtra("Custom", false);
        urlModelArrayList = new ArrayList<>();
        urlModelArrayList.addAll(Constant.urlModelArrayList);
        user_name.setText(Constant.full_name);
        if (isCustom) {
            progressBar.setVisibility(View.VISIBLE);
            new Thread(this::getList).start();
        } else {

            if (urlModelArrayList != null && urlModelArrayList.size() != 0) {
                GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
                recyclerView.setLayoutManager(manager);
                imageAdpater = new ImageAdpater(this, urlModelArrayList);
                recyclerView.setAdapter(imageAdpater);
                YearModel yearModel = Constant.yearModel;
                post = yearModel.getTotalPost();
                totalLikes = yearModel.getTotalLike();
                Log.e("Imagel", "post: " + post + " totalLikes: " + totalLikes);
                totalPost.setText("" + yearModel.getTotalPost());
                totalLike.setText(formatCount(totalLikes));
                // Integer division drops the fraction; for example, 1050 likes over 9 posts gives
                // 116.
                long averagelike = totalLikes / post;
                like.setText(formatCount(averagelike));
                received.setText("You received " + formatCount(totalLikes) + " likes in " + yearModel.getYear().toLowerCase(Locale.ROOT));
                received.setVisibility(View.VISIBLE);
                totalPostLayout.setVisibility(View.VISIBLE);
            } else {
                // The empty case hides the stats, buttons and grid and leaves only the no-post
                // message visible.
                progressBar.setVisibility(View.GONE);
                loutBtn.setVisibility(View.GONE);
                totalPostLayout.setVisibility(View.GONE);
                received.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                nodata.setText("User has no post");
            }

        }
    }

    public void loadBanner() {
        RelativeLayout adcontainer = findViewById(R.id.adLayout);
        // The listener callbacks are empty, so whether the ad loads or fails does not change this
        // screen.
        admobAdManager.LoadAdaptiveBanner(this, adcontainer, getResources().getString(R.string.banner_id), new AdEventListener() {
            @Override
            public void onAdLoaded(Object type) {

            }

            @Override
            public void onLoadError(String msg) {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Runs on a worker thread started from initView and touches views only through runOnUiThread.
     */
    private void getList() {
        int endYear = Constant.endyear;
        int startyear = Constant.startyear;
        Log.e("Custom", "startyear: " + startyear + " endYear: " + endYear);
        for (int i = 0; i < urlModelArrayList.size(); i++) {
            String date = urlModelArrayList.get(i).getCreateddate();
            // Each date is parsed with the pattern "dd-MM-yyyy hh:mm:ss" and only its year is
            // kept. A date that fails to parse is logged and the post is skipped.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
            Date dateconvert = null;
            try {
                dateconvert = formatter.parse(date);
                String year = new SimpleDateFormat("yyyy").format(dateconvert);

                int postyear = Integer.parseInt(year);
                // The range is inclusive at both ends; with a range of 2020 to 2022, posts from
                // 2020 and from 2022 both count.
                if (startyear <= postyear && postyear <= endYear) {
                    list.add(urlModelArrayList.get(i));

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        runOnUiThread(() -> {
            if (list == null || list.size() == 0) {
                progressBar.setVisibility(View.GONE);
                loutBtn.setVisibility(View.GONE);
                totalPostLayout.setVisibility(View.GONE);
                received.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                nodata.setText("User has no post");
            } else {
                // Sorts in descending order of likes, so the first nine entries are the most-liked
                // posts in the range.
                Collections.sort(list, new Comparator<UrlModel>() {
                    @Override
                    public int compare(UrlModel p1, UrlModel p2) {
                        return Double.compare(p2.getTotallikes(), p1.getTotallikes()); // Note the order reversal here
                    }
                });

                // For example, 14 in-range posts give post = 14 while the grid shows only the nine
                // at the top.
                post = list.size();
                ArrayList<UrlModel> newList = new ArrayList<>();
                if (list.size() >= 9) {
                    for (int i = 0; i < 9; i++) {
                        newList.add(list.get(i));
                    }
                    // urlModelArrayList holds a copy made in initView, so clearing it here leaves
                    // Constant.urlModelArrayList untouched.
                    urlModelArrayList.clear();
                    urlModelArrayList.addAll(newList);
                } else {
                    urlModelArrayList.clear();
                    urlModelArrayList.addAll(list);
                }
                initAdapter();
            }
        });
    }

    /**
     * Rebuilds the grid from the trimmed list, then starts the like summation on a separate
     * thread.
     */
    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(manager);
        imageAdpater = new ImageAdpater(this, urlModelArrayList);
        recyclerView.setAdapter(imageAdpater);
        new Thread(this::getLike).start();
    }

    private void getLike() {
        // Sums over the whole in-range list, not only the nine posts shown, so the total and the
        // average cover every post in the range.
        for (int i = 0; i < list.size(); i++) {
            totalLikes = totalLikes + list.get(i).getTotallikes();
        }
        runOnUiThread(() -> {
            totalPost.setText("" + post);

            totalLike.setText(formatCount(totalLikes));
            long averagelike = totalLikes / post;
            like.setText(formatCount(averagelike));
            received.setText("You Received " + formatCount(totalLikes) + " likes in " + Constant.startyear + "-" + Constant.endyear);
            received.setVisibility(View.VISIBLE);
            totalPostLayout.setVisibility(View.VISIBLE);
            // Hiding the spinner here ends the loading state that onViewClicked checks before it
            // opens the video preview.
            progressBar.setVisibility(View.GONE);

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 33 matches the request made for the video preview. An OK result is passed back and
        // closes this screen as well.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }

    @OnClick({R.id.btn_create_video, R.id.iv_back, R.id.btn_save, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_create_video:
                // Clicks are ignored while the progress bar is visible, that is, while range
                // filtering or like summation is still running.
                if (progressBar.getVisibility() == View.GONE) {
                    if (urlModelArrayList == null || urlModelArrayList.size() == 0) {

                        Toast.makeText(this, "User Doesn't Have enough Post.", Toast.LENGTH_SHORT).show();
                    } else {

                        // At least two posts are needed, so a single post gets the same message as
                        // an empty list.
                        if (urlModelArrayList.size() == 1) {
                            Toast.makeText(this, "User Doesn't Have enough Post.", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(this, VideoPreviewActivity.class);
                            startActivityForResult(intent, 33);
                        }
                    }

                }
                break;
            case R.id.btn_save:
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment(this);
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_search:
                // Opens the login screen and finishes this one, so back navigation does not return
                // here.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;

        }
    }

    /**
     * Captures the stats layout through its drawing cache and saves it. isSave is set only when a
     * path comes back, and the saveType chosen in the sheet then picks the share action, if any.
     */
    private void saveImage() {
        loutList.setDrawingCacheEnabled(true);
        saveImagePath = saveBitmap(loutList.getDrawingCache());
        isSave = saveImagePath != null;

        if (saveType == 1) {
            shareInstagram();
        } else if (saveType == 3) {
            shareImage();
        }
    }

    String saveImagePath;

    /**
     * Returns the path of the saved PNG, or null when saving fails or the helper returns an empty
     * name. On API 29 and below it writes directly to a folder named after the app, in an "Image"
     * subfolder of external storage. Above that it uses AppUtils.saveBitmapOnAboveQ.
     */
    private String saveBitmap(Bitmap imagedrawn) {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                File sdCardDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
                if (!sdCardDirectory.exists()) {
                    sdCardDirectory.mkdir();
                }
                File subdic = new File(sdCardDirectory.getPath() + "/Image");
                if (!subdic.exists()) {
                    subdic.mkdir();
                }
                // The name is built from the current time in milliseconds, so repeated saves
                // produce separate files rather than overwriting one.
                File image = new File(subdic.getPath() + "/IMG_" + System.currentTimeMillis() + ".png");
                String imagename = image.toString();
                try (FileOutputStream outputStream = new FileOutputStream(imagename)) {
                    imagedrawn.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                }
                // The file is announced to the media scanner both by broadcast and through
                // MediaScannerConnection, so it shows up in gallery listings.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(image));
                ImageGridActivity.this.sendBroadcast(intent);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                imagedrawn.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                String[] filesToScan = {imagename};
                MediaScannerConnection.scanFile(ImageGridActivity.this, filesToScan, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {

                    }
                });
                // Only the save-only option shows a confirmation. The share options move straight
                // on to their share intent.
                if (saveType == 2) {
                    Toast.makeText(ImageGridActivity.this, "Image Saved", Toast.LENGTH_SHORT).show();
                }
                // Flags the image fragment to refresh. This is set only in the branch for API 29
                // and below.
                ImageFragment.isImageUpdate = true;
                return imagename;
            } else {

                String file = AppUtils.saveBitmapOnAboveQ("IMG_" + System.currentTimeMillis(), imagedrawn, this);
                if (!TextUtils.isEmpty(file)) {
                    MediaScannerConnection.scanFile(ImageGridActivity.this, new String[]{file}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String s, Uri uri) {

                        }
                    });
                    if (saveType == 2) {
                        Toast.makeText(ImageGridActivity.this, "Image Saved", Toast.LENGTH_SHORT).show();
                    }
                    return file;
                }
            }

        } catch (Exception e) {
            // Any exception shows "Fail" and leads to a null return, so isSave stays false and the
            // next choice tries to save again.
            Toast.makeText(ImageGridActivity.this, "Fail", Toast.LENGTH_SHORT).show();
        }
        return null;

    }

    @Override
    public void OnSelectedShare(int type) {
        this.saveType = type;
        if (!isSave) {
            // When permission is not yet granted, a request is made here and saving resumes in
            // onRequestPermissionsResult, using the saveType stored above.
            if (isStoragePermissionGranted()) {
                saveImage();

            }
        } else {

            if (type == 2) {
                Toast.makeText(this, "Image already save!!", Toast.LENGTH_SHORT).show();
            } else if (type == 1) {
                shareInstagram();
            } else if (type == 3) {
                shareImage();
            }
        }

    }


    private void shareImage() {
        try {
            // If no path was stored, the File constructor throws and the catch below only logs the
            // error.
            File shareFile = new File(saveImagePath);
            // FileProvider needs this authority, the package name plus ".provider", to match the
            // declared provider, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", shareFile);


            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            // Grants read access on the content URI to whichever app the user picks.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            String shareMessage = getResources().getString(R.string.app_name) + " Created By :";
            // The second EXTRA_TEXT replaces the first, so the text sent is the "Created By"
            // message followed by the store listing address.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share with..."));
        } catch (Exception e) {
            Log.d("TAG", "shareImage: 22" + e.getMessage());
        }


    }

    private void shareInstagram() {
        try {
            PackageManager pm = getPackageManager();
            // A launch intent is present only when that package is installed. Otherwise the user
            // is told to install it first.
            if (pm.getLaunchIntentForPackage("com.instagram.android") != null) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // Setting the package sends the image straight to that one app instead of showing
                // a chooser.
                share.setPackage("com.instagram.android");
                File file = new File(saveImagePath);
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file));
                share.setType("image/*");
                startActivity(share);
            } else {
                Toast.makeText(getApplicationContext(), "First Install Instagram than share Image", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "First Install Instagram than share Image", Toast.LENGTH_SHORT).show();
        }
    }


    private void callPageApi(String postuserid, String endcursor) {
        String jsonData = "{\"id\":\"" + postuserid + "\",\"first\":50,\"after\":\"" + endcursor + "\"}";

        // A null cursor means there are no more pages, so the no-data message is shown and the
        // spinner is hidden. Any other cursor has no visible effect here.
        if (endcursor == null) {
            nodata.setVisibility(View.VISIBLE);
            nodata.setText("User Doesn't Have enough Post.");
            progressBar.setVisibility(View.GONE);

            Toast.makeText(this, "User Doesn't Have enough Post.", Toast.LENGTH_LONG).show();


        }
    }

    /**
     * True only when there is an active network and it reports itself as connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


    /**
     * Refreshes the three stats from post and totalLikes. The received text ends with the
     * currentyear field.
     */
    public void TotalCount() {
        totalPost.setText("" + post);

        totalLike.setText(formatCount(totalLikes));
        long averagelike = totalLikes / post;
        like.setText(formatCount(averagelike));
        received.setText("You Received " + formatCount(totalLikes) + " likes in " + currentyear);
    }

    /**
     * Shortens a count with a suffix and at most one decimal. For example, 1234 picks the
     * threshold 1000 with "k"; 1234 / 100 gives 12, and 1.2 differs from 1, so the result is
     * "1.2k". For 123456 the value 1234 is not below 100, so the result is "123k". For 2000 the
     * value 20 gives 2.0, which equals 2, so the result is "2k".
     */
    public static String formatCount(long size) {

        // Negating Long.MIN_VALUE would overflow back to itself, so it is formatted as
        // Long.MAX_VALUE instead. The result is "9.2E", with no minus sign.
        if (size == Long.MIN_VALUE) return formatCount(Long.MAX_VALUE);
        if (size < 0) return "-" + formatCount(-size);
        // Values below 1000 have no suffix entry, so they are returned as plain digits.
        if (size < 1000) return Long.toString(size);

        Map.Entry<Long, String> e = suffixes.floorEntry(size);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by one tenth of the threshold keeps one extra digit: 1_500_000 / 100_000 gives
        // 15, which is shown as "1.5M".
        long truncated = size / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    public boolean isStoragePermissionGranted() {
        // Below API 23, permissions are granted at install time, so there is nothing to ask for at
        // runtime. From API 33 on, write storage is always refused, and saveBitmap's path there
        // (AppUtils.saveBitmapOnAboveQ) needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                GetStorage_Permission();
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation, and not needed on sdk>=33

            return true;
        }
    }

    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 1;

    /**
     * Requests write and read storage when either is not yet granted. When both are granted the
     * list is empty and no request is made.
     */
    private void GetStorage_Permission() {
        List<String> permissionsList = new ArrayList<String>();
        List<String> permissionsNeeded = new ArrayList<String>();

        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            permissionsNeeded.add("Read Storage");
        }

        if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            permissionsNeeded.add("Read Storage");
        }


        // Both branches make the same request on API 23 and above, so the request does not depend
        // on whether a rationale would be shown.
        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), MY_PERMISSIONS_REQUEST_STORAGE);
                    return;
                }
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), MY_PERMISSIONS_REQUEST_STORAGE);
            }
        }
    }

    /**
     * Adds the permission to the list when it is not granted. Returns false only in that case and
     * only when no rationale should be shown; otherwise returns true.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, write storage, decides whether to save.
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (permissions.length >= 1) {
                // Only a grant continues the save. A denial leaves isSave false, so the next
                // choice in the sheet asks again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveImage();
                }
            }
        }
    }

    /**
     * Bottom sheet with three share choices. Each button closes the sheet and passes its code to
     * the listener.
     */
    public static class BottomSheetFragment extends BottomSheetDialogFragment {
        View view;
        OnSelectedShare selectedShare;
        ImageView ic_back_dialog;
        LinearLayout btn_instagram, btn_save_img, btn_more;

        /**
         * The listener is passed through the constructor and is not kept in arguments, so a sheet
         * rebuilt by the system takes its host screen as the listener in onCreate.
         */
        public BottomSheetFragment(OnSelectedShare selectedShare) {
            this.selectedShare = selectedShare;

        }

        /** For the system, which rebuilds the sheet through this constructor. */
        public BottomSheetFragment() {
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The cast needs the host activity to implement OnSelectedShare, or a
            // ClassCastException is thrown here.
            if (selectedShare == null) {
                selectedShare = (OnSelectedShare) getActivity();
            }
            // The style has to be set before the dialog is built, which is why it is set here and
            // not in onCreateView.
            setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        }


        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // The layout is inflated first because initView looks up the buttons inside this view.
            view = inflater.inflate(R.layout.dialog_share, container, false);
            initView();
            return view;

        }

        private void initView() {

            ic_back_dialog = view.findViewById(R.id.ic_back_dialog);
            btn_instagram = view.findViewById(R.id.btn_instagram);
            btn_save_img = view.findViewById(R.id.btn_save_img);
            btn_more = view.findViewById(R.id.btn_more);

            ic_back_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the sheet without calling the listener, so no save or share takes
                    // place.
                    dismiss();
                }
            });

            btn_instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Dismisses first and then reports code 1, which the host handles as sending
                    // the capture to one app.
                    selectedShare.OnSelectedShare(1);
                }
            });
            btn_save_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Code 2 saves the capture only. If it is already saved, the host just shows a
                    // message.
                    selectedShare.OnSelectedShare(2);
                }
            });
            btn_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Code 3 shares the capture through the general chooser.
                    selectedShare.OnSelectedShare(3);
                }
            });
        }
    }
}
