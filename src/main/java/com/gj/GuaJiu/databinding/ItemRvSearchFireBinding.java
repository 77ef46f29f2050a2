/*
 * Binds the item_rv_search_fire layout, whose root is itself the single TextView, so no child
 * lookup by id is needed. Both inflate overloads create the view and pass it to bind, which only
 * checks for null and casts.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ItemRvSearchFireBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSearchText;

  /**
   * Both arguments are the same TextView, so rootView and tvSearchText refer to one object.
   */
  private ItemRvSearchFireBinding(@NonNull TextView rootView, @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSearchFireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSearchFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_search_fire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSearchFireBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root; the message is just the parameter name because
    // there is no id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView tvSearchText = (TextView) rootView;

    return new ItemRvSearchFireBinding((TextView) rootView, tvSearchText);
  }
}
