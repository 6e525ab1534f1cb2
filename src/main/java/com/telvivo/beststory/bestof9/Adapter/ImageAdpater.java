/*
 * Shows UrlModel posts as RecyclerView items, loading each post's photo-only image URL with Glide
 * and writing its like count beneath it, shortened by getViews. The backing list is a static
 * field, so it is shared by every ImageAdpater instance and is replaced, not merged, by both the
 * constructor and addAll.
 */
package com.telvivo.beststory.bestof9.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.model.UrlModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ImageAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private static ArrayList<UrlModel> urlModelArrayList = new ArrayList<>();

    public ImageAdpater(Activity activity, ArrayList<UrlModel> urlModelArrayList) {
        this.activity = activity;
        ImageAdpater.urlModelArrayList = urlModelArrayList;

    }

    /**
     * The field is first reset to an empty list, so the size check sees 0 and passes; mainList is
     * then adopted by reference, whatever its length.
     */
    public void addAll(ArrayList<UrlModel> mainList) {
        ImageAdpater.urlModelArrayList = new ArrayList<>();
        if (ImageAdpater.urlModelArrayList.size() < 9) {
            ImageAdpater.urlModelArrayList = mainList;
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageview;
        private TextView likes, comments;
        private LinearLayout toplayout;

        public ViewHolder(View itemView) {
            super(itemView);
            likes = itemView.findViewById(R.id.likes);
            imageview = itemView.findViewById(R.id.imageview);
            comments = itemView.findViewById(R.id.comments);
            toplayout = itemView.findViewById(R.id.toplayout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.image_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vi = (ViewHolder) viewHolder;
        UrlModel urlModel = urlModelArrayList.get(position);

        Glide.with(activity)
                .load(urlModel.getPhoto_only_image_url())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(vi.imageview);

        // The count goes through getViews, so 1500 likes shows as "1.5k  likes", with the two
        // spaces kept before the word.
        vi.likes.setText(getViews(urlModel.getTotallikes()) + "  likes");
    }

    @Override
    public int getItemCount() {
        return urlModelArrayList.size();
    }

    /**
     * Scales by millions first, then by thousands, using the absolute value so negative numbers
     * shorten the same way. Traces: 2,500,000 gives 2.5 and "2.5m"; 1,234,567 gives "1.23m", since
     * the pattern keeps at most two decimals; 1,500 gives "1.5k"; 999 falls through to
     * String.valueOf and gives "999.0". The tests are strict, so exactly 1,000,000 gives "1000k"
     * and exactly 1,000 gives "1000.0".
     */
    public static String getViews(double value) {
        double million = value / 1000000.0;
        String output_value = "0";
        if (Math.abs(million) > 1.0) {
            DecimalFormat format = new DecimalFormat("##.##");
            output_value = format.format(million) + "m";
        } else {
            double thousand = value / 1000.0;
            if (Math.abs(thousand) > 1.0) {
                DecimalFormat format = new DecimalFormat("##.##");
                output_value = format.format(thousand) + "k";
            } else {
                output_value = String.valueOf(value);
            }
        }
        return output_value;
    }

    public void visibility(boolean isHide) {

    }

}
