/*
 * Wraps the item_transfer layout, a LinearLayout with one image and one title. inflate builds the
 * tree and hands its root to bind, which finds the two children by id and reuses the root as
 * loutMain. It throws NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class ItemTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final LinearLayout loutMain;

  @NonNull
  public final TextView txtTitle;

  private ItemTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView icImage,
      @NonNull LinearLayout loutMain, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.icImage = icImage;
    this.loutMain = loutMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value; parent, when given, only supplies
    // layout params until the root is added below.
    View root = inflater.inflate(R.layout.item_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_image;
      ImageView icImage = rootView.findViewById(id);
      if (icImage == null) {
        break missingId;
      }

      // No lookup here: loutMain and rootView are the same LinearLayout, so only ic_image and
      // txt_title can be reported missing.
      LinearLayout loutMain = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemTransferBinding((LinearLayout) rootView, icImage, loutMain, txtTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
