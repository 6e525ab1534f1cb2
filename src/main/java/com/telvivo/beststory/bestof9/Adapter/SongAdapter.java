/*
 * Lists AudioModel tracks with name, duration and an optional cover bitmap, and marks the selected
 * track by showing its use button, play controls and check icon. Rows read audioList on every
 * bind, so the owner must call a notify method for selection changes to appear. A tap on a row
 * goes to a static ClickListener, and a tap on the use button goes to the VideoShareDelete passed
 * to the constructor, and both report the holder's current adapter position. ButterKnife binds the
 * views in the ViewHolder constructor before any listener is attached.
 */
package com.telvivo.beststory.bestof9.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvivo.beststory.bestof9.Interface.VideoShareDelete;
import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.model.AudioModel;

import java.util.ArrayList;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.ViewHolder> {
    /**
     * Static, so one listener serves every SongAdapter instance, and it must be set before the
     * first row tap.
     */
    private static ClickListener listener;
    Context context;
    public static boolean isShow = true;
    ArrayList<AudioModel> audioList = new ArrayList<>();
    VideoShareDelete videoShareDelete;
    private static LongClickListener longClickListener;

    public SongAdapter(Context context, ArrayList<AudioModel> audioList, VideoShareDelete videoShareDelete) {
        this.context = context;
        this.audioList = audioList;
        this.videoShareDelete = videoShareDelete;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txtName.setText(audioList.get(position).getName());
        holder.txtDuration.setText(audioList.get(position).getDuration());

        // The placeholder is shown on every bind and hidden only when Glide delivers the cover, so
        // a failed or pending load leaves it showing.
        holder.iv_image_placeholder.setVisibility(View.VISIBLE);
        if (audioList.get(position).getBitmap() != null) {
            Glide.with(context)
                    .load(audioList.get(position).getBitmap())

                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves Glide's own failure handling in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            holder.iv_image_placeholder.setVisibility(View.GONE);

                            // Returning false lets Glide still set the drawable into ivImage after
                            // the placeholder is hidden.
                            return false;
                        }
                    })
                    .into(holder.ivImage);
        } else {
            holder.iv_image_placeholder.setVisibility(View.VISIBLE);
        }

        // Both branches set btnUse and loutPlay, since a recycled holder keeps what an earlier bind
        // left them.
        if (audioList.get(position).isSelected()) {
            holder.btnUse.setVisibility(View.VISIBLE);
            holder.loutPlay.setVisibility(View.VISIBLE);
            holder.ic_select.setVisibility(View.VISIBLE);
        } else {
            holder.btnUse.setVisibility(View.GONE);
            holder.loutPlay.setVisibility(View.GONE);
            holder.ic_select.setVisibility(View.GONE);
        }


    }

    public void setOnItemClickListener(ClickListener clickListener) {
        SongAdapter.listener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        SongAdapter.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Not static, so each holder can reach the adapter's videoShareDelete.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_image)
        AppCompatImageView ivImage;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_duration)
        TextView txtDuration;
        @BindView(R.id.btn_use)
        CardView btnUse;
        @BindView(R.id.iv_image_placeholder)
        LinearLayout iv_image_placeholder;
        @BindView(R.id.lout_play)
        LinearLayout loutPlay;
        @BindView(R.id.iv_play_pause)
        ImageView ivPlayPause;
        @BindView(R.id.ic_select)
        ImageView ic_select;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listener setup below, because btnUse stays null until
            // ButterKnife binds it.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The third argument is always an empty string here, and the position is read
                    // at click time, so it follows rows that moved after binding.
                    videoShareDelete.VideoShareDelete(v, getAdapterPosition(), "");
                }
            });
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(getAdapterPosition(), v);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);

    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }
}
