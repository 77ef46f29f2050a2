/*
 * Bottom sheet that shows a phone number and hands both the number row and the cancel button to
 * one caller-supplied click listener, which tells them apart by view id. The sheet spans the full
 * screen width.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gj.GuaJiu.R;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class CustomerServicePop extends BottomPopupView {
    private TextView tv_link_tel, tv_cancel;
    private View.OnClickListener onClickListener;
    private String phoneTel;
    private String tel_time;

    public CustomerServicePop(Context context, View.OnClickListener onClickListener, String tel, String tel_time) {
        super(context);
        this.onClickListener = onClickListener;
        this.phoneTel = tel;
        this.tel_time = tel_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_link_tel = findViewById(R.id.tv_link_tel);
        // This popup never dismisses itself, so closing it on either click is the listener's job.
        tv_link_tel.setOnClickListener(onClickListener);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(onClickListener);
        tv_link_tel.setText(phoneTel);
    }

    @Override
    protected int getMaxWidth() {
        return ArmsUtils.getScreenWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_customer_service;
    }
}
