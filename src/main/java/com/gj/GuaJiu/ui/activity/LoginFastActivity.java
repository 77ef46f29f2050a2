/*
 * Logs in with a phone number and a verification code. initView styles the status bar and title,
 * attaches a 60-second countdown to the code button and prefills the last saved phone. initTip
 * turns the agreement phrases into links that open H5Activity. click checks the input before
 * asking the presenter to send a code or log in. onSuccess saves the token and phone to
 * preferences and closes the screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.LoginEntity;
import com.gj.GuaJiu.mvp.contract.LoginContract;
import com.gj.GuaJiu.mvp.presenter.LoginPresenter;
import com.gj.GuaJiu.tool.HideImeUtil;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.CountDown;
import com.gj.GuaJiu.ui.view.TitleView;
import com.gj.GuaJiu.ui.view.URLSpanNoUnderline;
import com.gyf.immersionbar.ImmersionBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 验证码快捷登录
 */
public class LoginFastActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

  @BindView(R.id.title)
  TitleView mTitleView;
  @BindView(R.id.et_login_phone)
  EditText etPhone;
  @BindView(R.id.et_check_code)
  EditText etCode;
  @BindView(R.id.tv_get_code_btn)
  TextView tvCodeBtn;
  @BindView(R.id.cb_login_agree)
  CheckBox cbCheck;
  @BindView(R.id.tv_tip)
  TextView tvTip;

  private CountDown mCountDown;

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_fast;
  }

  @Override
  public void initView() {
    mPresenter = new LoginPresenter(this);
    mPresenter.attachView(this);
    isChangerImmersionBar = true;
    ImmersionBar.with(this).fitsSystemWindows(true)
        .statusBarColor(R.color.c_f84f32)
        .statusBarDarkFont(true, 0.2f)
        .navigationBarEnable(false).init();
    HideImeUtil.wrap(this);
    // The title's right-hand action opens RegisterActivity.
    mTitleView.rightLister(false, () -> startActivity(new Intent(this, RegisterActivity.class)));
    mTitleView.setBgColor(0);
    mTitleView.setTitleColor(Color.WHITE);
    // 60,000 ms total at 1,000 ms steps gives 60 one-second ticks on the code button.
    mCountDown = new CountDown(60 * 1000, 1000, tvCodeBtn);
    // Prefills the number that onSuccess saved on an earlier login, or leaves the field empty.
    etPhone.setText(SharedPreferencesUtil.getString("phone", ""));
    initTip();
  }

  /**
   * 协议链接
   */
  private void initTip() {
    // Copies the tip's current text so that spans can be attached to it and set back.
    SpannableString spannable = new SpannableString(tvTip.getText().toString());
    setLink(spannable, R.string.xie_yi2, "http://app.company.example/web/page/index/page/privac_policy.html", "隐私政策");
    setLink(spannable, R.string.xie_yi, "http://app.company.example/web/page/index/page/user_agreement.html", "用户协议");
    tvTip.setText(spannable);
    tvTip.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void setLink(SpannableString spannable, int phrase, String url, String title) {
    // The phrase text is compiled as a regular expression, and every match in the tip becomes a
    // link.
    Matcher matcher = Pattern.compile(getString(phrase)).matcher(spannable);
    while (matcher.find()) {
      // Each link opens H5Activity with its own url and title.
      spannable.setSpan(new URLSpanNoUnderline("") {
        @Override
        public void onClick(View widget) {
          Intent intent = new Intent(LoginFastActivity.this, H5Activity.class);
          intent.putExtra("url", url);
          intent.putExtra("title", title);
          startActivity(intent);
        }
      }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  @OnClick({R.id.tv_change_login, R.id.tv_forget_btn, R.id.tv_get_code_btn, R.id.tv_login_btn, R.id.ll_agree})
  void click(View view) {
    // Both fields are read up front, although only the code and login branches use them.
    String phone = etPhone.getText().toString();
    String code = etCode.getText().toString();
    switch (view.getId()) {
      case R.id.tv_change_login:
        // 切换到密码登录
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing here means back from password login does not return to this screen.
        finish();
        break;
      case R.id.tv_forget_btn:
        startActivity(new Intent(this, ResetPwdActivity.class));
        break;
      case R.id.tv_get_code_btn:
        if (TextUtils.isEmpty(phone)) {
          ToastUtil.showMsg(this, getString(R.string.pl_input_your_phone));
          break;
        }
        // The countdown starts together with the request; the only check is that the phone field
        // is not empty.
        mCountDown.start();
        mPresenter.sendLoginCode(phone);
        break;
      case R.id.tv_login_btn:
        // Checks run in order (phone, then code, then agreement), so only the first missing item
        // is reported.
        if (TextUtils.isEmpty(phone)) {
          ToastUtil.showMsg(this, getString(R.string.pl_input_your_phone));
        } else if (TextUtils.isEmpty(code)) {
          ToastUtil.showMsg(this, getString(R.string.pl_input_check_code));
        } else if (!cbCheck.isChecked()) {
          ToastUtil.showMsg(this, "请同意隐私政策");
        } else {
          mPresenter.LoginByCode(phone, code);
        }
        break;
      case R.id.ll_agree:
        // Tapping anywhere on the agreement row toggles the checkbox.
        cbCheck.setChecked(!cbCheck.isChecked());
        break;
      default:
        break;
    }
  }

  @Override
  public void onSuccess(LoginEntity bean) {
    SharedPreferencesUtil.putString("token", bean.getToken());
    // The phone saved here is what initView prefills next time, and what SafeActivity displays.
    SharedPreferencesUtil.putString("phone", etPhone.getText().toString());
    finish();
  }
}
