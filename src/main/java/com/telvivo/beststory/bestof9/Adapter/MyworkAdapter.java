/*
 * Shows WorkData entries, each as an image that Glide loads from the entry's file path, with the
 * play icon visible on every row. The adapter keeps the caller's list and reads it on every bind,
 * so the caller must call a notify method after changing it. Row taps go through
 * ViewHolder.onClick to one ClickListener kept in a static field, and setOnItemClickListener must
 * be called before the first tap.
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

public class MyworkAdapter extends RecyclerView.Adapter<MyworkAdapter.ViewHolder> {

    /**
     * Static, so the listener set through any MyworkAdapter instance serves the rows of every
     * instance.
     */
    private static ClickListener listener;
    private static LongClickListener longClickListener;
    LayoutInflater inflater;
    Context activity;
    /**
     * The constructor always replaces this empty list with the caller's list, and a null argument
     * makes getItemCount throw.
     */
    public ArrayList<WorkData> photosDatas = new ArrayList<>();

    public MyworkAdapter(Context context, ArrayList<WorkData> photo_datas) {
        activity = context;
        photosDatas = photo_datas;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.upload_image.setVisibility(View.VISIBLE);

        // A null entry loads nothing, so a recycled holder keeps the image of the item it showed
        // before.
        if (photosDatas.get(position) != null) {
            WorkData work = photosDatas.get(position);
            Glide.with(activity)
                    .load(work.getFilepath()).into(holder.upload_image);
        }

    }

    @Override
    public int getItemCount() {
        return photosDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView upload_image;
        ImageView iv_play;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            upload_image = itemView.findViewById(R.id.upload_image);
            iv_play = itemView.findViewById(R.id.iv_play);
            // Set once per holder and never changed in onBindViewHolder, so every row keeps the
            // play icon.
            iv_play.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // updating, and that value is passed on unchanged.
            listener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so Android does not follow it with a click.
            return true;
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);

    }

    public void setOnItemClickListener(ClickListener clickListener) {
        MyworkAdapter.listener = clickListener;
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        MyworkAdapter.longClickListener = longClickListener;
    }
}
