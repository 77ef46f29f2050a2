/*
 * Builds and holds the view tree for the activity_msg layout. The tree is rooted at a
 * RelativeLayout and holds two RecyclerViews, a SmartRefreshLayout and a TitleView. The inflate
 * overloads create the tree and pass the layout root to bind. bind checks the four IDs in order,
 * so a missing view is reported by the first absent ID, and the instance is built only when all
 * four exist.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
 * Generated from layout {@code R.layout.activity_msg}.
 */
public final class ActivityMsgBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvTab;

  public final TitleView title;

  private ActivityMsgBinding(RelativeLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView rvTab, TitleView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off means the inflater returns the layout root rather than the
    // parent, which bind depends on for the cast and the lookups.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the code after the block, which turns the current id into a
    // resource name for the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityMsgBinding((RelativeLayout) rootView, recyclerView, refreshLayout, rvTab,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
