/*
 * Displays WorkData entries as a grid of image tiles, each loaded by Glide from the entry's file
 * path. Clicks go through a static ClickListener that all instances share, set through
 * setOnItemClickListener. photosDatas is public and held by reference, so outside code that
 * changes it must also notify the adapter.
 */
package com.telvivo.beststory.bestof9.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.model.WorkData;

import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {

    /**
     * Static and unchecked in onClick, so a listener must be set before the first tap on any tile.
     */
    private static ClickListener listener;
    private static LongClickListener longClickListener;
    LayoutInflater inflater;
    Context activity;

    public ArrayList<WorkData> photosDatas = new ArrayList<>();

    public ImageGridAdapter(Context activity, ArrayList<WorkData> photosDatas) {
        this.activity = activity;
        this.photosDatas = photosDatas;

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView upload_image, iv_play;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            upload_image = itemView.findViewById(R.id.upload_image);
            iv_play = itemView.findViewById(R.id.iv_play);
            // The play icon is hidden once, when the holder is built, and this adapter never shows
            // it again.
            iv_play.setVisibility(View.GONE);
        }

        // Handles the row being clicked
        @Override
        public void onClick(View view) {
            listener.onItemClick(getAdapterPosition(), view);
        }


        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so no click is fired after it.
            return true;
        }
    }

    // Defines the method that the click will call
    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_work, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.upload_image.setVisibility(View.VISIBLE);
        // Null entries are allowed: the tile is still made visible, but no image load is started
        // for it.
        if (photosDatas.get(position) != null) {

            WorkData workData = photosDatas.get(position);
            // Glide is given the file path as a plain string and resolves it as a local file.
            Glide.with(activity).load(workData.getFilepath()).into(holder.upload_image);
        }


    }


    // Binds the listener functions
    public void setOnItemClickListener(ClickListener clickListener) {
        ImageGridAdapter.listener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener clickListener) {
        ImageGridAdapter.longClickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return photosDatas.size();
    }

}
