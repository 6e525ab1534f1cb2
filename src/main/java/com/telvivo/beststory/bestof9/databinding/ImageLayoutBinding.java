/*
 * Binds the image_layout layout, a LinearLayout root, to comments and likes TextViews, a
 * SquareImageView, a LinearLayout with id toplayout, and an ImageView with id view. Both inflate
 * overloads finish in bind. bind looks up the five children by id in order and either returns the
 * immutable holder or throws a NullPointerException naming the first id not found.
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
import com.telvivo.beststory.bestof9.widgets.SquareImageView;

public final class ImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final SquareImageView imageview;

  @NonNull
  public final TextView likes;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final ImageView view;

  private ImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView comments,
      @NonNull SquareImageView imageview, @NonNull TextView likes,
      @NonNull LinearLayout toplayout, @NonNull ImageView view) {
    this.rootView = rootView;
    this.comments = comments;
    this.imageview = imageview;
    this.likes = likes;
    this.toplayout = toplayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not the parent. Any
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.image_layout, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go comments, imageview, likes, toplayout, view. The first null breaks out and leaves
    // id on that view for the message.
    missingId: {
      id = R.id.comments;
      TextView comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.imageview;
      SquareImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.toplayout;
      // findViewById also checks rootView itself, so toplayout is found whether the id sits on the
      // root or on a descendant.
      LinearLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ImageLayoutBinding((LinearLayout) rootView, comments, imageview, likes, toplayout,
          view);
    }
    // Example: if comments and imageview are found but likes is not, id is R.id.likes and the
    // message ends with id/likes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
