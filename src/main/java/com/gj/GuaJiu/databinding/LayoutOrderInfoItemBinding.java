/*
 * Exposes the views of layout_order_info_item, a LinearLayout root holding a RelativeLayout and
 * three TextViews, as final fields. Calls flow from inflate to bind to the private constructor.
 * bind resolves each ID and aborts with a NullPointerException naming the first one it cannot
 * find, so a constructed binding always has every field set.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class LayoutOrderInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutWx;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvValue;

  private LayoutOrderInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutWx, @NonNull TextView tvCopy, @NonNull TextView tvField,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutWx = layoutWx;
    this.tvCopy = tvCopy;
    this.tvField = tvField;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; when attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the failure path below can report which view was absent.
    missingId: {
      id = R.id.layout_wx;
      RelativeLayout layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = rootView.findViewById(id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after all
      // four children were found.
      return new LayoutOrderInfoItemBinding((LinearLayout) rootView, layoutWx, tvCopy, tvField,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
