/*
 * Attaches ImageFragment's four bound views and its back-button listener, and detaches them in
 * unbind. ButterKnife.bind(this) in the activity goes through the one-argument constructor, which
 * searches from the window's decor view.
 */
package com.telvivo.beststory.bestof9.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivo.beststory.bestof9.R;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  private View ivBackView;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target) {
    // The decor view is the window's top-level view, so every id set by setContentView is found
    // under it. setContentView must therefore run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageFragment_ViewBinding(final ImageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loutNoData = Utils.findRequiredViewAsType(source, R.id.lout_no_data, "field 'loutNoData'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", RelativeLayout.class);
    View view;
    // iv_back has no field, so only its view is kept, to clear the listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loutNoData = null;
    target.progress = null;
    target.adContainer = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
