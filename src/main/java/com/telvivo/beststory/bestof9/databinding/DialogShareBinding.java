/*
 * Binds the dialog_share layout, under a LinearLayout root, to the btn_instagram, btn_more and
 * btn_save_img LinearLayouts and the ic_back_dialog ImageView. Both inflate overloads end in bind.
 * bind resolves the four views by id in a fixed order and fails with a NullPointerException naming
 * the first absent id. A binding object therefore exists only when every field is non-null.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnInstagram;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final LinearLayout btnSaveImg;

  @NonNull
  public final ImageView icBackDialog;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnInstagram,
      @NonNull LinearLayout btnMore, @NonNull LinearLayout btnSaveImg,
      @NonNull ImageView icBackDialog) {
    this.rootView = rootView;
    this.btnInstagram = btnInstagram;
    this.btnMore = btnMore;
    this.btnSaveImg = btnSaveImg;
    this.icBackDialog = icBackDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root and not the
    // parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out at once, leaving id on that view. The exception therefore names the
    // first missing one in the order btn_instagram, btn_more, btn_save_img, ic_back_dialog.
    missingId: {
      id = R.id.btn_instagram;
      LinearLayout btnInstagram = rootView.findViewById(id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_more;
      LinearLayout btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_save_img;
      LinearLayout btnSaveImg = rootView.findViewById(id);
      if (btnSaveImg == null) {
        break missingId;
      }

      id = R.id.ic_back_dialog;
      ImageView icBackDialog = rootView.findViewById(id);
      if (icBackDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogShareBinding((LinearLayout) rootView, btnInstagram, btnMore, btnSaveImg,
          icBackDialog);
    }
    // Example: a layout lacking only btn_more passes the btn_instagram lookup and breaks at
    // btn_more, so the message ends with id/btn_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
