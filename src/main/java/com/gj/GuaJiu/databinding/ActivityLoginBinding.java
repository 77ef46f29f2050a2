/*
 * Builds and holds the view tree for the activity_login layout. Both inflate overloads create the
 * tree and pass its root to bind. bind looks up twelve required child views by ID and stores them,
 * with the root, in final fields, so callers reach each child directly instead of calling
 * findViewById again. If any listed ID is absent, bind throws a NullPointerException naming the
 * first missing one, so a layout edit that drops or renames an ID fails at bind time.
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

/**
 * A view binding that contains a root view and provides a convenient reference to each view with
 * an ID.
 *
 * Generated from layout {@code R.layout.activity_login}.
 */
public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbLoginAgree;

  public final CheckBox cbPassword;

  public final EditText etLoginPhone;

  public final EditText etPassword;

  public final LinearLayout llAgree;

  public final LinearLayout llPassword;

  public final LinearLayout llPhone;

  public final TitleView title;

  public final TextView tvChangeLogin;

  public final TextView tvForgetBtn;

  public final TextView tvLoginBtn;

  public final TextView tvTip;

  private ActivityLoginBinding(LinearLayout rootView, CheckBox cbLoginAgree, CheckBox cbPassword,
      EditText etLoginPhone, EditText etPassword, LinearLayout llAgree, LinearLayout llPassword,
      LinearLayout llPhone, TitleView title, TextView tvChangeLogin, TextView tvForgetBtn,
      TextView tvLoginBtn, TextView tvTip) {
    this.rootView = rootView;
    this.cbLoginAgree = cbLoginAgree;
    this.cbPassword = cbPassword;
    this.etLoginPhone = etLoginPhone;
    this.etPassword = etPassword;
    this.llAgree = llAgree;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.title = title;
    this.tvChangeLogin = tvChangeLogin;
    this.tvForgetBtn = tvForgetBtn;
    this.tvLoginBtn = tvLoginBtn;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params are resolved against it.
   * Attachment is forced off there and done by hand afterwards, so bind always gets the layout's
   * own root rather than the parent the inflater would return. When attachToParent is true, parent
   * must be non-null, or addView is called on null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when the block below is left early it still holds the ID
    // that was not found.
    int id;
    // This labelled block acts as a structured jump. Success returns from inside it, and every
    // failed lookup breaks out, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cb_login_agree;
      // findViewById searches rootView and all its descendants. The lookups run in a fixed order,
      // so only the first gap is reported: a layout lacking both et_password and tv_tip reports
      // et_password alone.
      CheckBox cbLoginAgree = rootView.findViewById(id);
      if (cbLoginAgree == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = rootView.findViewById(id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change_login;
      TextView tvChangeLogin = rootView.findViewById(id);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_btn;
      TextView tvForgetBtn = rootView.findViewById(id);
      if (tvForgetBtn == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = rootView.findViewById(id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the view handed to bind to be a LinearLayout itself; any other root class
      // fails here with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, cbLoginAgree, cbPassword,
          etLoginPhone, etPassword, llAgree, llPassword, llPhone, title, tvChangeLogin, tvForgetBtn,
          tvLoginBtn, tvTip);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message identifies
    // the view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
