/*
 * Holds direct references to the four children of the dialog_share_bottom layout, which are three
 * LinearLayouts and a TextView under a LinearLayout root. The inflate methods create the view tree
 * and pass its root to bind. bind looks up each child by ID once, so callers can use the fields
 * without further searches. If any child is absent, bind throws instead of returning a partly
 * filled object.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * 底部分享界面
 */
public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final TextView tvCancel;

  private DialogShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCircle, @NonNull LinearLayout layoutFriend,
      @NonNull LinearLayout layoutPhoto, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutCircle = layoutCircle;
    this.layoutFriend = layoutFriend;
    this.layoutPhoto = layoutPhoto;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only when attachToParent is true, so
    // bind always gets the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so when a lookup returns null and the labeled block is
    // left, the message below names that exact view. For example, a layout lacking tv_cancel is
    // reported as tv_cancel after the other three were found.
    int id;
    missingId: {
      id = R.id.layout_circle;
      LinearLayout layoutCircle = rootView.findViewById(id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.layout_friend;
      LinearLayout layoutFriend = rootView.findViewById(id);
      if (layoutFriend == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a LinearLayout for
      // the cast to pass.
      return new DialogShareBottomBinding((LinearLayout) rootView, layoutCircle, layoutFriend,
          layoutPhoto, tvCancel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
