/*
 * Password login screen. The login button is styled as enabled only when a phone number and
 * password are entered and the agreement box is ticked. A tap re-checks those conditions before
 * the presenter is asked to log in. On success the token and phone are saved to shared
 * preferences, and the saved phone prefills the field next time. Phrases in the tip text become
 * links that open a web page screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.gj.GuaJiu.ui.view.TitleView;
import com.gj.GuaJiu.ui.view.URLSpanNoUnderline;
import com.gyf.immersionbar.ImmersionBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录页面
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {


  @BindView(R.id.title)
  TitleView mTitleView;
  @BindView(R.id.et_login_phone)
  EditText etPhone;
  @BindView(R.id.ll_password)
  LinearLayout llPassword;
  @BindView(R.id.et_password)
  EditText etPwd;
  @BindView(R.id.cb_password)
  CheckBox cbPwd;
  @BindView(R.id.tv_login_btn)
  TextView tvLoginBtn;
  @BindView(R.id.cb_login_agree)
  CheckBox cbCheck;
  @BindView(R.id.tv_tip)
  TextView tvTip;
  private long firstTime = 0;

  @Override
  public int getLayoutId() {
    return R.layout.activity_login;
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
    // 注册按钮
    mTitleView.rightLister(false, new TitleView.listerRight() {
      @Override
      public void onClick() {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
      }
    });
    // A color value of 0 is fully transparent.
    mTitleView.setBgColor(0);
    mTitleView.setTitleColor(Color.WHITE);

    // The listeners are registered and the button is set disabled before the saved phone is filled
    // in below.
    initCbPwd();

    // 默认填充上次登录的手机号
    String phone = SharedPreferencesUtil.getString("phone", "");
    // Filling the field fires the phone watcher. The agreement box is still unticked at this
    // point, so the watcher returns early and the button stays disabled.
    etPhone.setText(phone);
  }

  /**
   * 密码显示隐藏、协议勾选、输入监听与协议链接的初始化
   */
  private void initCbPwd() {
    // 眼睛 切换显示密码
    cbPwd.setOnCheckedChangeListener(((buttonView, isChecked) -> {
      if (isChecked) {
        // 显示密码
        etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      } else {
        // 隐藏密码
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
      // 光标移到末尾
      etPwd.setSelection(etPwd.getText().length());
    }));

    // 同意协议按钮点击监听
    cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking the box enables the button only when both fields hold text. Unticking it always
        // disables the button.
        if (isChecked && !TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(
            etPwd.getText().toString())) {
          setBtn(true);
        } else {
          setBtn(false);
        }
      }
    });

    // 手机号密码 输入 监听是否达到 按钮可点击的条件
    etPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // An empty phone always disables the button. When the phone has text but the box is
        // unticked, the button is left as it is. Only two filled fields plus a ticked box enable
        // it.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
          setBtn(false);
        } else {
          if (!cbCheck.isChecked()) {
            return;
          }
          if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(
              etPwd.getText().toString())) {
            setBtn(true);
          }
        }
      }
    });
    etPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Mirrors the phone watcher, with the roles of the two fields swapped.
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
          setBtn(false);
        } else {
          if (!cbCheck.isChecked()) {
            return;
          }
          if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(
              etPwd.getText().toString())) {
            setBtn(true);
          }
        }
      }
    });
    // 隐私协议相关
    String s = tvTip.getText().toString();
    SpannableString spannable = new SpannableString(s);
    // The string resource is compiled as a regular expression. Each occurrence of the privacy
    // phrase in the tip gets a clickable span covering exactly the matched characters.
    // Regex-special characters in that resource would change what matches.
    Pattern privacy = Pattern.compile(getResources().getString(R.string.xie_yi2));
    Matcher privacyMatcher = privacy.matcher(spannable);
    while (privacyMatcher.find()) {
      int start = privacyMatcher.start();
      int end = privacyMatcher.end();
      // Each click opens the web page screen, passing the address and title as the "url" and
      // "title" extras.
      spannable.setSpan(new URLSpanNoUnderline("") {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(LoginActivity.this, H5Activity.class);
          intent.putExtra("url", "http://app.company.example/web/page/index/page/privac_policy.html");
          intent.putExtra("title", "隐私政策");
          startActivity(intent);
        }
      }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    // Matching again on the same spannable works because spans do not change its text. A phrase
    // matched by both patterns would carry both spans.
    Pattern agreement = Pattern.compile(getResources().getString(R.string.xie_yi));
    Matcher agreementMatcher = agreement.matcher(spannable);
    while (agreementMatcher.find()) {
      int start = agreementMatcher.start();
      int end = agreementMatcher.end();
      spannable.setSpan(new URLSpanNoUnderline("") {
        @Override
        public void onClick(View widget) {
          Intent intent = new Intent(LoginActivity.this, H5Activity.class);
          intent.putExtra("url", "http://app.company.example/web/page/index/page/user_agreement.html");
          intent.putExtra("title", "用户协议");
          startActivity(intent);
        }
      }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    tvTip.setText(spannable);
    // Without a LinkMovementMethod the spans would still be drawn, but taps would not reach their
    // onClick.
    tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    // 设置按钮状态
    setBtn(false);
  }

  /**
   * Only clickability and background change here. The click handler still validates the fields on
   * its own.
   */
  private void setBtn(boolean can) {
    if (can) {
      tvLoginBtn.setClickable(true);
      tvLoginBtn.setBackgroundResource(R.drawable.shape_main_20dp_btn);
    } else {
      tvLoginBtn.setClickable(false);
      tvLoginBtn.setBackgroundResource(R.drawable.shape_no_click_20dp_btn);
    }
  }

  @OnClick({R.id.tv_change_login, R.id.tv_forget_btn, R.id.tv_login_btn, R.id.ll_agree})
  void click(View view) {
    String phone = etPhone.getText().toString();
    String pwd = etPwd.getText().toString();
    switch (view.getId()) {
      case R.id.tv_change_login:
        // 切换到快速登录
        startActivity(new Intent(LoginActivity.this, LoginFastActivity.class));
        // Finishing replaces this screen with the fast login one instead of stacking the two.
        finish();
        break;
      case R.id.tv_forget_btn:
        startActivity(new Intent(LoginActivity.this, ResetPwdActivity.class));
        break;
      case R.id.tv_login_btn:
        // The checks run in the order phone, password, agreement, and the first failure shows its
        // toast and stops. With both fields empty, only the phone prompt appears.
        if (TextUtils.isEmpty(phone)) {
          ToastUtil.showMsg(this, getString(R.string.pl_input_your_phone));
          break;
        }
        if (TextUtils.isEmpty(pwd)) {
          ToastUtil.showMsg(this, getString(R.string.pl_input_your_password));
          return;
        }
        if (!cbCheck.isChecked()) {
          ToastUtil.showMsg(this, "请同意隐私政策");
          return;
        }
        mPresenter.Login(phone, pwd);
        break;
      // 协议切换按钮
      case R.id.ll_agree:
        // Tapping anywhere on the agreement row toggles the box, which runs the checkbox listener
        // and updates the button.
        cbCheck.setChecked(!cbCheck.isChecked());
        break;
      default:
        break;
    }

  }

  @Override
  public void onSuccess(LoginEntity bean) {
    // 保存登录凭证和本次登录的手机号
    SharedPreferencesUtil.putString("token", bean.getToken());
    // The phone is read from the field when the response arrives, so any edit made during the
    // request is what gets saved.
    SharedPreferencesUtil.putString("phone", etPhone.getText().toString());
    finish();
  }
}
