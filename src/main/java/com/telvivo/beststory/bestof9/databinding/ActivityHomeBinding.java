/*
 * Gives typed access to the fourteen required views of the home layout: a RecyclerView with a
 * ProgressBar, several count and title TextViews, a create button and toolbar containers. Each
 * inflate overload inflates the layout unattached, optionally adds it to the supplied parent, and
 * then delegates to bind. bind looks up every id under the root in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. Fields are final and set once, so a binding always reflects the views found at bind
 * time.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * This is the root passed to bind, which is cast to RelativeLayout only after every lookup
     * succeeds.
     */
    private final RelativeLayout rootView;

    public final Button btnCreateVideo;

    /**
     * Here this is a plain ImageView, whereas ActivityAddMusicBinding types its iv_back field as
     * AppCompatImageView. Each binding casts to its own declared type.
     */
    public final ImageView ivBack;

    public final TextView like;

    public final LinearLayout loutBottom;

    public final RelativeLayout loutToolbar;

    public final TextView nodata;

    public final ProgressBar progressBar;

    public final TextView received;

    public final RecyclerView recyclerView;

    public final TextView subTitle;

    public final TextView totalLike;

    public final TextView totalPost;

    public final LinearLayout totalPostLayout;

    public final TextView txtTitle;

    /**
     * This constructor is reachable only from bind, which passes fourteen non-null views in this
     * order. Several parameters share the TextView type, so reordering them would compile but wire
     * the wrong views.
     */
    private ActivityHomeBinding(RelativeLayout rootView, Button btnCreateVideo, ImageView ivBack,
            TextView like, LinearLayout loutBottom, RelativeLayout loutToolbar, TextView nodata,
            ProgressBar progressBar, TextView received, RecyclerView recyclerView,
            TextView subTitle, TextView totalLike, TextView totalPost,
            LinearLayout totalPostLayout, TextView txtTitle) {
        this.rootView = rootView;
        this.btnCreateVideo = btnCreateVideo;
        this.ivBack = ivBack;
        this.like = like;
        this.loutBottom = loutBottom;
        this.loutToolbar = loutToolbar;
        this.nodata = nodata;
        this.progressBar = progressBar;
        this.received = received;
        this.recyclerView = recyclerView;
        this.subTitle = subTitle;
        this.totalLike = totalLike;
        this.totalPost = totalPost;
        this.totalPostLayout = totalPostLayout;
        this.txtTitle = txtTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is null and nothing is attached, so the caller must add getRoot to a hierarchy,
     * for example by setting it as content.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false here so the inflater returns the layout root, not the parent. The
        // optional addView then attaches it without changing what bind receives.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        // On the first missing view, leaves the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.btn_create_video;
            // findViewById checks rootView itself and its descendants. A view of another class
            // under btn_create_video throws ClassCastException on assignment rather than reaching
            // the null check.
            Button btnCreateVideo = rootView.findViewById(id);
            if (btnCreateVideo == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.like;
            TextView like = rootView.findViewById(id);
            if (like == null) {
                break missingId;
            }

            id = R.id.lout_bottom;
            LinearLayout loutBottom = rootView.findViewById(id);
            if (loutBottom == null) {
                break missingId;
            }

            id = R.id.lout_toolbar;
            RelativeLayout loutToolbar = rootView.findViewById(id);
            if (loutToolbar == null) {
                break missingId;
            }

            id = R.id.nodata;
            TextView nodata = rootView.findViewById(id);
            if (nodata == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.received;
            TextView received = rootView.findViewById(id);
            if (received == null) {
                break missingId;
            }

            // This looks up R.id.recyclerView, a separate resource from the R.id.recycler_view
            // used by ActivityAddMusicBinding. Renaming the id in this layout requires the
            // matching constant here.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.total_like;
            TextView totalLike = rootView.findViewById(id);
            if (totalLike == null) {
                break missingId;
            }

            id = R.id.total_post;
            TextView totalPost = rootView.findViewById(id);
            if (totalPost == null) {
                break missingId;
            }

            id = R.id.total_post_layout;
            LinearLayout totalPostLayout = rootView.findViewById(id);
            if (totalPostLayout == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // This line is reached only when all fourteen lookups are non-null. The cast fails if
            // the layout's top view is not a RelativeLayout.
            return new ActivityHomeBinding((RelativeLayout) rootView, btnCreateVideo, ivBack, like,
                    loutBottom, loutToolbar, nodata, progressBar, received, recyclerView, subTitle,
                    totalLike, totalPost, totalPostLayout, txtTitle);
        }
        // The failing id, left in id by the break, is turned into its resource name for the
        // message. Only the first missing id is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
