/*
 * Binds the dialog_rate layout to typed fields for a close icon, the later and rate_btn buttons, a
 * ScaleRatingBar and a title text under a RelativeLayout root. Both inflate overloads build the
 * view tree and end in bind. bind looks up each child by id in a fixed order and returns one
 * immutable holder. If any child is absent it throws a NullPointerException that names the first
 * missing id, so a holder exists only when every field is non-null.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button later;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView txtTitle;

  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull Button later, @NonNull Button rateBtn, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.later = later;
    this.rateBtn = rateBtn;
    this.simpleRatingBar = simpleRatingBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a parent, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind gets the view it expects. A non-null parent here only supplies
    // LayoutParams; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at its first null, so id is left holding the first
    // missing view in this order. Falling through to the return means all five were found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      Button rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = rootView.findViewById(id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new DialogRateBinding((RelativeLayout) rootView, ivClose, later, rateBtn,
          simpleRatingBar, txtTitle);
    }
    // Example: if iv_close and later are found but rate_btn is not, id still holds R.id.rate_btn.
    // getResourceName then yields a name of the form package:id/rate_btn, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
