/*
 * Shows a single-choice list of TransferItem entries, each with an icon and a title, and
 * highlights the chosen one. The choice lives in the static lastPosition, which starts at 0, so
 * the first row looks selected before any tap. A tap on an unselected row stores its position,
 * redraws every row with notifyDataSetChanged so the old highlight is cleared, and then reports
 * the tap to the listener set through setOnItemClickListener.
 */
package com.telvivo.beststory.bestof9.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.model.TransferItem;

import java.util.LinkedList;
import java.util.List;

public class TransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<TransferItem> items = new LinkedList<>();
    Context context;
    /**
     * Kept per instance, unlike lastPosition, so each adapter reports to its own listener.
     */
    private TransferAdapter.ClickListener listener;
    /**
     * Static, so all TransferAdapter instances share one selection, and it carries over when a new
     * adapter is created.
     */
    public static int lastPosition;

    public TransferAdapter(Context context, List<TransferItem> items) {
        this.context = context;
        this.items = items;

    }

    public void setOnItemClickListener(TransferAdapter.ClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer, parent, false);
        return new ThumbnailsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ThumbnailsViewHolder thumbnailsHolder = ((ThumbnailsViewHolder) holder);


        thumbnailsHolder.ic_image.setImageResource(items.get(position).imgRes);

        thumbnailsHolder.txt_title.setText(items.get(position).name);

        // Both branches set the background, because a recycled holder keeps the one from its
        // previous row.
        if (lastPosition == position) {

            thumbnailsHolder.lout_main.setBackground(context.getResources().getDrawable(R.drawable.item_selected_tranfer));
        } else {
            thumbnailsHolder.lout_main.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        thumbnailsHolder.lout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the row that is already selected does nothing. For example, with
                // lastPosition 0, tapping row 2 sets it to 2 and rebinds all rows, so row 0 turns
                // white and row 2 gets the selected drawable, and then the listener is called with
                // 2.
                if (lastPosition != position) {

                    Log.e("Adapter", "pos: " + position);
                    lastPosition = position;
                    notifyDataSetChanged();
                    // The listener must be set before the first selection change, or this throws
                    // NullPointerException.
                    listener.onItemClick(position, v);

                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ThumbnailsViewHolder extends RecyclerView.ViewHolder {


        public ImageView ic_image, iv_selected;
        TextView txt_title;
        LinearLayout lout_main;


        public ThumbnailsViewHolder(View view) {
            super(view);

            ic_image = view.findViewById(R.id.ic_image);
            txt_title = view.findViewById(R.id.txt_title);
            lout_main = view.findViewById(R.id.lout_main);


        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }


}
