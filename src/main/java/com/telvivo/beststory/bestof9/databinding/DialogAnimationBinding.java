/*
 * Binds the animation dialog layout, a LinearLayout root with a CardView, an ImageView and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which looks up the three
 * children in order and throws naming the first one absent.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class DialogAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final ImageView icBackDialog;

  /**
   * The rv_animation id is also used in the video preview layout; lookups start from this
   * binding's own root, so each binding finds its own list.
   */
  @NonNull
  public final RecyclerView rvAnimation;

  private DialogAnimationBinding(@NonNull LinearLayout rootView, @NonNull CardView btnDone,
      @NonNull ImageView icBackDialog, @NonNull RecyclerView rvAnimation) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.icBackDialog = icBackDialog;
    this.rvAnimation = rvAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the addView below attaches, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimationBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break jumps past the return with id naming that view; for example, a
    // missing ic_back_dialog is reported even if rv_animation is missing too.
    missingId: {
      id = R.id.btn_done;
      CardView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ic_back_dialog;
      ImageView icBackDialog = rootView.findViewById(id);
      if (icBackDialog == null) {
        break missingId;
      }

      id = R.id.rv_animation;
      RecyclerView rvAnimation = rootView.findViewById(id);
      if (rvAnimation == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout fails with
      // ClassCastException after the lookups.
      return new DialogAnimationBinding((LinearLayout) rootView, btnDone, icBackDialog,
          rvAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
