/*
 * Binds the dialog_save layout, a RelativeLayout holding a CircleProgressBar and a loading text,
 * to two typed fields. inflate builds the tree and passes it to bind. bind looks up both views by
 * id and either returns the holder or throws a NullPointerException naming the first one it could
 * not find.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;
import com.dinuscxj.progressbar.CircleProgressBar;

public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar customProgress;

  @NonNull
  public final AppCompatTextView txtLoading;

  private DialogSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar customProgress, @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.customProgress = customProgress;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. The
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // custom_progress is checked before txt_loading, so if both are absent the message names
    // custom_progress.
    missingId: {
      id = R.id.custom_progress;
      CircleProgressBar customProgress = rootView.findViewById(id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      AppCompatTextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new DialogSaveBinding((RelativeLayout) rootView, customProgress, txtLoading);
    }
    // getResourceName turns the int id back into its resource name for the message. An id these
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
