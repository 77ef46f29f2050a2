package com.gj.GuaJiu.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View view7f0a0357;
    private View view7f0a038b;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_get_code_btn, "field 'tvCodeBtn' and method 'click'");
        target.tvCodeBtn = Utils.castView(view, R.id.tv_get_code_btn, "field 'tvCodeBtn'", TextView.class);
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_password, "field 'cbPwd'", CheckBox.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_login_agree, "field 'cbCheck'", CheckBox.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPwd'", EditText.class);
        target.etReferee = Utils.findRequiredViewAsType(source, R.id.et_referee, "field 'etReferee'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCode'", EditText.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TitleView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_register_btn, "field 'tvBtn' and method 'click'");
        target.tvBtn = Utils.castView(view, R.id.tv_register_btn, "field 'tvBtn'", TextView.class);
        view7f0a038b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llReferee = Utils.findRequiredViewAsType(source, R.id.ll_referee, "field 'llReferee'", LinearLayout.class);
        target.lineReferee = Utils.findRequiredView(source, R.id.line_referee, "field 'lineReferee'");
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_referee, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCodeBtn = null;
        target.cbPwd = null;
        target.cbCheck = null;
        target.etPwd = null;
        target.etReferee = null;
        target.etPhone = null;
        target.etCode = null;
        target.mTitleView = null;
        target.tvTip = null;
        target.tvBtn = null;
        target.llReferee = null;
        target.lineReferee = null;
        target.mRadioGroup = null;

        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
        view7f0a038b.setOnClickListener(null);
        view7f0a038b = null;
    }
}
