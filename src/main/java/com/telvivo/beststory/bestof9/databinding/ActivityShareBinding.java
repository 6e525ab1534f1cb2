/*
 * Wraps the share screen's layout: a video player with a play/pause overlay, a toolbar with back
 * and home icons, share buttons for several apps and an ad container. inflate builds the tree and
 * passes it to bind. bind checks fourteen child ids one after another and throws a
 * NullPointerException naming the first one missing. The finished binding holds only view
 * references, so playback, sharing and ad loading are all driven by whatever uses it.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adFrameLayout is the container an ad is placed into, and adLayout is the card around it.
   */
  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final LinearLayout btnFacebook;

  /**
   * A CardView, unlike the other share buttons, which are LinearLayouts.
   */
  @NonNull
  public final CardView btnInstagram;

  @NonNull
  public final LinearLayout btnSnapchat;

  @NonNull
  public final LinearLayout btnWhatsUp;

  @NonNull
  public final ImageView ivBack;

  /**
   * Sits inside loutPlayPause over videoView, where its image can reflect the playback state.
   */
  @NonNull
  public final ImageView ivCenterPlayPause;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout loutBottom;

  @NonNull
  public final LinearLayout loutMore;

  @NonNull
  public final RelativeLayout loutPlayPause;

  @NonNull
  public final RelativeLayout loutToolbar;

  /**
   * The player whose playback the play/pause overlay is meant to control.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances exist only after bind has found every one of the fourteen views.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull CardView adLayout,
      @NonNull LinearLayout btnFacebook, @NonNull CardView btnInstagram,
      @NonNull LinearLayout btnSnapchat, @NonNull LinearLayout btnWhatsUp, @NonNull ImageView ivBack,
      @NonNull ImageView ivCenterPlayPause, @NonNull ImageView ivHome,
      @NonNull LinearLayout loutBottom, @NonNull LinearLayout loutMore,
      @NonNull RelativeLayout loutPlayPause, @NonNull RelativeLayout loutToolbar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.adLayout = adLayout;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnSnapchat = btnSnapchat;
    this.btnWhatsUp = btnWhatsUp;
    this.ivBack = ivBack;
    this.ivCenterPlayPause = ivCenterPlayPause;
    this.ivHome = ivHome;
    this.loutBottom = loutBottom;
    this.loutMore = loutMore;
    this.loutPlayPause = loutPlayPause;
    this.loutToolbar = loutToolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached until the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand below. When attachToParent
    // is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first sets id, so after a break id holds the first absent view. The checks run
    // in the same order as the constructor arguments.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.adLayout;
      CardView adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      LinearLayout btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      CardView btnInstagram = rootView.findViewById(id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_snapchat;
      LinearLayout btnSnapchat = rootView.findViewById(id);
      if (btnSnapchat == null) {
        break missingId;
      }

      id = R.id.btn_whats_up;
      LinearLayout btnWhatsUp = rootView.findViewById(id);
      if (btnWhatsUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center_play_pause;
      ImageView ivCenterPlayPause = rootView.findViewById(id);
      if (ivCenterPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.lout_bottom;
      LinearLayout loutBottom = rootView.findViewById(id);
      if (loutBottom == null) {
        break missingId;
      }

      id = R.id.lout_more;
      LinearLayout loutMore = rootView.findViewById(id);
      if (loutMore == null) {
        break missingId;
      }

      id = R.id.lout_play_pause;
      RelativeLayout loutPlayPause = rootView.findViewById(id);
      if (loutPlayPause == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = rootView.findViewById(id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityShareBinding((RelativeLayout) rootView, adFrameLayout, adLayout,
          btnFacebook, btnInstagram, btnSnapchat, btnWhatsUp, ivBack, ivCenterPlayPause, ivHome,
          loutBottom, loutMore, loutPlayPause, loutToolbar, videoView);
    }
    // Turns the numeric id into a resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
