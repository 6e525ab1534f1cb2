/*
 * Binds the update-app screen layout to typed fields. Both inflate overloads end in bind, which
 * looks up each required child and throws naming the first one absent, and the root RelativeLayout
 * doubles as adCardView.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class ActivityUpdateAppScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout adCardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button installBtn;

  @NonNull
  public final TextView skipTextView;

  private ActivityUpdateAppScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adCardView, @NonNull TextView descriptionText,
      @NonNull Button installBtn, @NonNull TextView skipTextView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.descriptionText = descriptionText;
    this.installBtn = installBtn;
    this.skipTextView = skipTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only supplies layout params and the addView below does
    // the attaching; it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_update_app_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still set to that view's id; for example, a
    // layout with no installBtn reports that button's name.
    missingId: {
      // This runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view error.
      RelativeLayout adCardView = (RelativeLayout) rootView;

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.installBtn;
      Button installBtn = rootView.findViewById(id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = rootView.findViewById(id);
      if (skipTextView == null) {
        break missingId;
      }

      return new ActivityUpdateAppScreenBinding((RelativeLayout) rootView, adCardView,
          descriptionText, installBtn, skipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
