/*
 * Binds MyWorkFragment's views: the constructor copies four required views from the root view into
 * the fragment's fields and wires the back icon to onViewClicked through a debouncing listener.
 * unbind nulls those fields and removes the listener. Each lookup throws if its id is missing from
 * the layout.
 */
package com.telvivo.beststory.bestof9.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivo.beststory.bestof9.R;

/**
 * Binder that looks up every annotated view of MyWorkFragment in `source` and routes its clicks; unbind
 * must be called exactly once.
 */
public class MyWorkFragment_ViewBinding implements Unbinder {
  private MyWorkFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View viewIvBack;

  public MyWorkFragment_ViewBinding(final MyWorkFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loutNoData = Utils.findRequiredViewAsType(source, R.id.lout_no_data, "field 'loutNoData'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWorkFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loutNoData = null;
    target.progress = null;
    target.adContainer = null;

    // Removing the listener drops its reference to the fragment.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
