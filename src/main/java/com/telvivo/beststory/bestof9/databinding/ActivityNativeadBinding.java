/*
 * Wraps the layout that holds an ad container, a countdown text and three close controls, giving
 * typed access to each of them. inflate creates the tree and hands it to bind, which finds all
 * five children by id and fails with a NullPointerException naming the first one absent. The
 * binding holds references only and does nothing to the views.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class ActivityNativeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrameLayout that the caller fills with the ad view.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countdownTxt;

  /**
   * imageClose and videoClose are separate cards, so code can show one or the other.
   */
  @NonNull
  public final CardView imageClose;

  @NonNull
  public final CardView videoClose;

  private ActivityNativeadBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView close, @NonNull TextView countdownTxt, @NonNull CardView imageClose,
      @NonNull CardView videoClose) {
    this.rootView = rootView;
    this.ad = ad;
    this.close = close;
    this.countdownTxt = countdownTxt;
    this.imageClose = imageClose;
    this.videoClose = videoClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: ad, close, countdown_txt, image_close, video_close. Only the
    // first missing id ends up in the error.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countdown_txt;
      TextView countdownTxt = rootView.findViewById(id);
      if (countdownTxt == null) {
        break missingId;
      }

      id = R.id.image_close;
      CardView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.video_close;
      CardView videoClose = rootView.findViewById(id);
      if (videoClose == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new ActivityNativeadBinding((RelativeLayout) rootView, ad, close, countdownTxt,
          imageClose, videoClose);
    }
    // Resolves the stored id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
