package com.gj.GuaJiu.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public class ResetPwdActivity_ViewBinding implements Unbinder {
    private ResetPwdActivity target;

    private View view7f0a038e;
    private View view7f0a0357;

    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_password, "field 'cbPwd'", CheckBox.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPwd'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_reset_pwd_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code_btn, "field 'tvCodeBtn' and method 'click'");
        target.tvCodeBtn = Utils.castView(view, R.id.tv_get_code_btn, "field 'tvCodeBtn'", TextView.class);
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvBtn' and method 'click'");
        target.tvBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvBtn'", TextView.class);
        view7f0a038e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TitleView.class);
    }

    @Override
    public void unbind() {
        ResetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbPwd = null;
        target.etPwd = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCodeBtn = null;
        target.tvBtn = null;
        target.mTitleView = null;

        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
        view7f0a038e.setOnClickListener(null);
        view7f0a038e = null;
    }
}
