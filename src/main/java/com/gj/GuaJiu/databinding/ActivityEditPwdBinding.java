/*
 * Binds the password-change layout's six children, including a CheckBox, two EditTexts and three
 * TextViews, to final fields under a LinearLayout root. Instances come from inflate, which builds
 * the view tree and calls bind, or from bind on a tree built elsewhere. bind checks the ids from
 * cb_pwd_see through tv_info one at a time and stops at the first that findViewById cannot find,
 * reporting it by resource name. With all six present, it calls the private constructor.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityEditPwdBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPwdSee;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  private ActivityEditPwdBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwdSee,
      @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull TextView tvCode,
      @NonNull TextView tvConfirm, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.cbPwdSee = cbPwdSee;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root carries no container layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any break lands after this block, where id is still the one being looked up when null came
    // back.
    missingId: {
      id = R.id.cb_pwd_see;
      CheckBox cbPwdSee = rootView.findViewById(id);
      if (cbPwdSee == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEditPwdBinding((LinearLayout) rootView, cbPwdSee, etCode, etPwd, tvCode,
          tvConfirm, tvInfo);
    }
    // getResourceName maps, for example, the et_pwd id to its full name ending in id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
