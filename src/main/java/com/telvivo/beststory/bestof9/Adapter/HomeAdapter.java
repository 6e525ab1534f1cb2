/*
 * Binds a list of YearModel rows into RecyclerView cards, each showing the year text, an optional
 * thumbnail and a background tint. The list and the click listener live in static fields, so every
 * HomeAdapter instance shares them: constructing any instance or calling setYearList on it changes
 * what all of them draw. onBindViewHolder picks the font and image from the row's year text, and
 * each row click is passed, with its adapter position, to the listener last set through
 * setOnItemClickListener.
 */
package com.telvivo.beststory.bestof9.Adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.model.UrlModel;
import com.telvivo.beststory.bestof9.model.YearModel;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before any row is clicked, because ViewHolder.onClick calls it without a null
     * check.
     */
    private static ClickListener listener;
    private Activity activity;
    /**
     * Static, so it outlives both the adapter and the activity; the constructor overwrites it with
     * the caller's list by reference.
     */
    private static ArrayList<YearModel> arrayList = new ArrayList<>();


    public HomeAdapter(Activity activity, ArrayList<YearModel> arrayList) {
        this.activity = activity;
        HomeAdapter.arrayList = arrayList;
    }

    public void setYearList(ArrayList<YearModel> arrayList) {
        // The list passed in is kept by reference, not copied.
        HomeAdapter.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView txt_type;
        ImageView iv_image;
        RelativeLayout lout_main;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            txt_type = itemView.findViewById(R.id.txt_type);
            lout_main = itemView.findViewById(R.id.lout_main);
            iv_image = itemView.findViewById(R.id.iv_image);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // changing, and that value is passed on unchanged.
            listener.onItemClick(getAdapterPosition(), view);
        }

    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_home, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        HomeAdapter.listener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vi = (ViewHolder) viewHolder;

        vi.txt_type.setText(arrayList.get(position).getYear());

        // A row whose year is "Custom Range", in any letter case, gets its own font and no
        // thumbnail; getYear must not return null here.
        if (arrayList.get(position).getYear().equalsIgnoreCase("Custom Range")) {

            // The typeface is loaded from assets again on every bind instead of being cached.
            Typeface face = Typeface.createFromAsset(activity.getAssets(), "canciller_regular.otf");
            vi.txt_type.setTypeface(face);
            vi.iv_image.setVisibility(View.GONE);
        } else {


            Typeface face = Typeface.createFromAsset(activity.getAssets(), "CroissantOne dpgZ.ttf");
            vi.txt_type.setTypeface(face, Typeface.NORMAL);

            // Only the first UrlModel's photo-only URL is used as the thumbnail; a null or empty
            // list hides the image view instead.
            if (arrayList.get(position).getUrlModelArrayList() != null && arrayList.get(position).getUrlModelArrayList().size() != 0) {
                vi.iv_image.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(arrayList.get(position).getUrlModelArrayList().get(0).getPhoto_only_image_url())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(vi.iv_image);
            } else {
                // Hiding the view here matters because a recycled holder may still have the image
                // view that was made visible for an earlier row.
                vi.iv_image.setVisibility(View.GONE);
            }
        }

        // The tint is taken from the position, so a row keeps it when it is recycled or bound
        // again: rows 0–4 get colours 1–5, then row 5 gets colour 1 again.
        int color_pos = position % 5;
        // Every value of position % 5 for a non-negative position is covered, so each row gets
        // exactly one of the five tints.
        if (color_pos == 0) {
            ViewCompat.setBackgroundTintList(vi.lout_main,
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.color_home_1)));
        } else if (color_pos == 1) {
            ViewCompat.setBackgroundTintList(vi.lout_main,
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.color_home_2)));
        } else if (color_pos == 2) {
            ViewCompat.setBackgroundTintList(vi.lout_main,
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.color_home_3)));
        } else if (color_pos == 3) {
            ViewCompat.setBackgroundTintList(vi.lout_main,
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.color_home_4)));
        } else if (color_pos == 4) {
            ViewCompat.setBackgroundTintList(vi.lout_main,
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.color_home_5)));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
