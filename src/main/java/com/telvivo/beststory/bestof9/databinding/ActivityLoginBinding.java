/*
 * Gives typed access to the views of the activity_login layout. inflate loads the layout and
 * passes its root to bind, which finds fifteen children by id and hands them, with the root, to
 * the private constructor. The class has sixteen public fields because loutScroll is filled with
 * the root itself, cast to RelativeLayout, not with a looked-up child. The first absent view ends
 * the lookups and is named in a NullPointerException.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

/**
 * Wraps one tree. Every field is final and, by construction, non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout loutBg;

  @NonNull
  public final RelativeLayout loutBottom;

  @NonNull
  public final RelativeLayout loutCenter;

  @NonNull
  public final LinearLayout loutLoader;

  @NonNull
  public final RelativeLayout loutMain;

  /**
   * Points to the same object as rootView, since bind passes the cast root for this argument.
   */
  @NonNull
  public final RelativeLayout loutScroll;

  @NonNull
  public final LinearLayout loutTop;

  @NonNull
  public final RecyclerView lstRecent;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgressCount;

  /**
   * Reachable only through bind, so no null check is repeated here. The argument order must match
   * the call in bind.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView btnLogin, @NonNull EditText edtUserName, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSettings, @NonNull LinearLayout loutBg, @NonNull RelativeLayout loutBottom,
      @NonNull RelativeLayout loutCenter, @NonNull LinearLayout loutLoader,
      @NonNull RelativeLayout loutMain, @NonNull RelativeLayout loutScroll,
      @NonNull LinearLayout loutTop, @NonNull RecyclerView lstRecent, @NonNull NestedScrollView scroll,
      @NonNull TextView txtName, @NonNull TextView txtProgressCount) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnLogin = btnLogin;
    this.edtUserName = edtUserName;
    this.ivMenu = ivMenu;
    this.ivSettings = ivSettings;
    this.loutBg = loutBg;
    this.loutBottom = loutBottom;
    this.loutCenter = loutCenter;
    this.loutLoader = loutLoader;
    this.loutMain = loutMain;
    this.loutScroll = loutScroll;
    this.loutTop = loutTop;
    this.lstRecent = lstRecent;
    this.scroll = scroll;
    this.txtName = txtName;
    this.txtProgressCount = txtProgressCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached for the caller to place.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, as parent.addView runs unchecked.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of the parent. When a parent
    // is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs fifteen lookups in a fixed order and builds the binding only when all of them
   * succeed.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the id that just failed. For example, a tree
    // without lst_recent stops after lout_top and reports lst_recent.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.lout_bg;
      LinearLayout loutBg = rootView.findViewById(id);
      if (loutBg == null) {
        break missingId;
      }

      id = R.id.lout_bottom;
      RelativeLayout loutBottom = rootView.findViewById(id);
      if (loutBottom == null) {
        break missingId;
      }

      id = R.id.lout_center;
      RelativeLayout loutCenter = rootView.findViewById(id);
      if (loutCenter == null) {
        break missingId;
      }

      id = R.id.lout_loader;
      LinearLayout loutLoader = rootView.findViewById(id);
      if (loutLoader == null) {
        break missingId;
      }

      id = R.id.lout_main;
      RelativeLayout loutMain = rootView.findViewById(id);
      if (loutMain == null) {
        break missingId;
      }

      // The root is cast here, after ten lookups have passed. A root that is not a RelativeLayout
      // throws ClassCastException at this point, so any later missing views go unreported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.lout_top;
      LinearLayout loutTop = rootView.findViewById(id);
      if (loutTop == null) {
        break missingId;
      }

      id = R.id.lst_recent;
      RecyclerView lstRecent = rootView.findViewById(id);
      if (lstRecent == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_progress_count;
      TextView txtProgressCount = rootView.findViewById(id);
      if (txtProgressCount == null) {
        break missingId;
      }

      // root and the cast of rootView are the same object, so both the private root and loutScroll
      // refer to the top view.
      return new ActivityLoginBinding((RelativeLayout) rootView, adContainer, btnLogin, edtUserName,
          ivMenu, ivSettings, loutBg, loutBottom, loutCenter, loutLoader, loutMain, root, loutTop,
          lstRecent, scroll, txtName, txtProgressCount);
    }
    // Only a break reaches here. getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
