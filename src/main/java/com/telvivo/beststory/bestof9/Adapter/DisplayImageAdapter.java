/*
 * Feeds a ViewPager with one full-screen page per WorkData entry, each page showing the image at
 * that entry's file path. instantiateItem inflates a page, points a zoomable
 * SubsamplingScaleImageView at the file URI, starts a Glide load of the same URI into a second
 * image view that it then hides, and attaches the page; destroyItem removes it again. Taps on the
 * zoomable view are forwarded to the ImageToolbar given to the constructor.
 */
package com.telvivo.beststory.bestof9.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.telvivo.beststory.bestof9.Interface.ImageToolbar;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.model.WorkData;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;

public class DisplayImageAdapter extends PagerAdapter {

    LayoutInflater layoutInflater;
    Context context;
    /**
     * Replaced in the constructor by the caller's list, by reference; getCount and instantiateItem
     * read it by pager position, so the list must not shrink without the pager being notified.
     */
    ArrayList<WorkData> imageList = new ArrayList<WorkData>();
    boolean isFirst = false;
    ImageToolbar imageToolbar;

    public DisplayImageAdapter(Context context, ArrayList<WorkData> imageList, ImageToolbar imageToolbar) {
        this.context = context;
        this.imageList = imageList;
        this.imageToolbar = imageToolbar;
        // The inflater is fetched once from the given context and reused for every page.
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the roots inflated in instantiateItem, so the key object is compared with the
        // view by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final View itemView = layoutInflater.inflate(R.layout.item_full_screen_image, container, false);
        SubsamplingScaleImageView mImageViewDisplay = itemView.findViewById(R.id.iv_display);
        final AppCompatImageView image_view = itemView.findViewById(R.id.iv_image);

        // The entry's file path becomes a file URI that both the zoomable view and Glide read; a
        // null path makes the File constructor throw a NullPointerException.
        final Uri uri = Uri.fromFile(new File(imageList.get(position).getFilepath()));

        isFirst = true;
        mImageViewDisplay.setVisibility(View.VISIBLE);
        mImageViewDisplay.setImage(ImageSource.uri(uri));
        mImageViewDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageToolbar.OnImageToolbar(v);
            }
        });

        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from either callback lets Glide go on to update the
                        // target as usual; the listener only logs the drawable once it is ready.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("Resource", "resource" + resource.toString());
                        return false;
                    }
                })
                .into(image_view);

        image_view.setVisibility(View.GONE);

        // The page is attached before it is returned, and the returned view is also the key that
        // isViewFromObject compares against and destroyItem removes.
        container.addView(itemView);

        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
