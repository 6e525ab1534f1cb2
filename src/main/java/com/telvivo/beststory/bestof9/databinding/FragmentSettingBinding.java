/*
 * Binds the fragment_setting layout, a LinearLayout root, to sixteen views: eight ImageViews and
 * eight RelativeLayouts. The RelativeLayouts include a toolbar and entries named about us, image,
 * more app, my work, privacy policy, rate us and share us. Both inflate overloads end in bind.
 * bind resolves the ImageViews first, then the RelativeLayouts, and stops at the first one missing
 * with a NullPointerException naming it. iv_back and lout_toolbar use the same id names as in
 * FragmentMyworkBinding, so the same R.id ints are searched, but each search only sees its own
 * layout's tree.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMoreApp;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivShareUs;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final RelativeLayout loutAboutUs;

  @NonNull
  public final RelativeLayout loutImage;

  @NonNull
  public final RelativeLayout loutMoreApp;

  @NonNull
  public final RelativeLayout loutMyWork;

  @NonNull
  public final RelativeLayout loutPrivacyPolicy;

  @NonNull
  public final RelativeLayout loutRateUs;

  @NonNull
  public final RelativeLayout loutShareUs;

  @NonNull
  public final RelativeLayout loutToolbar;

  /**
   * Takes seventeen views by position: the root, then the eight ImageViews, then the eight
   * RelativeLayouts. It is private, so bind is its only caller.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutUs,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull ImageView ivMoreApp,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivRateUs, @NonNull ImageView ivShareUs,
      @NonNull ImageView ivWork, @NonNull RelativeLayout loutAboutUs,
      @NonNull RelativeLayout loutImage, @NonNull RelativeLayout loutMoreApp,
      @NonNull RelativeLayout loutMyWork, @NonNull RelativeLayout loutPrivacyPolicy,
      @NonNull RelativeLayout loutRateUs, @NonNull RelativeLayout loutShareUs,
      @NonNull RelativeLayout loutToolbar) {
    this.rootView = rootView;
    this.ivAboutUs = ivAboutUs;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivMoreApp = ivMoreApp;
    this.ivPrivacy = ivPrivacy;
    this.ivRateUs = ivRateUs;
    this.ivShareUs = ivShareUs;
    this.ivWork = ivWork;
    this.loutAboutUs = loutAboutUs;
    this.loutImage = loutImage;
    this.loutMoreApp = loutMoreApp;
    this.loutMyWork = loutMyWork;
    this.loutPrivacyPolicy = loutPrivacyPolicy;
    this.loutRateUs = loutRateUs;
    this.loutShareUs = loutShareUs;
    this.loutToolbar = loutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent LayoutParams and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // LinearLayout, not the parent. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id on that view. For example, a layout lacking both
    // iv_work and lout_toolbar is reported as missing iv_work, because all ImageViews are checked
    // before any RelativeLayout.
    missingId: {
      id = R.id.iv_about_us;
      ImageView ivAboutUs = rootView.findViewById(id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more_app;
      ImageView ivMoreApp = rootView.findViewById(id);
      if (ivMoreApp == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_rate_us;
      ImageView ivRateUs = rootView.findViewById(id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.iv_share_us;
      ImageView ivShareUs = rootView.findViewById(id);
      if (ivShareUs == null) {
        break missingId;
      }

      id = R.id.iv_work;
      ImageView ivWork = rootView.findViewById(id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.lout_about_us;
      // The RelativeLayout lookups start here, and they run only after all eight ImageViews were
      // found.
      RelativeLayout loutAboutUs = rootView.findViewById(id);
      if (loutAboutUs == null) {
        break missingId;
      }

      id = R.id.lout_image;
      RelativeLayout loutImage = rootView.findViewById(id);
      if (loutImage == null) {
        break missingId;
      }

      id = R.id.lout_more_app;
      RelativeLayout loutMoreApp = rootView.findViewById(id);
      if (loutMoreApp == null) {
        break missingId;
      }

      id = R.id.lout_my_work;
      RelativeLayout loutMyWork = rootView.findViewById(id);
      if (loutMyWork == null) {
        break missingId;
      }

      id = R.id.lout_privacy_policy;
      RelativeLayout loutPrivacyPolicy = rootView.findViewById(id);
      if (loutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lout_rate_us;
      RelativeLayout loutRateUs = rootView.findViewById(id);
      if (loutRateUs == null) {
        break missingId;
      }

      id = R.id.lout_share_us;
      RelativeLayout loutShareUs = rootView.findViewById(id);
      if (loutShareUs == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = rootView.findViewById(id);
      if (loutToolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order must match the constructor's
      // parameter order exactly.
      return new FragmentSettingBinding((LinearLayout) rootView, ivAboutUs, ivBack, ivImage,
          ivMoreApp, ivPrivacy, ivRateUs, ivShareUs, ivWork, loutAboutUs, loutImage, loutMoreApp,
          loutMyWork, loutPrivacyPolicy, loutRateUs, loutShareUs, loutToolbar);
    }
    // Example: if every view but lout_share_us is present, id is R.id.lout_share_us here and the
    // message ends with id/lout_share_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
