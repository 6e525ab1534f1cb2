/*
 * Wires HomeFragment's @BindView fields and click handlers to views in an inflated layout, and
 * undoes that wiring in unbind. The constructor looks up each id under source and writes the view
 * into the target's package-private field. The two buttons also get debounced listeners that
 * forward to onViewClicked. Their views are kept so that unbind can detach those listeners.
 * ButterKnife.bind(this, view) in HomeFragment creates this class, which it finds by the
 * _ViewBinding suffix on the target's class name.
 */
package com.telvivo.beststory.bestof9.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivo.beststory.bestof9.R;
import com.google.android.material.button.MaterialButton;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View btnLoginView;
  private View btnCreateVideoView;

  /**
   * Each required lookup throws, with a message naming the field, when its id is absent under
   * source. The layout must therefore contain every id listed here.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", MaterialButton.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // being handled, so a fast double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loutLoader = Utils.findRequiredViewAsType(source, R.id.lout_loader, "field 'loutLoader'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.received = Utils.findRequiredViewAsType(source, R.id.received, "field 'received'", TextView.class);
    target.totalPost = Utils.findRequiredViewAsType(source, R.id.total_post, "field 'totalPost'", TextView.class);
    target.totalLike = Utils.findRequiredViewAsType(source, R.id.total_like, "field 'totalLike'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.totalPostLayout = Utils.findRequiredViewAsType(source, R.id.total_post_layout, "field 'totalPostLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create_video, "field 'btnCreateVideo' and method 'onViewClicked'");
    target.btnCreateVideo = Utils.castView(view, R.id.btn_create_video, "field 'btnCreateVideo'", MaterialButton.class);
    btnCreateVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.btnLogin = null;
    target.loutLoader = null;
    target.recyclerView = null;
    target.nodata = null;
    target.progressBar = null;
    target.received = null;
    target.totalPost = null;
    target.totalLike = null;
    target.like = null;
    target.totalPostLayout = null;
    target.btnCreateVideo = null;

    // The listeners are removed so the button views no longer reach the fragment through the
    // anonymous listener objects.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnCreateVideoView.setOnClickListener(null);
    btnCreateVideoView = null;
  }
}
