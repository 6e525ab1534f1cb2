/*
 * Wraps the item_song layout, a LinearLayout row holding a CardView, three image views, two
 * LinearLayouts and two text views. inflate builds the tree and passes the root to bind, which
 * looks up all eight child views by id in field order and stores them with the root. Every lookup
 * must succeed before the constructor runs, so each public field of a built binding is non-null
 * and fixed for its lifetime.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnUse;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout ivImagePlaceholder;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout loutPlay;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  private ItemSongBinding(@NonNull LinearLayout rootView, @NonNull CardView btnUse,
      @NonNull ImageView icSelect, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout ivImagePlaceholder, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout loutPlay, @NonNull TextView txtDuration, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.icSelect = icSelect;
    this.ivImage = ivImage;
    this.ivImagePlaceholder = ivImagePlaceholder;
    this.ivPlayPause = ivPlayPause;
    this.loutPlay = loutPlay;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take that container's layout params, while passing
    // false keeps the return value the row itself. When attachToParent is true, the row is added
    // as parent's last child.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in sequence. If only txt_name is missing, the first seven succeed, id ends
    // as R.id.txt_name and the thrown message names that resource.
    missingId: {
      id = R.id.btn_use;
      CardView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ic_select;
      ImageView icSelect = rootView.findViewById(id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_placeholder;
      // This id must resolve to a LinearLayout; a view of another class here fails with
      // ClassCastException rather than reaching the null check.
      LinearLayout ivImagePlaceholder = rootView.findViewById(id);
      if (ivImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.lout_play;
      LinearLayout loutPlay = rootView.findViewById(id);
      if (loutPlay == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ItemSongBinding((LinearLayout) rootView, btnUse, icSelect, ivImage,
          ivImagePlaceholder, ivPlayPause, loutPlay, txtDuration, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
