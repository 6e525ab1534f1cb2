/*
 * Binds the video preview layout, a RelativeLayout root, to nineteen typed child fields covering
 * buttons, icons, nested layouts, a GLTextureView, a RecyclerView and a ProgressBar. Both inflate
 * overloads funnel into bind, which looks up every child in field order and constructs the binding
 * only when all are found. Fields are final, so a binding keeps pointing at the views found at
 * bind time.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;
import com.hw.photomovie.render.GLTextureView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LinearLayout btnAddMusic;

  @NonNull
  public final LinearLayout btnAnimation;

  @NonNull
  public final CardView btnFullScreen;

  /**
   * Required alongside btnFullScreen, so bind fails if either id is absent from the layout.
   */
  @NonNull
  public final CardView btnFullScreenExit;

  @NonNull
  public final CardView btnSound;

  /**
   * The class comes from the photomovie render package; the gl_texture view must be this class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GLTextureView glTexture;

  @NonNull
  public final ImageView icFullScreen;

  @NonNull
  public final ImageView icSound;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackAnimation;

  /**
   * Typed as CardView, not ImageView, so the iv_done view must be a CardView.
   */
  @NonNull
  public final CardView ivDone;

  @NonNull
  public final RelativeLayout loutAnimation;

  @NonNull
  public final LinearLayout loutBottom;

  @NonNull
  public final LinearLayout loutButton;

  @NonNull
  public final LinearLayout loutOption;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAnimation;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * no field can hold null.
   */
  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull LinearLayout btnAddMusic,
      @NonNull LinearLayout btnAnimation, @NonNull CardView btnFullScreen,
      @NonNull CardView btnFullScreenExit, @NonNull CardView btnSound,
      @NonNull GLTextureView glTexture, @NonNull ImageView icFullScreen,
      @NonNull ImageView icSound, @NonNull ImageView ivBack, @NonNull ImageView ivBackAnimation,
      @NonNull CardView ivDone, @NonNull RelativeLayout loutAnimation,
      @NonNull LinearLayout loutBottom, @NonNull LinearLayout loutButton,
      @NonNull LinearLayout loutOption, @NonNull RelativeLayout loutToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAnimation) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnAddMusic = btnAddMusic;
    this.btnAnimation = btnAnimation;
    this.btnFullScreen = btnFullScreen;
    this.btnFullScreenExit = btnFullScreenExit;
    this.btnSound = btnSound;
    this.glTexture = glTexture;
    this.icFullScreen = icFullScreen;
    this.icSound = icSound;
    this.ivBack = ivBack;
    this.ivBackAnimation = ivBackAnimation;
    this.ivDone = ivDone;
    this.loutAnimation = loutAnimation;
    this.loutBottom = loutBottom;
    this.loutButton = loutButton;
    this.loutOption = loutOption;
    this.loutToolbar = loutToolbar;
    this.progressBar = progressBar;
    this.rvAnimation = rvAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; addView then attaches when asked,
    // and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to that lookup's id; lookups follow field
    // order, so a layout missing both btn_sound and rv_animation reports btn_sound.
    missingId: {
      id = R.id.adLayout;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type; a view with the right id but the wrong class throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_music;
      LinearLayout btnAddMusic = rootView.findViewById(id);
      if (btnAddMusic == null) {
        break missingId;
      }

      id = R.id.btn_animation;
      LinearLayout btnAnimation = rootView.findViewById(id);
      if (btnAnimation == null) {
        break missingId;
      }

      id = R.id.btn_full_screen;
      CardView btnFullScreen = rootView.findViewById(id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_full_screen_exit;
      CardView btnFullScreenExit = rootView.findViewById(id);
      if (btnFullScreenExit == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      CardView btnSound = rootView.findViewById(id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.gl_texture;
      GLTextureView glTexture = rootView.findViewById(id);
      if (glTexture == null) {
        break missingId;
      }

      id = R.id.ic_full_screen;
      ImageView icFullScreen = rootView.findViewById(id);
      if (icFullScreen == null) {
        break missingId;
      }

      id = R.id.ic_sound;
      ImageView icSound = rootView.findViewById(id);
      if (icSound == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_animation;
      ImageView ivBackAnimation = rootView.findViewById(id);
      if (ivBackAnimation == null) {
        break missingId;
      }

      id = R.id.iv_done;
      CardView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.lout_animation;
      RelativeLayout loutAnimation = rootView.findViewById(id);
      if (loutAnimation == null) {
        break missingId;
      }

      id = R.id.lout_bottom;
      LinearLayout loutBottom = rootView.findViewById(id);
      if (loutBottom == null) {
        break missingId;
      }

      id = R.id.lout_button;
      LinearLayout loutButton = rootView.findViewById(id);
      if (loutButton == null) {
        break missingId;
      }

      id = R.id.lout_option;
      LinearLayout loutOption = rootView.findViewById(id);
      if (loutOption == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = rootView.findViewById(id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_animation;
      RecyclerView rvAnimation = rootView.findViewById(id);
      if (rvAnimation == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a RelativeLayout fails only after
      // all nineteen lookups have passed.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, adLayout, btnAddMusic,
          btnAnimation, btnFullScreen, btnFullScreenExit, btnSound, glTexture, icFullScreen,
          icSound, ivBack, ivBackAnimation, ivDone, loutAnimation, loutBottom, loutButton,
          loutOption, loutToolbar, progressBar, rvAnimation);
    }
    // getResourceName yields the package:type/entry form of the id, which gives a readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
