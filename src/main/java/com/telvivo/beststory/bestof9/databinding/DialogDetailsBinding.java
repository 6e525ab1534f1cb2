/*
 * Binds the details dialog layout, a RelativeLayout root holding seven AppCompatTextView children,
 * to typed fields. Both inflate overloads end in bind, which checks each child in field order and
 * throws a NullPointerException naming the first id it cannot find. The private constructor is
 * called only when all seven are found.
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

public final class DialogDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the btn_ok view must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatTextView textFileSize;

  @NonNull
  public final AppCompatTextView textPath;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  /**
   * Argument order matches bind's lookup order; swapping two parameters of the same type would
   * still compile but would bind the wrong views.
   */
  private DialogDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btnOk,
      @NonNull AppCompatTextView textFileSize, @NonNull AppCompatTextView textPath,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.textFileSize = textFileSize;
    this.textPath = textPath;
    this.textTitle = textTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; addView attaches afterwards, and
    // fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just tried, so after a break it names the missing view;
    // a layout missing both tv2 and tv3 reports tv2.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.text_file_size;
      AppCompatTextView textFileSize = rootView.findViewById(id);
      if (textFileSize == null) {
        break missingId;
      }

      id = R.id.text_path;
      AppCompatTextView textPath = rootView.findViewById(id);
      if (textPath == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all seven lookups pass.
      return new DialogDetailsBinding((RelativeLayout) rootView, btnOk, textFileSize, textPath,
          textTitle, tv1, tv2, tv3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
