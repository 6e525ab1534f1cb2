/*
 * Binds the item_full_screen_image layout, a RelativeLayout holding a SubsamplingScaleImageView
 * and an AppCompatImageView, to two typed fields. inflate creates the tree and hands it to bind.
 * bind resolves iv_display and then iv_image, and throws a NullPointerException naming the first
 * one missing.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ItemFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivDisplay;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemFullScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView ivDisplay, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivDisplay = ivDisplay;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.item_full_screen_image, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // iv_display is checked first, so if both views are absent the message names iv_display.
    missingId: {
      id = R.id.iv_display;
      SubsamplingScaleImageView ivDisplay = rootView.findViewById(id);
      if (ivDisplay == null) {
        break missingId;
      }

      // iv_image is also looked up by other bindings in this package with the same int. Each
      // search only covers this layout's tree, so the shared id does not clash.
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemFullScreenImageBinding((RelativeLayout) rootView, ivDisplay, ivImage);
    }
    // getResourceName maps the int back to a name such as package:id/iv_image, and that name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
