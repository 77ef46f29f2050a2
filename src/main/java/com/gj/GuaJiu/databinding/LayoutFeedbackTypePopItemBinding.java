/*
 * Binds the layout_feedback_type_pop_item layout, a LinearLayout root with an ImageView and a
 * TextView, to typed fields. inflate builds the view tree and hands it to bind. bind resolves both
 * children by ID in order and either constructs the binding or throws, naming the missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class LayoutFeedbackTypePopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView tvCount;

  private LayoutFeedbackTypePopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChoose, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackTypePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackTypePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params, while the attach step
    // stays under this method's control below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_feedback_type_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackTypePopItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id still set to that view's ID; if both views are
    // present, the return inside the block skips the throw.
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new LayoutFeedbackTypePopItemBinding((LinearLayout) rootView, imgChoose, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
