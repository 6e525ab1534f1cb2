/*
 * Wraps the item_my_work layout: inflate builds the view tree and hands its root to bind, which
 * finds the two child image views by id and stores them with the root in final fields. Callers
 * then reach ivPlay and uploadImage directly instead of searching the tree again, and getRoot
 * returns the SquareFrameLayout at the top.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.widgets.SquareFrameLayout;

public final class ItemMyWorkBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView uploadImage;

  private ItemMyWorkBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so its layout params apply, and false so the inflater returns the
    // layout's own root rather than parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.upload_image;
      ImageView uploadImage = rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a SquareFrameLayout.
      return new ItemMyWorkBinding((SquareFrameLayout) rootView, ivPlay, uploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
