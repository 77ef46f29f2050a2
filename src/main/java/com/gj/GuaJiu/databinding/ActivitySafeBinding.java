/*
 * Binds the layout activity_safe, whose root must be a LinearLayout, to four child views: one
 * RelativeLayout and three TextViews. bind looks them up in field order and throws a
 * NullPointerException naming the first missing id. inflate creates the tree, attaches it when
 * asked, and then calls bind.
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

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvZhuxiao;

  private ActivitySafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutPhone, @NonNull TextView tvLoginPwd,
      @NonNull TextView tvPhone, @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.layoutPhone = layoutPhone;
    this.tvLoginPwd = tvLoginPwd;
    this.tvPhone = tvPhone;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind may run on a root that is
    // already inside parent, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // tv_zhuxiao is checked last, so it is reported only when the three earlier views are all
    // present.
    missingId: {
      id = R.id.layout_phone;
      RelativeLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd;
      TextView tvLoginPwd = rootView.findViewById(id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = rootView.findViewById(id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ActivitySafeBinding((LinearLayout) rootView, layoutPhone, tvLoginPwd, tvPhone,
          tvZhuxiao);
    }
    // The resource name replaces the raw id so the message identifies the missing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
