/*
 * Binds ImageGridActivity's views. Thirteen fields are filled from the root view, and four views
 * get debounced click listeners that all go to onViewClicked with the tapped view. Two of those
 * views, the create button and the back icon, are also stored as typed fields. unbind clears each
 * field and listener and throws if it runs twice.
 */
package com.telvivo.beststory.bestof9.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivo.beststory.bestof9.R;

/**
 * Binder that looks up every annotated view of ImageGridActivity in `source` and routes its clicks; unbind
 * must be called exactly once.
 */
public class ImageGridActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private ImageGridActivity target;

  /**
   * Each click source is kept so unbind can remove its listener, because two of them have no field
   * on the activity.
   */
  private View btnCreateVideoView;
  private View ivBackView;
  private View viewBtnSave;
  private View viewIvSearch;

  public ImageGridActivity_ViewBinding(final ImageGridActivity target, View source) {
    this.target = target;

    View view;
    target.loutBtn = Utils.findRequiredViewAsType(source, R.id.lout_btn, "field 'loutBtn'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // One lookup serves both the field and the click. castView then checks that the view is a
    // CardView and fails with the given text if it is not.
    view = Utils.findRequiredView(source, R.id.btn_create_video, "field 'btnCreateVideo' and method 'onViewClicked'");
    target.btnCreateVideo = Utils.castView(view, R.id.btn_create_video, "field 'btnCreateVideo'", CardView.class);
    btnCreateVideoView = view;
    // DebouncingOnClickListener drops clicks that follow the first too closely, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same handler with the tapped view, which is its only way
        // to tell the four sources apart.
        target.onViewClicked(p0);
      }
    });
    target.loutList = Utils.findRequiredViewAsType(source, R.id.lout_list, "field 'loutList'", LinearLayout.class);
    target.totalLike = Utils.findRequiredViewAsType(source, R.id.total_like, "field 'totalLike'", TextView.class);
    target.totalPost = Utils.findRequiredViewAsType(source, R.id.total_post, "field 'totalPost'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.totalPostLayout = Utils.findRequiredViewAsType(source, R.id.total_post_layout, "field 'totalPostLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.received = Utils.findRequiredViewAsType(source, R.id.received, "field 'received'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and nulled first, so a second unbind throws before it touches anything.
    ImageGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loutBtn = null;
    target.recyclerView = null;
    target.user_name = null;
    target.btnCreateVideo = null;
    target.loutList = null;
    target.totalLike = null;
    target.totalPost = null;
    target.like = null;
    target.nodata = null;
    target.totalPostLayout = null;
    target.ivBack = null;
    target.received = null;
    target.progressBar = null;

    // The listeners are removed so these views no longer call into the activity after unbinding.
    btnCreateVideoView.setOnClickListener(null);
    btnCreateVideoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
