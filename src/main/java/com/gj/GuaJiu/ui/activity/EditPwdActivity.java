/*
 * Changes the account password after code verification. initView shows the stored phone number
 * masked in an info line, sets up a 60-second countdown on the code button and adds a checkbox
 * that toggles password visibility. The code button asks EditPwdPresenter to send a code without
 * passing a number, and confirm sends the new password and code to setPassword. On successSet the
 * stored token is reset, every tracked activity is finished and LoginActivity is opened.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.App;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.EditPwdContract;
import com.gj.GuaJiu.mvp.presenter.EditPwdPresenter;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.CountDown;

public class EditPwdActivity extends BaseMvpActivity<EditPwdPresenter> implements EditPwdContract.View {
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.cb_pwd_see)
    CheckBox cbPwd;
    @BindView(R.id.tv_code)
    TextView tvCodeBtn;
    private CountDown mCountDown;

    @Override
    public void initView() {
        mPresenter = new EditPwdPresenter(this);
        mPresenter.attachView(this);

        String phone = SharedPreferencesUtil.getString("phone", "");
        // Keeps the first 3 and last 4 characters and stars the rest, so an 11-digit number gets 4
        // stars and keeps its length. Only inputs of at least 7 characters come out the same
        // length as they went in.
        if (!TextUtils.isEmpty(phone)) {
            StringBuilder sbStr = new StringBuilder();
            sbStr.append(phone.subSequence(0, 3));
            for (int i = 0; i < phone.length() - 7; i++) {
                sbStr.append("*");
            }
            sbStr.append(phone.substring(phone.length() - 4));
            phone = sbStr.toString();
        }
        // With no stored number, the message shows an empty string in the number's place.
        tvInfo.setText(String.format("当前手机号为%s，请输入验证码确认操作", phone));
        mCountDown = new CountDown(60 * 1000, 1000, tvCodeBtn);
        initCbPwd();
    }
    private void initCbPwd(){
        // Checked shows the password as plain text; unchecked masks it again.
        cbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                //显示密码
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else{
                //隐藏密码
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @OnClick({R.id.tv_confirm, R.id.tv_code})
    void click(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // The code is checked before the password, so only the first missing field is
            // reported.
            if (etCode.getText().toString().isEmpty()) {
                ToastUtil.showMsg(this, "请输入验证码");
            } else if (etPwd.getText().toString().isEmpty()) {
                ToastUtil.showMsg(this, "请输入密码");
            } else {
                mPresenter.setPassword(etPwd.getText().toString(), etCode.getText().toString());
            }
        } else if (view.getId() == R.id.tv_code) {
            mPresenter.sendPwdEditCode();
            // The countdown starts as soon as the request is issued, without waiting for
            // successSend.
            mCountDown.start();
        }
    }

    @Override
    public void successSend() {

    }

    @Override
    public void successSet() {
        ToastUtil.showMsgShort(this, "修改成功，重新登录");
        // The token is overwritten with "-1" before the activity stack is cleared, so the stored
        // value no longer matches the old token when login starts.
        SharedPreferencesUtil.putString("token","-1");
        App.getInstance().finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP drops any activities above an existing LoginActivity in the task; it is
        // applied after finishAllActivity has already run.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }
}
