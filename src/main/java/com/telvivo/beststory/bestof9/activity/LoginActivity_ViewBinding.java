/*
 * Binds LoginActivity's views. Twelve fields are found in the root view, and two click sources are
 * wired through debouncing listeners: the login button to onViewClicked and the settings text to
 * onSettingsClicked. unbind nulls those fields and detaches both listeners, and it throws if the
 * bindings were already cleared.
 */
package com.telvivo.beststory.bestof9.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvivo.beststory.bestof9.R;

/**
 * Binder that looks up every annotated view of LoginActivity in `source` and routes its clicks; unbind
 * must be called exactly once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the listeners; the settings view has no field on the activity.
   */
  private View btnLoginView;
  private View viewTxtSetting;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    // The login view is looked up once and serves both as the typed btnLogin field and as a click
    // source; castView fails with the given description if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so it does not learn which view was tapped.
        target.onViewClicked();
      }
    });
    target.txtProgressCount = Utils.findRequiredViewAsType(source, R.id.txt_progress_count, "field 'txtProgressCount'", TextView.class);
    target.loutLoader = Utils.findRequiredViewAsType(source, R.id.lout_loader, "field 'loutLoader'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    target.lout_top = Utils.findRequiredViewAsType(source, R.id.lout_top, "field 'lout_top'", LinearLayout.class);
    target.lout_center = Utils.findRequiredViewAsType(source, R.id.lout_center, "field 'lout_center'", RelativeLayout.class);
    target.lout_bottom = Utils.findRequiredViewAsType(source, R.id.lout_bottom, "field 'lout_bottom'", RelativeLayout.class);
    target.lout_bg = Utils.findRequiredViewAsType(source, R.id.lout_bg, "field 'lout_bg'", LinearLayout.class);
    target.lout_main = Utils.findRequiredViewAsType(source, R.id.lout_main, "field 'lout_main'", RelativeLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.lstRecent = Utils.findRequiredViewAsType(source, R.id.lst_recent, "field 'lstRecent'", RecyclerView.class);
    // The settings text is bound only for its click and calls a separate handler.
    view = Utils.findRequiredView(source, R.id.txt_setting, "method 'onSettingsClicked'");
    viewTxtSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing anything means a repeated unbind fails at the check
    // above.
    this.target = null;

    target.edtUserName = null;
    target.btnLogin = null;
    target.txtProgressCount = null;
    target.loutLoader = null;
    target.adContainer = null;
    target.lout_top = null;
    target.lout_center = null;
    target.lout_bottom = null;
    target.lout_bg = null;
    target.lout_main = null;
    target.txt_name = null;
    target.lstRecent = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    viewTxtSetting.setOnClickListener(null);
    viewTxtSetting = null;
  }
}
