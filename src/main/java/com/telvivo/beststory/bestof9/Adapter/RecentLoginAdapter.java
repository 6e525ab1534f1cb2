/*
 * Lists saved LoginModel accounts, showing each one's full name, user name and profile picture.
 * onCreateViewHolder only builds ThumbnailsViewHolder, which lets onBindViewHolder cast every
 * holder to that type. Taps on a row's main layout go to one static ClickListener along with the
 * position the row had when it was bound, and setOnItemClickListener must run before the first
 * tap.
 */
package com.telvivo.beststory.bestof9.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.model.LoginModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public class RecentLoginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<LoginModel> loginDataList;
    Context context;
    public static int lastPosition;
    /**
     * Shared by every instance, so the last call to setOnItemClickListener on any
     * RecentLoginAdapter wins.
     */
    private static ClickListener listener;

    public void setOnItemClickListener(ClickListener clickListener) {
        RecentLoginAdapter.listener = clickListener;
    }

    public RecentLoginAdapter(Context context, ArrayList<LoginModel> loginData) {
        this.context = context;
        loginDataList = loginData;

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent, parent, false);
        return new ThumbnailsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast cannot fail, since onCreateViewHolder creates no other holder type.
        ThumbnailsViewHolder thumbnailsHolder = ((ThumbnailsViewHolder) holder);



        thumbnailsHolder.txt_full_name.setText(loginDataList.get(position).getFullName());
        thumbnailsHolder.txt_user_name.setText(loginDataList.get(position).getUserName());

        // DiskCacheStrategy.ALL keeps both the fetched picture and its resized version on disk, so
        // a row that scrolls back into view loads from disk instead of fetching again.
        Glide.with(context).load(loginDataList.get(position).getProfilePic()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(thumbnailsHolder.imageView);
        thumbnailsHolder.lout_main.setOnClickListener(v->{
            // position is captured when the row is bound, so if rows move without a rebind, the
            // index reported is the one from that bind.
            listener.onItemClick(position, v);
        });
    }

    @Override
    public int getItemCount() {
        return loginDataList.size();
    }


    public static class ThumbnailsViewHolder extends RecyclerView.ViewHolder {
        TextView txt_user_name, txt_full_name;
        ShapeableImageView imageView;
        LinearLayout lout_main;

        public ThumbnailsViewHolder(View view) {
            super(view);
            txt_user_name = view.findViewById(R.id.txt_user_name);
            txt_full_name = view.findViewById(R.id.txt_full_name);
            imageView = view.findViewById(R.id.iv_image);
            lout_main = view.findViewById(R.id.lout_main);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }
}
