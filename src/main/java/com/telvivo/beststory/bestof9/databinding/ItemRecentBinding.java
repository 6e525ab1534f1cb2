/*
 * Wraps the item_recent layout, a LinearLayout root holding a ShapeableImageView, another
 * LinearLayout and two text views. inflate creates the tree and bind collects its views. bind
 * checks each looked-up view for null in a fixed order and throws, naming the first id it could
 * not find, so a built binding never holds a null field.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout loutLeft;

  @NonNull
  public final LinearLayout loutMain;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtUserName;

  private ItemRecentBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivImage,
      @NonNull LinearLayout loutLeft, @NonNull LinearLayout loutMain, @NonNull TextView txtFullName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.loutLeft = loutLeft;
    this.loutMain = loutMain;
    this.txtFullName = txtFullName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findViewById casts its result to the declared type, so a view with this id of another
      // class fails with ClassCastException rather than returning null.
      ShapeableImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lout_left;
      LinearLayout loutLeft = rootView.findViewById(id);
      if (loutLeft == null) {
        break missingId;
      }

      // loutMain is the root itself, so it needs no lookup and cannot be reported missing;
      // loutMain and getRoot return the same view.
      LinearLayout loutMain = (LinearLayout) rootView;

      id = R.id.txt_full_name;
      TextView txtFullName = rootView.findViewById(id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ItemRecentBinding((LinearLayout) rootView, ivImage, loutLeft, loutMain,
          txtFullName, txtUserName);
    }
    // getResourceName turns the int id into its full resource name. If txt_full_name and
    // txt_user_name are both absent, the message names txt_full_name, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
