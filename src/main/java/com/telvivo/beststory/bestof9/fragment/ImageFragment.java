/*
 * An activity that lists saved image files in a three-column grid with a banner ad, and refreshes
 * that list when the full-screen viewer returns. onCreate binds views, preloads an interstitial
 * and starts a background thread. That thread fills workList, then moves to the UI thread to build
 * the grid. Tapping an image opens DisplayImageActivity with the whole list. A RESULT_OK reply to
 * request 5 starts DeleteUpdateTask, which drops entries whose files are gone and swaps in the
 * pruned list. workList is the shared state: it is written from the background thread and read by
 * the UI.
 */
package com.telvivo.beststory.bestof9.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivo.beststory.bestof9.Adapter.ImageGridAdapter;
import com.telvivo.beststory.bestof9.Interface.AdEventListener;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.activity.DisplayImageActivity;
import com.telvivo.beststory.bestof9.ads.AdmobAdManager;
import com.telvivo.beststory.bestof9.model.WorkData;
import com.telvivo.beststory.bestof9.util.AppUtils;
import com.telvivo.beststory.bestof9.util.Constant;

import java.io.File;
import java.util.ArrayList;

public class ImageFragment extends AppCompatActivity {


    public static boolean isImageUpdate = false;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lout_no_data)
    RelativeLayout loutNoData;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.adContainer)
    RelativeLayout adContainer;
    /**
     * The images shown in the grid. getList fills it off the main thread, and
     * DeleteUpdateTask.onPostExecute replaces it wholesale.
     */
    ArrayList<WorkData> workList = new ArrayList<>();
    ImageGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mywork);
        ButterKnife.bind(this);


        // Loads an interstitial ahead of use. The empty callback means nothing here waits on the
        // result.
        AdmobAdManager.getInstance(this).loadInterstitialAd(this, getString(R.string.intersial_id), 1, () -> { });


        initView();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }


    private void initView() {
        progress.setVisibility(View.VISIBLE);
        // Listing files on a separate thread keeps file I/O off the main thread. The progress bar
        // stays up until initAdapter hides it.
        new Thread(() -> {
            getList();
        }).start();


    }

    private void getList() {

        // Q is API 29, so API 30 and later take the list from AppUtils.getImagesFromFolder, which
        // replaces workList. Older versions scan <external storage>/<app name>/Image and create
        // both folders on first run, so the scan always meets an existing, possibly empty,
        // directory.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            workList = AppUtils.getImagesFromFolder(this);
        } else {
            File appDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            File imageDir = new File(appDir.getPath() + "/Image");
            if (!imageDir.exists()) {
                imageDir.mkdir();
            }

            getImageList(imageDir.getPath());
        }


        // View changes must happen on the UI thread, so the grid is built there once the list is
        // ready.
        runOnUiThread(this::initAdapter);
    }

    private void initAdapter() {
        progress.setVisibility(View.GONE);


        // A null or empty list shows the no-data layout and skips the banner.
        if (workList == null || workList.size() == 0) {

            recyclerView.setVisibility(View.GONE);
            loutNoData.setVisibility(View.VISIBLE);
        } else {
            loadBanner();
            recyclerView.setVisibility(View.VISIBLE);
            loutNoData.setVisibility(View.GONE);
            // The click handler below sends the full list and the tapped index as the extras
            // "List" and "pos". Request code 5 ties the viewer's reply to onActivityResult.
            ImageGridAdapter adapter = new ImageGridAdapter(getActivity(), workList);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);


            adapter.setOnItemClickListener(new ImageGridAdapter.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    Intent intent = new Intent(getActivity(), DisplayImageActivity.class);
                    intent.putExtra("List", workList);
                    intent.putExtra("pos", position);
                    startActivityForResult(intent, 5);
                }
            });
        }
    }

    /**
     * Loads an adaptive banner into adContainer. All three callbacks are empty, so a failed load
     * just leaves the container as it is.
     */
    private void loadBanner() {
        AdmobAdManager.getInstance(this).LoadAdaptiveBanner(this, adContainer, getString(R.string.banner_id), new AdEventListener() {
            @Override
            public void onAdLoaded(Object object) {

            }

            @Override
            public void onLoadError(String err) {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 5 triggers pruning. Any other code, or a cancelled
        // viewer, leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:

                    new DeleteUpdateTask().execute();
                    break;
            }
        }
    }


    class DeleteUpdateTask extends AsyncTask<String, Integer, Void> {
        /** A copy pruned in the background; the grid's list changes only when onPostExecute swaps it in. */
        ArrayList<WorkData> workList = new ArrayList<>(ImageFragment.this.workList);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground, so the spinner is visible
            // while the files are checked.
            progress.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(String... urls) {

            // Removes entries whose file no longer exists from the task's copy. It runs on a
            // background thread while the UI may still read the activity's list.
            if (workList != null && workList.size() != 0) {
                for (int i = 0; i < workList.size(); i++) {

                    File f = new File(workList.get(i).getFilepath());
                    if (!f.exists()) {
                        workList.remove(i);
                        // After a removal at index i > 0, stepping i back makes the loop's i++
                        // recheck the element that slid into slot i. At i = 0 there is no step
                        // back, so the slid-in element is passed over, which is why index 0 is
                        // checked again after the loop. For [a, b, c] with a and b missing: a is
                        // removed, b moves to 0 and is skipped, c is kept, and the final check
                        // removes b, leaving [c].
                        if (i != 0) {

                            i--;
                        }

                    }
                }

                if (workList.size() != 0) {
                    File f = new File(workList.get(0).getFilepath());
                    if (!f.exists()) {
                        workList.remove(0);
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);
            // Swapping the reference on the UI thread publishes the pruned copy. The task never
            // edits the activity's own list in place.
            ImageFragment.this.workList = workList;
            progress.setVisibility(View.GONE);
            // With no adapter field set, initAdapter rebuilds the grid and the no-data view from
            // the new list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                initAdapter();
            }
            // Visibility is set again here for both outcomes, so the final state matches the
            // pruned list whichever branch ran above.
            if (workList == null || workList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                loutNoData.setVisibility(View.VISIBLE);
            } else {
                if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (loutNoData.getVisibility() == View.VISIBLE) loutNoData.setVisibility(View.GONE);

            }

        }
    }


    /**
     * Appends to workList, without clearing it, each file directly under filepath whose MIME type
     * has the major type image. For example, "image/jpeg" splits to "image". Files whose type from
     * Constant.getMimeTypeFromFilePath is null or empty are skipped, and subfolders are not
     * entered.
     */
    private void getImageList(String filepath) {
        File f = new File(filepath);
        if (f.exists()) {

            File[] list = f.listFiles();
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    File file = list[i];

                    if (!file.isDirectory()) {
                        String mType = Constant.getMimeTypeFromFilePath(file.getPath());

                        if (mType != null && !mType.equalsIgnoreCase("")) {
                            String type = mType.split("/")[0];
                            if (type.equalsIgnoreCase("image")) {
                                WorkData item = new WorkData();
                                String filename = file.getName();

                                item.setFilepath(file.getPath());
                                item.setFilename(filename);

                                workList.add(item);
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Returns the activity itself, so the adapter, layout manager and intents get this activity as
     * their Context.
     */
    private Context getActivity() {
        return this;
    }
}
