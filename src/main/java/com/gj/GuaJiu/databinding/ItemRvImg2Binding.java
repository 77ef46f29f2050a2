/*
 * Binds item_rv_img2, a layout consisting of a single ImageView. The root is the only view, so
 * bind does no id lookup and only casts the given view.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ItemRvImg2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemRvImg2Binding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvImg2Binding bind(@NonNull View rootView) {
    // No findViewById call would trip on a null root here, so the null check is made explicitly
    // and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and the root are the same object, so changes through either field affect the one view;
    // a non-ImageView root throws ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ItemRvImg2Binding((ImageView) rootView, image);
  }
}
