/*
 * Connects the views of one SongAdapter.ViewHolder to its annotated fields and later releases
 * them. ButterKnife.bind(this, itemView) in the holder's constructor finds this class by its name
 * and runs this constructor, which must finish before the holder touches any view. unbind may then
 * be called once.
 */
package com.telvivo.beststory.bestof9.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvivo.beststory.bestof9.R;

public class SongAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the same holder's fields, and cleared by unbind to mark the
   * binding as gone.
   */
  private SongAdapter.ViewHolder target;

  @UiThread
  public SongAdapter$ViewHolder_ViewBinding(SongAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class, and it throws
    // IllegalStateException naming the quoted field if the id is missing from the layout.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", CardView.class);
    target.iv_image_placeholder = Utils.findRequiredViewAsType(source, R.id.iv_image_placeholder, "field 'iv_image_placeholder'", LinearLayout.class);
    target.loutPlay = Utils.findRequiredViewAsType(source, R.id.lout_play, "field 'loutPlay'", LinearLayout.class);
    target.ivPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    target.ic_select = Utils.findRequiredViewAsType(source, R.id.ic_select, "field 'ic_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.txtName = null;
    target.txtDuration = null;
    target.btnUse = null;
    target.iv_image_placeholder = null;
    target.loutPlay = null;
    target.ivPlayPause = null;
    target.ic_select = null;
  }
}
