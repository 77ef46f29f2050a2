/*
 * Binds the layout activity_register. inflate turns the XML into a view tree, bind looks up
 * nineteen children by id in a fixed order, and the private constructor stores them with the root
 * in final fields. Every field of a returned instance is non-null, because any absent id stops
 * bind with a NullPointerException naming that id. The root is expected to be a LinearLayout, and
 * getRoot hands it back with that type.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLoginAgree;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final CheckBox cbPassword2;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etReferee;

  @NonNull
  public final EditText etRegisterPhone;

  /**
   * Typed as plain View, so only the View API, such as setVisibility, is available on it without a
   * cast. Any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View lineReferee;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReferee;

  /**
   * rbNoReferee and rbReferee are bound by their own ids, independently of rgReferee. The binding
   * does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbNoReferee;

  @NonNull
  public final RadioButton rbReferee;

  @NonNull
  public final RadioGroup rgReferee;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvGetCodeBtn;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final TextView tvTip;

  /**
   * Several parameters share a type (three CheckBoxes, five EditTexts), so two of them passed in
   * swapped order would still compile and bind the wrong fields. bind's argument list must follow
   * this one exactly.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLoginAgree,
      @NonNull CheckBox cbPassword, @NonNull CheckBox cbPassword2, @NonNull EditText etCheckCode,
      @NonNull EditText etPassword, @NonNull EditText etPassword2, @NonNull EditText etReferee,
      @NonNull EditText etRegisterPhone, @NonNull View lineReferee, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llReferee,
      @NonNull RadioButton rbNoReferee, @NonNull RadioButton rbReferee,
      @NonNull RadioGroup rgReferee, @NonNull TitleView title, @NonNull TextView tvGetCodeBtn,
      @NonNull TextView tvRegisterBtn, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cbLoginAgree = cbLoginAgree;
    this.cbPassword = cbPassword;
    this.cbPassword2 = cbPassword2;
    this.etCheckCode = etCheckCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etReferee = etReferee;
    this.etRegisterPhone = etRegisterPhone;
    this.lineReferee = lineReferee;
    this.llAgree = llAgree;
    this.llPhone = llPhone;
    this.llReferee = llReferee;
    this.rbNoReferee = rbNoReferee;
    this.rbReferee = rbReferee;
    this.rgReferee = rgReferee;
    this.title = title;
    this.tvGetCodeBtn = tvGetCodeBtn;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the root has already been added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // cb_login_agree is checked first and tv_tip last. If only tv_tip is absent, all eighteen
    // earlier lookups still run before the failure is reported.
    missingId: {
      id = R.id.cb_login_agree;
      CheckBox cbLoginAgree = rootView.findViewById(id);
      if (cbLoginAgree == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = rootView.findViewById(id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.cb_password2;
      CheckBox cbPassword2 = rootView.findViewById(id);
      if (cbPassword2 == null) {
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

      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_referee;
      EditText etReferee = rootView.findViewById(id);
      if (etReferee == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = rootView.findViewById(id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.line_referee;
      View lineReferee = rootView.findViewById(id);
      if (lineReferee == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_referee;
      LinearLayout llReferee = rootView.findViewById(id);
      if (llReferee == null) {
        break missingId;
      }

      id = R.id.rb_no_referee;
      RadioButton rbNoReferee = rootView.findViewById(id);
      if (rbNoReferee == null) {
        break missingId;
      }

      id = R.id.rb_referee;
      RadioButton rbReferee = rootView.findViewById(id);
      if (rbReferee == null) {
        break missingId;
      }

      id = R.id.rg_referee;
      RadioGroup rgReferee = rootView.findViewById(id);
      if (rgReferee == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById infers TitleView from the assignment, so a view with id title of another type
      // throws ClassCastException here rather than taking the missing-id path.
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_get_code_btn;
      TextView tvGetCodeBtn = rootView.findViewById(id);
      if (tvGetCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      TextView tvRegisterBtn = rootView.findViewById(id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all nineteen lookups succeed, and fails with
      // ClassCastException if the layout root has another type.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbLoginAgree, cbPassword,
          cbPassword2, etCheckCode, etPassword, etPassword2, etReferee, etRegisterPhone, lineReferee,
          llAgree, llPhone, llReferee, rbNoReferee, rbReferee, rgReferee, title, tvGetCodeBtn,
          tvRegisterBtn, tvTip);
    }
    // The id left in id is resolved to its resource name so the message points at the layout
    // entry, not at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
