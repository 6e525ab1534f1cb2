/*
 * Binds the fragment_mywork layout, a RelativeLayout root, to six views: an ad container, a back
 * icon, a no-data layout, a toolbar layout, a ProgressBar and a RecyclerView. inflate builds the
 * tree and delegates to bind. bind finds all six by id in order and returns one holder with each
 * field set, or throws a NullPointerException naming the first id it could not find. The fields
 * are public and final, so callers read them directly, and the holder keeps no other state.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class FragmentMyworkBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout loutNoData;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyworkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ImageView ivBack,
      @NonNull RelativeLayout loutNoData, @NonNull RelativeLayout loutToolbar,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.loutNoData = loutNoData;
    this.loutToolbar = loutToolbar;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind casts
    // to RelativeLayout. A parent given here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mywork, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyworkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order adContainer, iv_back, lout_no_data, lout_toolbar, progress,
    // recyclerView. The first null breaks out, leaving id on that view.
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lout_no_data;
      RelativeLayout loutNoData = rootView.findViewById(id);
      if (loutNoData == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = rootView.findViewById(id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // recyclerView is the last lookup, so it is reported missing only when the five views before
      // it were all found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentMyworkBinding((RelativeLayout) rootView, adContainer, ivBack, loutNoData,
          loutToolbar, progress, recyclerView);
    }
    // Example: if only lout_no_data is absent, the lookups pass adContainer and iv_back, break at
    // lout_no_data, and the message ends with id/lout_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
