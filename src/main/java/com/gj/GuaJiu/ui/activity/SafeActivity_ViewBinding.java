package com.gj.GuaJiu.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.GuaJiu.R;

public class SafeActivity_ViewBinding implements Unbinder {
    private SafeActivity target;

    private View viewZhuxiao;

    private View viewLoginPwd;

    private View viewLayoutPhone;

    public SafeActivity_ViewBinding(SafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SafeActivity_ViewBinding(final SafeActivity target, View source) {
        this.target = target;

        viewLoginPwd = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'click'");
        viewLoginPwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        viewLayoutPhone = Utils.findRequiredView(source, R.id.layout_phone, "method 'click'");
        viewLayoutPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        viewZhuxiao = Utils.findRequiredView(source, R.id.tv_zhuxiao, "method 'click'");
        viewZhuxiao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewLoginPwd.setOnClickListener(null);
        viewLoginPwd = null;

        viewLayoutPhone.setOnClickListener(null);
        viewLayoutPhone = null;

        viewZhuxiao.setOnClickListener(null);
        viewZhuxiao = null;
    }
}
