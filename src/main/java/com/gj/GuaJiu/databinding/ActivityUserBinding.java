/*
 * Wraps the activity_user layout with a LinearLayout root and ten required children: a
 * CircleImageView, four LinearLayouts, a TitleView and four TextViews. Both inflate overloads
 * funnel into bind, which finds each child by id and then passes them all to the private
 * constructor; no other path creates an instance. If a child is absent, bind throws a
 * NullPointerException whose message carries the resource name of that id.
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
import com.gj.GuaJiu.ui.view.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the imported circleimageview library, so the head_img view in
   * the layout must be that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutNickName;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * R.id.title_view is also resolved by ActivityWebBinding; R ids are app-wide, and each binding
   * searches only inside its own root.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNickname;

  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headImg,
      @NonNull LinearLayout layoutBirthday, @NonNull LinearLayout layoutCode,
      @NonNull LinearLayout layoutNickName, @NonNull LinearLayout llMsg,
      @NonNull TitleView titleView, @NonNull TextView tvBirthday, @NonNull TextView tvCode,
      @NonNull TextView tvHeader, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.layoutBirthday = layoutBirthday;
    this.layoutCode = layoutCode;
    this.layoutNickName = layoutNickName;
    this.llMsg = llMsg;
    this.titleView = titleView;
    this.tvBirthday = tvBirthday;
    this.tvCode = tvCode;
    this.tvHeader = tvHeader;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so layout params on the XML root are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than the
    // parent. Attaching, when requested, is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups follow field order. If tv_code and tv_nickname are both absent, the break happens at
    // tv_code, the eighth of ten, and only it is named.
    missingId: {
      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      LinearLayout layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_nick_name;
      LinearLayout layoutNickName = rootView.findViewById(id);
      if (layoutNickName == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ActivityUserBinding((LinearLayout) rootView, headImg, layoutBirthday, layoutCode,
          layoutNickName, llMsg, titleView, tvBirthday, tvCode, tvHeader, tvNickname);
    }
    // id keeps the value of the failed lookup; getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
