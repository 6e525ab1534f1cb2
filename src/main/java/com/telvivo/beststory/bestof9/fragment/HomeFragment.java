/*
 * Shows a username form and a two-column grid of year entries. The login button checks the typed
 * name and the network before starting a lookup, and the create-video button hands the chosen
 * entry to the image-grid screen. Views are injected in onCreateView, after which initView records
 * the current year and hides the loader. Item clicks store the index in videoSelect and move the
 * select flag within arrayList. onViewClicked later reads that same index and list, so the two
 * must stay in step.
 */
package com.telvivo.beststory.bestof9.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvivo.beststory.bestof9.Adapter.HomeAdapter;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.activity.ImageGridActivity;
import com.telvivo.beststory.bestof9.model.UrlModel;
import com.telvivo.beststory.bestof9.model.YearModel;
import com.telvivo.beststory.bestof9.util.Constant;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeFragment extends Fragment {

    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.btn_login)
    MaterialButton btnLogin;
    @BindView(R.id.lout_loader)
    LinearLayout loutLoader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.received)
    TextView received;
    @BindView(R.id.total_post)
    TextView totalPost;
    @BindView(R.id.total_like)
    TextView totalLike;
    @BindView(R.id.like)
    TextView like;
    @BindView(R.id.total_post_layout)
    LinearLayout totalPostLayout;
    @BindView(R.id.btn_create_video)
    MaterialButton btnCreateVideo;
    public String endcursor;
    public String username;
    public String userid;
    private int responseCount = 0;
    private String nextCursor = "";
    private boolean nextpage = true;
    private String runningyear;
    private boolean firsttime = true;
    private ArrayList<UrlModel> urlModelArrayList = new ArrayList<>();
    private ArrayList<UrlModel> newurllist = new ArrayList<>();
    private UrlModel urlModel = new UrlModel();
    private ArrayList<UrlModel> urlModelArrayList1 = new ArrayList<>();
    private String currentyear;
    private ArrayList<UrlModel> allDataList = new ArrayList<>();

    HomeAdapter homeAdapter;
    int post = 0;
    long totalLikes;
    /**
     * The same instance is passed to HomeAdapter in setAdapterData, and the click handler edits
     * the select flags of its items in place before calling notifyDataSetChanged.
     */
    ArrayList<YearModel> arrayList = new ArrayList<>();
    /**
     * Index into arrayList of the chosen entry. It starts at 0, so without any click the
     * create-video button uses the first entry.
     */
    int videoSelect = 0;
    ArrayList<String> yearList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // bind must follow inflate because it looks up each @BindView id inside this view.
        // initView must follow bind because it uses loutLoader.
        View view = inflater.inflate(R.layout.activity_login, container, false);
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    /**
     * Builds a two-column grid over arrayList with a click handler that leaves exactly one item
     * selected. For example, clicking position 2 clears every flag, sets item 2 and stores 2 in
     * videoSelect for onViewClicked to use.
     */
    private void setAdapterData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        homeAdapter = new HomeAdapter(getLifecycleActivity(), arrayList);
        recyclerView.setAdapter(homeAdapter);

        homeAdapter.setOnItemClickListener(new HomeAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                videoSelect = position;

                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setSelect(false);
                }
                arrayList.get(position).setSelect(true);

                // A full refresh is used because the previous selection could be at any position,
                // so any row may need redrawing.
                homeAdapter.notifyDataSetChanged();

            }
        });
    }

    private void initView() {
        // Stores the calendar year from the default Calendar instance as text.
        currentyear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        loutLoader.setVisibility(View.GONE);

        // Consume clicks so the views behind the loader stay inactive
        loutLoader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                return;
            }
        });

    }

    /**
     * Hides the keyboard attached to input's window. Any exception, such as a null activity once
     * the fragment is detached, is printed and ignored so that a login tap does not crash here.
     */
    protected void hideSoftKeyboard(EditText input) {
        try {
            InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Whitespace alone counts as empty: "   " trims to "" with length 0, so this returns true.
     */
    public boolean isEmpty(EditText etText) {
        return etText.getText().toString().trim().length() == 0;
    }

    @OnClick({R.id.btn_create_video, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The checks run in order: a non-blank name first, then connectivity. Only when both
            // pass is the keyboard hidden and the trimmed name passed on, so "  my name " becomes
            // "my name".
            case R.id.btn_login:
                if (!isEmpty(edtUserName)) {
                    if (isNetworkConnected()) {
                        hideSoftKeyboard(edtUserName);
                        callLoginApi(edtUserName.getText().toString().trim());
                    } else {
                        Toast.makeText(getLifecycleActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getLifecycleActivity(), "Please enter valid instagram user name", Toast.LENGTH_SHORT).show();

                }
                break;

            case R.id.btn_create_video:

                // A visible progress bar means loading is still under way, so the tap is ignored
                // until the bar is GONE.
                if (progressBar.getVisibility() == View.GONE) {

                    // The selected list item itself becomes the shared value. If arrayList is
                    // empty, get(videoSelect) throws.
                    Constant.yearModel = arrayList.get(videoSelect);
                    // Both static values are set before startActivity, so they already hold the
                    // selection when the new screen starts.
                    Constant.urlModelArrayList = arrayList.get(videoSelect).getUrlModelArrayList();

                    startActivity(new Intent(getLifecycleActivity(), ImageGridActivity.class));
                }


                break;

        }
    }

    /**
     * Shows the loader, which swallows clicks, and strips every space from the name, so "my name"
     * becomes "myname". The reassignment changes only the parameter, not the username field.
     */
    private void callLoginApi(String username) {

        loutLoader.setVisibility(View.VISIBLE);
        username = username.replace(" ", "");

    }

    /**
     * Builds a JSON body that asks for 50 items after endcursor for userid. A null endcursor means
     * there is no further page: the no-data text and a long toast are shown, and both progress
     * indicators are hidden.
     */
    private void callPageApi(String userid, String endcursor) {
        String finalurl = "{\"id\":\"" + userid + "\",\"first\":50,\"after\":\"" + endcursor + "\"}";


        if (endcursor == null) {
            nodata.setVisibility(View.VISIBLE);
            nodata.setText("User Doesn't Have enough Post.");
            progressBar.setVisibility(View.GONE);
            loutLoader.setVisibility(View.GONE);
            Toast.makeText(getLifecycleActivity(), "User Doesn't Have enough Post.", Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Returns false when there is no active network (getActiveNetworkInfo returns null) or when it
     * is not connected. The fragment must be attached here, because getLifecycleActivity would
     * otherwise return null.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getLifecycleActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Wraps getActivity, which returns null while the fragment is not attached to an activity.
     */
    private androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
