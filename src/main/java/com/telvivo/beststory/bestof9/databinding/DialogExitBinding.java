/*
 * Binds the exit dialog layout, a RelativeLayout root with two Buttons and a TextView, to typed
 * fields. Both inflate overloads end in bind, which requires all three children and throws naming
 * the first one absent.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button exit;

  /**
   * Found under the id txt_titel, so the layout must use that exact id.
   */
  @NonNull
  public final TextView txtTitel;

  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button exit, @NonNull TextView txtTitel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
    this.txtTitel = txtTitel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; if attachToParent is true while
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, then exit, then txt_titel, and the first absent one breaks out with id
    // still naming it.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.txt_titel;
      TextView txtTitel = rootView.findViewById(id);
      if (txtTitel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three
      // lookups.
      return new DialogExitBinding((RelativeLayout) rootView, cancel, exit, txtTitel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
