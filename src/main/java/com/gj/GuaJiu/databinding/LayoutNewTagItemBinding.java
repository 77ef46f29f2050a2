/*
 * Maps the layout_new_tag_item layout onto typed fields: a LinearLayout root with a CheckBox, a
 * CircleImageView, a FrameLayout, a TextView and a plain View. bind checks the five IDs in turn
 * and constructs the binding only when all of them resolve; otherwise the ID held at the break
 * becomes the exception message. The inflate overloads only add view creation and optional
 * attachment in front of bind.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNewTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMsg;

  @NonNull
  public final CircleImageView civRound;

  @NonNull
  public final FrameLayout layoutAll;

  @NonNull
  public final TextView tvAll;

  /**
   * Typed as a plain View, so bind accepts any view class under view_line.
   */
  @NonNull
  public final View viewLine;

  private LayoutNewTagItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMsg,
      @NonNull CircleImageView civRound, @NonNull FrameLayout layoutAll, @NonNull TextView tvAll,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbMsg = cbMsg;
    this.civRound = civRound;
    this.layoutAll = layoutAll;
    this.tvAll = tvAll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_new_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewTagItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result. For example, with layout_all missing, id holds
    // R.id.layout_all, and tv_all and view_line are never searched.
    missingId: {
      id = R.id.cb_msg;
      CheckBox cbMsg = rootView.findViewById(id);
      if (cbMsg == null) {
        break missingId;
      }

      id = R.id.civ_round;
      CircleImageView civRound = rootView.findViewById(id);
      if (civRound == null) {
        break missingId;
      }

      id = R.id.layout_all;
      FrameLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutNewTagItemBinding((LinearLayout) rootView, cbMsg, civRound, layoutAll,
          tvAll, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
