/*
 * Builds and holds the view tree for the activity_my_collection layout. The tree is rooted at a
 * LinearLayout and holds eight required children, including a RecyclerView inside a
 * SmartRefreshLayout, a CheckBox and a bottom RelativeLayout. The inflate overloads create the
 * tree and call bind. bind resolves the IDs in a fixed order and stops at the first one missing,
 * reporting it through a NullPointerException. On success every field is non-null, so callers can
 * use any of them without a null check.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding that contains a root view and provides a convenient reference to each view with
 * an ID.
 *
 * Generated from layout {@code R.layout.activity_my_collection}.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so the layout root must stay a
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final CheckBox checkBox;

  public final RelativeLayout layoutBottom;

  public final LinearLayout layoutManger;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  public final TitleView title;

  public final TextView tvCount;

  public final TextView tvSubmit;

  private ActivityMyCollectionBinding(LinearLayout rootView, CheckBox checkBox,
      RelativeLayout layoutBottom, LinearLayout layoutManger, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TitleView title, TextView tvCount, TextView tvSubmit) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layoutBottom = layoutBottom;
    this.layoutManger = layoutManger;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation. Adding the root to parent happens only
   * after inflating and only when asked, so bind always gets the layout root.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and the throw after it reports whichever ID was
    // assigned last.
    missingId: {
      // check_box is tried first, so when several views are missing, this is the one reported if
      // it is among them.
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_manger;
      LinearLayout layoutManger = rootView.findViewById(id);
      if (layoutManger == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, checkBox, layoutBottom,
          layoutManger, recyclerView, smartRefresh, title, tvCount, tvSubmit);
    }
    // The resource name comes from the root's Resources, which gives a readable ID in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
