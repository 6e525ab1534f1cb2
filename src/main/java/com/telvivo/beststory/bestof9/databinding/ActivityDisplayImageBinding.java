/*
 * Gives typed access to the fifteen required views of the image-display layout: a ViewPager, a
 * title TextView, several LinearLayout and RelativeLayout containers, and a CardView. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and hand the
 * root to bind. bind resolves every id under that root in declaration order. It returns a fully
 * populated instance, or throws naming the first id it could not find. The binding keeps no state
 * beyond these final references.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvivo.beststory.bestof9.R;

public final class ActivityDisplayImageBinding implements ViewBinding {
    /**
     * This is the root given to bind; its declared type means the layout must have a
     * RelativeLayout at the top.
     */
    private final RelativeLayout rootView;

    public final ImageView backCompress;

    public final LinearLayout btnFacebook;

    /**
     * This view is declared as a CardView rather than a LinearLayout like the other btn_ fields.
     * The lookup casts to CardView, so the layout must keep that element type.
     */
    public final CardView btnInstagram;

    public final LinearLayout btnSnapchat;

    public final LinearLayout btnWhatsUp;

    public final LinearLayout llBottom;

    public final LinearLayout loutBottom;

    public final LinearLayout loutDelete;

    public final LinearLayout loutInfo;

    public final RelativeLayout loutMainView;

    public final LinearLayout loutMore;

    public final LinearLayout loutShare;

    /**
     * This is a RelativeLayout, not a Toolbar widget, so only RelativeLayout methods are reachable
     * through it.
     */
    public final RelativeLayout toolbar;

    public final TextView txtImageName;

    public final ViewPager viewPager;

    /**
     * Only bind calls this constructor, and only after all fifteen lookups are non-null. The
     * argument order must match the parameter list, because many parameters share the LinearLayout
     * type and a swap would still compile.
     */
    private ActivityDisplayImageBinding(RelativeLayout rootView, ImageView backCompress,
            LinearLayout btnFacebook, CardView btnInstagram, LinearLayout btnSnapchat,
            LinearLayout btnWhatsUp, LinearLayout llBottom, LinearLayout loutBottom,
            LinearLayout loutDelete, LinearLayout loutInfo, RelativeLayout loutMainView,
            LinearLayout loutMore, LinearLayout loutShare, RelativeLayout toolbar,
            TextView txtImageName, ViewPager viewPager) {
        this.rootView = rootView;
        this.backCompress = backCompress;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnSnapchat = btnSnapchat;
        this.btnWhatsUp = btnWhatsUp;
        this.llBottom = llBottom;
        this.loutBottom = loutBottom;
        this.loutDelete = loutDelete;
        this.loutInfo = loutInfo;
        this.loutMainView = loutMainView;
        this.loutMore = loutMore;
        this.loutShare = loutShare;
        this.toolbar = toolbar;
        this.txtImageName = txtImageName;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityDisplayImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false keeps the return value as the layout's root, which bind needs to
     * search and cast. When attachToParent is true, parent must be non-null or addView throws.
     */
    public static ActivityDisplayImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_display_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDisplayImageBinding bind(View rootView) {
        // On the first missing view, leaves the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.back_compress;
            ImageView backCompress = rootView.findViewById(id);
            if (backCompress == null) {
                break missingId;
            }

            id = R.id.btn_facebook;
            LinearLayout btnFacebook = rootView.findViewById(id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btn_instagram;
            // Each lookup's declared type acts as a check. If the view under btn_instagram were,
            // for example, a LinearLayout, assigning it here throws ClassCastException instead of
            // breaking to the error below.
            CardView btnInstagram = rootView.findViewById(id);
            if (btnInstagram == null) {
                break missingId;
            }

            id = R.id.btn_snapchat;
            LinearLayout btnSnapchat = rootView.findViewById(id);
            if (btnSnapchat == null) {
                break missingId;
            }

            id = R.id.btn_whats_up;
            LinearLayout btnWhatsUp = rootView.findViewById(id);
            if (btnWhatsUp == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.lout_bottom;
            LinearLayout loutBottom = rootView.findViewById(id);
            if (loutBottom == null) {
                break missingId;
            }

            id = R.id.lout_delete;
            LinearLayout loutDelete = rootView.findViewById(id);
            if (loutDelete == null) {
                break missingId;
            }

            id = R.id.lout_info;
            LinearLayout loutInfo = rootView.findViewById(id);
            if (loutInfo == null) {
                break missingId;
            }

            // The lout_main_view container is looked up like the others, not used as the search
            // root, so its descendants are found through rootView as well.
            id = R.id.lout_main_view;
            RelativeLayout loutMainView = rootView.findViewById(id);
            if (loutMainView == null) {
                break missingId;
            }

            id = R.id.lout_more;
            LinearLayout loutMore = rootView.findViewById(id);
            if (loutMore == null) {
                break missingId;
            }

            id = R.id.lout_share;
            LinearLayout loutShare = rootView.findViewById(id);
            if (loutShare == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_image_name;
            TextView txtImageName = rootView.findViewById(id);
            if (txtImageName == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every lookup passes. A top view of
            // another class throws ClassCastException at this point.
            return new ActivityDisplayImageBinding((RelativeLayout) rootView, backCompress,
                    btnFacebook, btnInstagram, btnSnapchat, btnWhatsUp, llBottom, loutBottom,
                    loutDelete, loutInfo, loutMainView, loutMore, loutShare, toolbar, txtImageName,
                    viewPager);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
