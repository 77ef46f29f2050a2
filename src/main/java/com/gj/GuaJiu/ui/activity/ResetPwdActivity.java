/*
 * Password-reset screen that takes a phone number, a verification code and a new password and
 * sends the requests to the presenter. initView attaches the presenter, styles the status bar and
 * title, creates the countdown and then calls initCbPwd. That method adds a watcher to each of the
 * three fields to enable or disable the reset button through setBtn. A get-code tap starts the
 * countdown and requests a code; a reset tap checks the fields and calls resetPwd, and onSuccess
 * shows the message and closes the screen a second later.
 */
package com.gj.GuaJiu.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.ResetPwdContract;
import com.gj.GuaJiu.mvp.presenter.ResetPwdPresenter;
import com.gj.GuaJiu.tool.HideImeUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.CountDown;
import com.gj.GuaJiu.ui.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;

public class ResetPwdActivity extends BaseMvpActivity<ResetPwdPresenter> implements ResetPwdContract.View{
    @BindView(R.id.cb_password)
    CheckBox cbPwd;
    @BindView(R.id.et_reset_pwd_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPwd;
    @BindView(R.id.et_check_code)
    EditText etCode;
    @BindView(R.id.title)
    TitleView mTitleView;
    @BindView(R.id.tv_reset_btn)
    TextView tvBtn;

    @BindView(R.id.tv_get_code_btn)
    TextView tvCodeBtn;

    /**
     * Created in initView and started directly from the get-code click, not from a presenter
     * callback.
     */
    private CountDown mCountDown;



    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initView() {
        // The presenter is attached before any click can reach mPresenter.
        mPresenter = new ResetPwdPresenter(this);
        mPresenter.attachView(this);
        isChangerImmersionBar = true;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c_f84f32)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
        HideImeUtil.wrap(this);
        // Same timing as registration: 60,000 ms in total with a 1,000 ms tick.
        mCountDown= new CountDown(60 * 1000, 1000, tvCodeBtn);
        mTitleView.setBgColor(0);
        mTitleView.setTitleColor(Color.WHITE);
        initCbPwd();
    }

    private void initCbPwd() {
        // Toggles plain or masked password display; the caret is not moved here.
        cbPwd.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            else etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        });
        // Each of the three watchers follows the same rule: if its own field is empty, the button
        // is disabled; otherwise the button is enabled only when phone, code and password all have
        // text. For example, with phone and password filled, typing "1" as the code enables it,
        // and deleting it disables it again.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etPhone.getText().toString())) setBtn(false);
                else if (!TextUtils.isEmpty(etPhone.getText().toString())&&!TextUtils.isEmpty(etCode.getText().toString())&&!TextUtils.isEmpty(etPwd.getText().toString())) {
                    setBtn(true);
                }
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etPwd.getText().toString())) setBtn(false);
                else if (!TextUtils.isEmpty(etPhone.getText().toString())&&!TextUtils.isEmpty(etCode.getText().toString())&&!TextUtils.isEmpty(etPwd.getText().toString())) {
                    setBtn(true);
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etCode.getText().toString())) setBtn(false);
                else if (!TextUtils.isEmpty(etPhone.getText().toString())&&!TextUtils.isEmpty(etCode.getText().toString())&&!TextUtils.isEmpty(etPwd.getText().toString())) {
                    setBtn(true);
                }
            }
        });
        // The button starts disabled until a watcher finds all three fields filled.
        setBtn(false);
    }
    
    /**
     * Keeps clickability and background in step, like the register screen.
     */
    private void setBtn(boolean b) {
        if (b) {
            tvBtn.setClickable(true);
            tvBtn.setBackgroundResource(R.drawable.shape_main_20dp_btn);
        } else {
            tvBtn.setClickable(false);
            tvBtn.setBackgroundResource(R.drawable.shape_no_click_20dp_btn);
        }
    }

    @OnClick({R.id.tv_reset_btn,R.id.tv_get_code_btn})
    void click(View view) {
        String sPhone=etPhone.getText().toString();
        String sPwd=etPwd.getText().toString();
        String sCode=etCode.getText().toString();
        switch (view.getId()) {
            case R.id.tv_get_code_btn:
                if (TextUtils.isEmpty(sPhone)) ToastUtil.showMsg(this, getString(R.string.pl_input_your_phone));
                else {
                    // The countdown starts as soon as the code request is issued, before and
                    // whatever the presenter returns.
                    mCountDown.start();
                    mPresenter.sendForgetCode(sPhone);
                }
                break;
            case R.id.tv_reset_btn:
                // Fields are checked in the order phone, code, password, and only the first empty
                // one is reported.
                if (TextUtils.isEmpty(sPhone)) ToastUtil.showMsg(this, getString(R.string.pl_input_your_phone));
                else if(TextUtils.isEmpty(sCode))ToastUtil.showMsg(this, getString(R.string.pl_input_check_code));

                else if(TextUtils.isEmpty(sPwd))ToastUtil.showMsg(this, getString(R.string.pl_input_your_password));
                else {
                    // The argument order is phone, password, code.
                    mPresenter.resetPwd(sPhone,sPwd,sCode);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtil.showMsg(this, msg);
        // finish is delayed by 1,000 ms so the toast is visible before the screen closes.
        new Handler().postDelayed(this::finish, 1000);
    }
}
