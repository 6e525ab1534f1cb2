/*
 * An activity that collects video files from two app folders into a three-column grid and opens
 * the share screen for a tapped video. onCreate binds views, preloads an interstitial and starts a
 * thread that runs getList. getList scans both folders into workList, then loads the banner and
 * builds the grid on the UI thread. workList is filled off the main thread and is only read after
 * the move back to the UI thread.
 */
package com.telvivo.beststory.bestof9.fragment;

import android.content.Context;
import android.content.Intent;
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

import com.telvivo.beststory.bestof9.Adapter.MyworkAdapter;
import com.telvivo.beststory.bestof9.Interface.AdEventListener;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.activity.ShareActivity;
import com.telvivo.beststory.bestof9.ads.AdmobAdManager;
import com.telvivo.beststory.bestof9.model.WorkData;
import com.telvivo.beststory.bestof9.util.Constant;

import java.io.File;
import java.util.ArrayList;

public class MyWorkFragment extends AppCompatActivity {

    public static boolean isVideoUpdate = false;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lout_no_data)
    RelativeLayout loutNoData;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.adContainer)
    RelativeLayout adContainer;
    /**
     * Videos found in both folders, in scan order. The code here only appends to this list and
     * never clears it.
     */
    ArrayList<WorkData> workList = new ArrayList<>();
    MyworkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mywork);
        ButterKnife.bind(this);
        AdmobAdManager.getInstance(this).loadInterstitialAd(MyWorkFragment.this, getString(R.string.intersial_id), 1, () -> { });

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
        // The folder scan runs on its own thread. The spinner shown first is hidden by initAdapter
        // once the list is ready.
        new Thread(() -> {
            getList();
        }).start();


    }

    private void initAdapter() {
        progress.setVisibility(View.GONE);
        // With no videos, the grid is hidden and the no-data layout shown. The banner has already
        // been requested in getList either way.
        if (workList == null || workList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            loutNoData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            loutNoData.setVisibility(View.GONE);
            adapter = new MyworkAdapter(getActivity(), workList);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);


            // Tapping opens ShareActivity with "type" 1 and the path of the tapped entry. The
            // position indexes workList, the same list given to the adapter.
            adapter.setOnItemClickListener(new MyworkAdapter.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    Intent intent = new Intent(getActivity(), ShareActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("path", workList.get(position).getFilepath());
                    startActivity(intent);
                }
            });
        }
    }

    private void getList() {

        // The first folder, <external storage>/<app name>, is created if missing, so a first run
        // scans an empty folder. The Pictures/<app name> folder is scanned only if it already
        // exists. Results from both folders are appended to workList in that order.
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name));
        if (!f.exists()) {
            f.mkdir();
        }

        getVideoList(f.getPath());

        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + getString(R.string.app_name));
        if (myDir.exists()) {

            getVideoList(myDir.getPath());
        }
        // Both the banner and the grid touch views, so they run on the UI thread. The banner is
        // requested whether or not any video was found.
        runOnUiThread(() -> {
            loadBanner();
            initAdapter();

        });
    }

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


    /**
     * Uses the same filter as the image scan but keeps the major type video: "video/mp4" splits to
     * "video". Only files directly in filepath are checked. Directories, and files with a null or
     * empty MIME type, are skipped.
     */
    private void getVideoList(String filepath) {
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
                            if (type.equalsIgnoreCase("video")) {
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
     * Returns this activity as the Context for the adapter, the layout manager and the intents.
     */
    private Context getActivity() {
        return this;
    }
}
