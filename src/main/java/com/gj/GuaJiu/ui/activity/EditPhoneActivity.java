/*
 * Binds a new phone number after code verification. The code button asks EditPhonePresenter to
 * send a bind code for the typed number and starts a 60-second countdown on that button. The
 * confirm button sends the number and code to setMobile. On successMobile the number is saved
 * under the "phone" preference key, which EditPwdActivity reads, and the screen closes half a
 * second later.
 */
package com.gj.GuaJiu.ui.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.EditPhoneContract;
import com.gj.GuaJiu.mvp.presenter.EditPhonePresenter;
import com.gj.GuaJiu.tool.HideImeUtil;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.CountDown;

public class EditPhoneActivity extends BaseMvpActivity<EditPhonePresenter> implements EditPhoneContract.View{
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCodeBtn;
    private CountDown mCountDown;

    @Override
    public void initView() {
        mPresenter=new EditPhonePresenter(this);
        mPresenter.attachView(this);
        HideImeUtil.wrap(this);
        // 60 seconds in total with one-second ticks, shown on the code button.
        mCountDown = new CountDown(60 * 1000, 1000, tvCodeBtn);
    }

    @OnClick({R.id.tv_code, R.id.confirm})
    void click(View view) {
        // Confirm checks the phone first, then the code, so only the first missing field is
        // reported.
        if (view.getId() == R.id.confirm) {
            if (etPhone.getText().toString().isEmpty()) {
                ToastUtil.showMsg(this, "请输入手机号");
            } else if (etCode.getText().toString().isEmpty()) {
                ToastUtil.showMsg(this, "请输入验证码");
            } else {
                mPresenter.setMobile(etPhone.getText().toString(), etCode.getText().toString());
            }
        } else if (view.getId() == R.id.tv_code) {
            // A code can only be requested once a number has been typed.
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                ToastUtil.showMsg(this, getString(R.string.pl_input_your_phone));
            } else {
                mPresenter.sendBindCode(etPhone.getText().toString());
                // The countdown starts as soon as the request is issued, without waiting for
                // successCode.
                mCountDown.start();
            }
        }
    }

    @Override
    public void successCode() {

    }

    @Override
    public void successMobile() {
        // Saved before closing, so screens that later read "phone" see the new number.
        SharedPreferencesUtil.putString("phone", etPhone.getText().toString());
        new Handler().postDelayed(this::finish, 500L);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_phone;

    }
}
