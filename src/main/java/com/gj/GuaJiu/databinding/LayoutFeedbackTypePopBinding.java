/*
 * Holds typed references to the views of the layout_feedback_type_pop layout: a LinearLayout root
 * containing a RecyclerView, an ImageView and a TextView. Both inflate overloads lead into bind.
 * bind looks up each child by resource ID and either returns a fully populated instance or throws,
 * so every public field is non-null once an instance exists.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class LayoutFeedbackTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private LayoutFeedbackTypePopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so a true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_feedback_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackTypePopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID of the first view
    // not found, which the message below names.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException even though all three children were found.
      return new LayoutFeedbackTypePopBinding((LinearLayout) rootView, recyclerView, tvCancel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
