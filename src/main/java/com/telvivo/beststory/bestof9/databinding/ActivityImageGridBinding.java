/*
 * Gives typed access to the views of the activity_image_grid layout. inflate loads the layout and
 * hands its root to bind. bind looks up nineteen child views by id and passes them, with the root,
 * to the private constructor. Because bind is the only way to build a binding, every public field
 * is non-null once a binding exists. The first id that is not found ends the lookups and is named
 * in a NullPointerException.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

/**
 * Wraps one view tree. The root and every child reference are final and set once, so the fields
 * stay tied to the tree that was bound.
 */
public final class ActivityImageGridBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to RelativeLayout. It is reached from outside only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final CardView btnCreateVideo;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout loutBottom;

  @NonNull
  public final LinearLayout loutBtn;

  @NonNull
  public final LinearLayout loutList;

  @NonNull
  public final LinearLayout loutMainBottom;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView received;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalLike;

  @NonNull
  public final TextView totalPost;

  @NonNull
  public final LinearLayout totalPostLayout;

  @NonNull
  public final TextView userName;

  /**
   * Private, so a binding can only come from bind, where every argument has already been found and
   * checked for null. The argument order must match the call in bind.
   */
  private ActivityImageGridBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull CardView btnCreateVideo, @NonNull CardView btnSave, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull TextView like, @NonNull LinearLayout loutBottom,
      @NonNull LinearLayout loutBtn, @NonNull LinearLayout loutList,
      @NonNull LinearLayout loutMainBottom, @NonNull RelativeLayout loutToolbar,
      @NonNull TextView nodata, @NonNull ProgressBar progressBar, @NonNull TextView received,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalLike, @NonNull TextView totalPost,
      @NonNull LinearLayout totalPostLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCreateVideo = btnCreateVideo;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.like = like;
    this.loutBottom = loutBottom;
    this.loutBtn = loutBtn;
    this.loutList = loutList;
    this.loutMainBottom = loutMainBottom;
    this.loutToolbar = loutToolbar;
    this.nodata = nodata;
    this.progressBar = progressBar;
    this.received = received;
    this.recyclerView = recyclerView;
    this.totalLike = totalLike;
    this.totalPost = totalPost;
    this.totalPostLayout = totalPostLayout;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type to the RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because parent.addView is called
   * without a check.
   */
  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. A given parent still lets the layout's own params be resolved against it.
    View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
    // Attaching by hand after inflation means the value passed to bind is the layout's top view
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and builds the binding only if
   * all of them are found. Nothing is cached, so two calls on one tree give two bindings over the
   * same views.
   */
  @NonNull
  public static ActivityImageGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed, so only the first missing view is reported. For example, if iv_back is absent,
    // the lookups stop there and the later ids are never tried.
    missingId: {
      id = R.id.adLayout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_create_video;
      CardView btnCreateVideo = rootView.findViewById(id);
      if (btnCreateVideo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CardView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lout_bottom;
      LinearLayout loutBottom = rootView.findViewById(id);
      if (loutBottom == null) {
        break missingId;
      }

      id = R.id.lout_btn;
      LinearLayout loutBtn = rootView.findViewById(id);
      if (loutBtn == null) {
        break missingId;
      }

      id = R.id.lout_list;
      LinearLayout loutList = rootView.findViewById(id);
      if (loutList == null) {
        break missingId;
      }

      id = R.id.lout_main_bottom;
      LinearLayout loutMainBottom = rootView.findViewById(id);
      if (loutMainBottom == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = rootView.findViewById(id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.received;
      TextView received = rootView.findViewById(id);
      if (received == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_like;
      TextView totalLike = rootView.findViewById(id);
      if (totalLike == null) {
        break missingId;
      }

      id = R.id.total_post;
      TextView totalPost = rootView.findViewById(id);
      if (totalPost == null) {
        break missingId;
      }

      id = R.id.total_post_layout;
      LinearLayout totalPostLayout = rootView.findViewById(id);
      if (totalPostLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // All nineteen lookups succeeded. The cast here throws ClassCastException, not the
      // NullPointerException below, when the root is not a RelativeLayout.
      return new ActivityImageGridBinding((RelativeLayout) rootView, adLayout, btnCreateVideo,
          btnSave, ivBack, ivSearch, like, loutBottom, loutBtn, loutList, loutMainBottom,
          loutToolbar, nodata, progressBar, received, recyclerView, totalLike, totalPost,
          totalPostLayout, userName);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
