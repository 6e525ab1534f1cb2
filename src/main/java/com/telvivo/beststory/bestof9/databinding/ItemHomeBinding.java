/*
 * Binds the item_home layout, whose root is the app's SquareFrameLayout, to an ImageView, a
 * RelativeLayout and a TextView. inflate builds the tree and passes it to bind. bind finds
 * iv_image, lout_main and txt_type in that order and returns the holder, or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;
import com.telvivo.beststory.bestof9.widgets.SquareFrameLayout;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout loutMain;

  @NonNull
  public final TextView txtType;

  private ItemHomeBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout loutMain, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.loutMain = loutMain;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the SquareFrameLayout root, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out and leaves id on that view, so the order iv_image,
    // lout_main, txt_type decides which id is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lout_main;
      RelativeLayout loutMain = rootView.findViewById(id);
      if (loutMain == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a SquareFrameLayout or a
      // subclass of it.
      return new ItemHomeBinding((SquareFrameLayout) rootView, ivImage, loutMain, txtType);
    }
    // Example: with iv_image present but lout_main and txt_type missing, id is R.id.lout_main and
    // the message ends with id/lout_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
