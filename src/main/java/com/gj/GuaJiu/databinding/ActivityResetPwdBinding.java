/*
 * Binds the layout activity_reset_pwd, resolving eight child views by id and keeping them with the
 * root in final fields. inflate builds the tree and attaches it when asked. bind then checks each
 * id in turn and either constructs the binding or throws a NullPointerException naming the first
 * id not found.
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
import com.gj.GuaJiu.ui.view.TitleView;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etResetPwdPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvGetCodeBtn;

  @NonNull
  public final TextView tvResetBtn;

  /**
   * Three EditText parameters sit next to each other, so bind must pass them in this exact order.
   * A swap would compile and bind the wrong fields.
   */
  private ActivityResetPwdBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPassword,
      @NonNull EditText etCheckCode, @NonNull EditText etPassword,
      @NonNull EditText etResetPwdPhone, @NonNull LinearLayout llPhone, @NonNull TitleView title,
      @NonNull TextView tvGetCodeBtn, @NonNull TextView tvResetBtn) {
    this.rootView = rootView;
    this.cbPassword = cbPassword;
    this.etCheckCode = etCheckCode;
    this.etPassword = etPassword;
    this.etResetPwdPhone = etResetPwdPhone;
    this.llPhone = llPhone;
    this.title = title;
    this.tvGetCodeBtn = tvGetCodeBtn;
    this.tvResetBtn = tvResetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is left to addView, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if et_password is missing, cb_password and et_check_code have already been
    // found and the exception names et_password. ll_phone and later ids are never searched.
    missingId: {
      id = R.id.cb_password;
      CheckBox cbPassword = rootView.findViewById(id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.et_check_code;
      EditText etCheckCode = rootView.findViewById(id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_reset_pwd_phone;
      EditText etResetPwdPhone = rootView.findViewById(id);
      if (etResetPwdPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with id title that is not a TitleView fails with ClassCastException at this
      // assignment, not with the missing-id message.
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_get_code_btn;
      TextView tvGetCodeBtn = rootView.findViewById(id);
      if (tvGetCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_reset_btn;
      TextView tvResetBtn = rootView.findViewById(id);
      if (tvResetBtn == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a wrong root type surfaces as
      // ClassCastException.
      return new ActivityResetPwdBinding((LinearLayout) rootView, cbPassword, etCheckCode,
          etPassword, etResetPwdPhone, llPhone, title, tvGetCodeBtn, tvResetBtn);
    }
    // Turns the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
