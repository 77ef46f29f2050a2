/*
 * Binds the item_rv_refund_type layout, rooted at a RelativeLayout, to an icon and two text views
 * for a title and a description. The inflate overloads create the tree and pass it to bind. bind
 * checks iv_icon, tv_refund_desc and tv_refund_title in that order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ItemRvRefundTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final TextView tvRefundTitle;

  /**
   * Reached only from bind after all three lookups returned non-null views.
   */
  private ItemRvRefundTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvRefundDesc, @NonNull TextView tvRefundTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundTitle = tvRefundTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvRefundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvRefundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_refund_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvRefundTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_refund_desc;
      TextView tvRefundDesc = rootView.findViewById(id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      // Checked last, so when both the description and the title are missing the exception names
      // tv_refund_desc.
      id = R.id.tv_refund_title;
      TextView tvRefundTitle = rootView.findViewById(id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      // findViewById searches the given view and its descendants, so all three views must live
      // inside the view passed in.
      return new ItemRvRefundTypeBinding((RelativeLayout) rootView, ivIcon, tvRefundDesc,
          tvRefundTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
