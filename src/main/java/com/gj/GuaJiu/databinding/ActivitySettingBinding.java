/*
 * Wraps the activity_setting layout: a LinearLayout root plus eight required children, one
 * RelativeLayout and seven TextViews, exposed as final public fields. inflate creates the view
 * tree and hands it to bind. bind resolves each child by id and is the only place the private
 * constructor is called, so no instance has a null field. If any id is absent, the call fails with
 * an exception carrying that id's resource name.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUserXieyi;

  /**
   * Takes already-resolved views by position. Seven TextView parameters sit in a row, so
   * reordering them in bind would still compile but wire the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAccountSafe, @NonNull TextView tvAddress,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvOutLogin, @NonNull TextView tvPrivate,
      @NonNull TextView tvUserXieyi) {
    this.rootView = rootView;
    this.rlInfo = rlInfo;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSafe = tvAccountSafe;
    this.tvAddress = tvAddress;
    this.tvBaseInfo = tvBaseInfo;
    this.tvOutLogin = tvOutLogin;
    this.tvPrivate = tvPrivate;
    this.tvUserXieyi = tvUserXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so bind always receives the layout's own root
    // rather than the parent. Attaching, when asked, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Example: a layout without tv_address and tv_private stops at the tv_address check, the
    // fourth of eight, so tv_private is never looked up or reported.
    missingId: {
      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_safe;
      TextView tvAccountSafe = rootView.findViewById(id);
      if (tvAccountSafe == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = rootView.findViewById(id);
      if (tvOutLogin == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_user_xieyi;
      TextView tvUserXieyi = rootView.findViewById(id);
      if (tvUserXieyi == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, rlInfo, tvAboutUs, tvAccountSafe,
          tvAddress, tvBaseInfo, tvOutLogin, tvPrivate, tvUserXieyi);
    }
    // id still holds the lookup that broke out; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
