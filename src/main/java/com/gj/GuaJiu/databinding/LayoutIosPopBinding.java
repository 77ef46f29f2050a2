/*
 * Wraps the layout_ios_pop layout, whose RelativeLayout root holds four TextViews, in an object
 * exposing each view as a field. bind first casts the root, then resolves the four children by ID
 * in a fixed order. The first one missing ends the labeled block and turns into a
 * NullPointerException carrying its resource name. Both inflate overloads end in bind, so the same
 * checks apply to freshly inflated and to existing views.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class LayoutIosPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; callers can reach the root through this field or through getRoot.
   */
  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvSure;

  private LayoutIosPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popLayout, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIosPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIosPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater; when attachToParent is true, parent must be
    // non-null or addView below throws.
    View root = inflater.inflate(R.layout.layout_ios_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIosPopBinding bind(@NonNull View rootView) {
    // The root view itself is the pop layout.
    RelativeLayout popLayout = (RelativeLayout) rootView;
    // Because the cast above runs before this block, a root that is not a RelativeLayout fails
    // with ClassCastException before any child is looked up.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new LayoutIosPopBinding((RelativeLayout) rootView, popLayout, tvCancel, tvContent,
          tvContent2, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
