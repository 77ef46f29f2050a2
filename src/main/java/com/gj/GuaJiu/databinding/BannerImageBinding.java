/*
 * Binds the banner_image layout, whose root view is itself a RoundAngleImageView. The root and the
 * image field therefore end up as the same object. The inflate methods build the view and hand it
 * to bind, which wraps it without any child lookup.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

/**
 * banner 图片
 */
public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final RoundAngleImageView rootView;

  @NonNull
  public final RoundAngleImageView image;

  private BannerImageBinding(@NonNull RoundAngleImageView rootView,
      @NonNull RoundAngleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundAngleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that the value given to bind is the inflated view; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the image is the root, so a root of another type throws
    // ClassCastException here rather than a missing-view error.
    RoundAngleImageView image = (RoundAngleImageView) rootView;

    return new BannerImageBinding((RoundAngleImageView) rootView, image);
  }
}
