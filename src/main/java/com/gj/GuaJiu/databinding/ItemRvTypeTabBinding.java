/*
 * Binds the item_rv_type_tab layout, a LinearLayout wrapping a single CheckBox. inflate creates
 * the tree, optionally adds it to a parent, and calls bind, whose one lookup either yields the
 * binding or throws a NullPointerException naming cb_tab.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ItemRvTypeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTab;

  private ItemRvTypeTabBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTab) {
    this.rootView = rootView;
    this.cbTab = cbTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the new LinearLayout instead of the
    // parent, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.item_rv_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvTypeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_tab;
      CheckBox cbTab = rootView.findViewById(id);
      // With a single lookup, the exception path can only ever report cb_tab.
      if (cbTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new ItemRvTypeTabBinding((LinearLayout) rootView, cbTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
