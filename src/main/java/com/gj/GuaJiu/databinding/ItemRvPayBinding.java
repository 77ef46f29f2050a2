/*
 * Wraps the item_rv_pay layout, whose root is a LinearLayout, exposing its logo and state images,
 * the layout_wx container, a name label and a divider view. inflate builds the tree detached or
 * adds it to a given parent, then defers to bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ItemRvPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final RelativeLayout layoutWx;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so a widget of any class under the id view_line satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ItemRvPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgState, @NonNull RelativeLayout layoutWx, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgState = imgState;
    this.layoutWx = layoutWx;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it even though it is
    // not attached by the inflater.
    View root = inflater.inflate(R.layout.item_rv_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      RelativeLayout layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be the LinearLayout root; any other type
      // throws ClassCastException before construction.
      return new ItemRvPayBinding((LinearLayout) rootView, imgLogo, imgState, layoutWx, tvName,
          viewLine);
    }
    // id names whichever lookup broke out; with img_logo present and img_state absent, the message
    // reports img_state and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
