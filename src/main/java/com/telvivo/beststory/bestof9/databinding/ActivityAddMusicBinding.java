/*
 * Gives typed access to the thirteen required views of the add-music layout, including a
 * RecyclerView, a CrystalRangeSeekbar and a MaterialButton. Both inflate overloads build the
 * layout and send its root to bind. bind checks each id beneath the root in declaration order and
 * constructs the binding only if none is null. A failed lookup ends in a NullPointerException
 * naming the first missing resource, so a layout that drops or renames an id fails at inflation
 * rather than at first use.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityAddMusicBinding implements ViewBinding {
    /**
     * This is the layout's top view as handed to bind; the return type of getRoot fixes it as a
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView imgPlay;

    public final AppCompatImageView ivBack;

    public final LinearLayout loutNoData;

    public final LinearLayout loutSongCut;

    public final ProgressBar progressBar;

    public final CrystalRangeSeekbar rangeSeekbar1;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView txtEndTime;

    /**
     * The view under txt_ring_done must be a MaterialButton or a subclass of it. findViewById's
     * generic result is cast to this declared type when bind assigns it.
     */
    public final MaterialButton txtRingDone;

    public final TextView txtSelectedTime;

    public final TextView txtSongName;

    public final TextView txtStrttime;

    /**
     * Because the constructor is private, bind is the only way to get an instance, so every field
     * is non-null whenever an instance exists.
     */
    private ActivityAddMusicBinding(RelativeLayout rootView, ImageView imgPlay,
            AppCompatImageView ivBack, LinearLayout loutNoData, LinearLayout loutSongCut,
            ProgressBar progressBar, CrystalRangeSeekbar rangeSeekbar1, RecyclerView recyclerView,
            Toolbar toolbar, TextView txtEndTime, MaterialButton txtRingDone,
            TextView txtSelectedTime, TextView txtSongName, TextView txtStrttime) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.ivBack = ivBack;
        this.loutNoData = loutNoData;
        this.loutSongCut = loutSongCut;
        this.progressBar = progressBar;
        this.rangeSeekbar1 = rangeSeekbar1;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtEndTime = txtEndTime;
        this.txtRingDone = txtRingDone;
        this.txtSelectedTime = txtSelectedTime;
        this.txtSongName = txtSongName;
        this.txtStrttime = txtStrttime;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAddMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it still supplies LayoutParams for the root even if attachToParent
     * is false. bind runs after any addView, so it sees the view in place either way.
     */
    public static ActivityAddMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddMusicBinding bind(View rootView) {
        // On the first missing view, leaves the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.img_play;
            // findViewById searches rootView and all its descendants. If the view under this id
            // has another class, the cast on assignment throws ClassCastException before the null
            // check is reached.
            ImageView imgPlay = rootView.findViewById(id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lout_no_data;
            LinearLayout loutNoData = rootView.findViewById(id);
            if (loutNoData == null) {
                break missingId;
            }

            id = R.id.lout_song_cut;
            LinearLayout loutSongCut = rootView.findViewById(id);
            if (loutSongCut == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The order matters for the error. If both rangeSeekbar1 and toolbar were absent, the
            // block exits here and the message names only rangeSeekbar1, because later ids are
            // never checked.
            id = R.id.rangeSeekbar1;
            CrystalRangeSeekbar rangeSeekbar1 = rootView.findViewById(id);
            if (rangeSeekbar1 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_end_time;
            TextView txtEndTime = rootView.findViewById(id);
            if (txtEndTime == null) {
                break missingId;
            }

            id = R.id.txt_ring_done;
            MaterialButton txtRingDone = rootView.findViewById(id);
            if (txtRingDone == null) {
                break missingId;
            }

            id = R.id.txt_selected_time;
            TextView txtSelectedTime = rootView.findViewById(id);
            if (txtSelectedTime == null) {
                break missingId;
            }

            id = R.id.txt_song_name;
            TextView txtSongName = rootView.findViewById(id);
            if (txtSongName == null) {
                break missingId;
            }

            id = R.id.txt_strttime;
            TextView txtStrttime = rootView.findViewById(id);
            if (txtStrttime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups are non-null. The cast then fails if the
            // layout's top view is not a RelativeLayout.
            return new ActivityAddMusicBinding((RelativeLayout) rootView, imgPlay, ivBack,
                    loutNoData, loutSongCut, progressBar, rangeSeekbar1, recyclerView, toolbar,
                    txtEndTime, txtRingDone, txtSelectedTime, txtSongName, txtStrttime);
        }
        // After a break, id still holds the failing lookup's id. getResourceName turns it into the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
