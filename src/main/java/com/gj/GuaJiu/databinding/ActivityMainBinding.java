/*
 * Builds and holds the view tree for the activity_main layout. Its root is a RelativeLayout, and
 * it has one required child, an EasyNavigationBar with ID eb_main. bind either returns an instance
 * holding both views or throws a NullPointerException naming eb_main if it cannot be found under
 * the root.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.EasyNavigationBar;

/**
 * A view binding that contains a root view and provides a convenient reference to each view with
 * an ID.
 *
 * Generated from layout {@code R.layout.activity_main}.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EasyNavigationBar ebMain;

  /**
   * Private; only bind creates instances, after confirming ebMain is non-null.
   */
  private ActivityMainBinding(RelativeLayout rootView, EasyNavigationBar ebMain) {
    this.rootView = rootView;
    this.ebMain = ebMain;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * after inflating.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eb_main;
      EasyNavigationBar ebMain = rootView.findViewById(id);
      if (ebMain == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout, unlike the LinearLayout
      // roots of the other bindings here.
      return new ActivityMainBinding((RelativeLayout) rootView, ebMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
