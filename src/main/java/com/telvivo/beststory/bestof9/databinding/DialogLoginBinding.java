/*
 * Binds the login dialog layout, a LinearLayout root holding ad containers, a close ImageView, a
 * ProgressBar and two progress TextViews, to typed fields. Both inflate overloads end in bind,
 * which looks up all six children in field order and throws a NullPointerException naming the
 * first missing id.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  /**
   * The adLayout id is shared with the video preview layout, where it is a RelativeLayout, and
   * with the exit bottom layout, where it is a FrameLayout; here bind requires a CardView.
   */
  @NonNull
  public final CardView adLayout;

  @NonNull
  public final ImageView ivCloseLogin;

  /**
   * progress_bar is also an id in the video preview layout, but each binding searches only below
   * its own root.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCurrentProgress;

  @NonNull
  public final TextView txtTotalProgress;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFrameLayout,
      @NonNull CardView adLayout, @NonNull ImageView ivCloseLogin, @NonNull ProgressBar progressBar,
      @NonNull TextView txtCurrentProgress, @NonNull TextView txtTotalProgress) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.adLayout = adLayout;
    this.ivCloseLogin = ivCloseLogin;
    this.progressBar = progressBar;
    this.txtCurrentProgress = txtCurrentProgress;
    this.txtTotalProgress = txtTotalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the addView below attaches, and
    // fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the missing view; a
    // layout without txt_current_progress reports that id even if txt_total_progress is also
    // absent.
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

      id = R.id.iv_close_login;
      ImageView ivCloseLogin = rootView.findViewById(id);
      if (ivCloseLogin == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_current_progress;
      TextView txtCurrentProgress = rootView.findViewById(id);
      if (txtCurrentProgress == null) {
        break missingId;
      }

      id = R.id.txt_total_progress;
      TextView txtTotalProgress = rootView.findViewById(id);
      if (txtTotalProgress == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a LinearLayout throws ClassCastException
      // only after all six lookups pass.
      return new DialogLoginBinding((LinearLayout) rootView, adFrameLayout, adLayout, ivCloseLogin,
          progressBar, txtCurrentProgress, txtTotalProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
