/*
 * Registration screen that takes a phone number, a verification code, a password and an optional
 * referee code, then sends code and register requests to the presenter. initView attaches the
 * presenter, styles the status bar and title, builds the countdown and wires the listeners. Text
 * watchers and the agreement checkbox all pass through setBtn, which switches the register
 * button's clickability and background together. Two phrases in the agreement tip become clickable
 * spans that open H5Activity. The presenter calls successSend to start the resend countdown and
 * onSuccess to show a message and close the screen a second later.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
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
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.RegisterContract;
import com.gj.GuaJiu.mvp.presenter.RegisterPresenter;
import com.gj.GuaJiu.tool.HideImeUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.CountDown;
import com.gj.GuaJiu.ui.view.TitleView;
import com.gj.GuaJiu.ui.view.URLSpanNoUnderline;
import com.gyf.immersionbar.ImmersionBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
   @BindView(R.id.tv_get_code_btn)
    TextView tvCodeBtn;
    @BindView(R.id.cb_password)
    CheckBox cbPwd;
    @BindView(R.id.cb_login_agree)
    CheckBox cbCheck;
    @BindView(R.id.et_password)
    EditText etPwd;
    @BindView(R.id.et_referee)
    EditText etReferee;
    @BindView(R.id.et_register_phone)
    EditText etPhone;
    @BindView(R.id.et_check_code)
    EditText etCode;
    @BindView(R.id.title)
    TitleView mTitleView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_register_btn)
    TextView tvBtn;
    @BindView(R.id.ll_referee)
    LinearLayout llReferee;
    @BindView(R.id.line_referee)
    View lineReferee;
    @BindView(R.id.rg_referee)
    RadioGroup mRadioGroup;

    /**
     * Created in initView and bound to the get-code button; it is started only from successSend,
     * so it must exist before the presenter can call back.
     */
    private CountDown mCountDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, before any click handler can reach
        // mPresenter.
        mPresenter = new RegisterPresenter(this);
        mPresenter.attachView(this);
        isChangerImmersionBar = true;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c_f84f32)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
        HideImeUtil.wrap(this);
        // 60 * 1000 = 60,000 ms in total with a 1,000 ms tick, so the button counts through 60
        // ticks.
        mCountDown = new CountDown(60 * 1000, 1000, tvCodeBtn);
        // Colour int 0 is fully transparent ARGB, so the page background shows through the title
        // bar.
        mTitleView.setBgColor(0);
        mTitleView.setTitleColor(Color.WHITE);
        // initCbPwd also wires the field watchers and the agreement links, and it ends with
        // setBtn(false), so the register button starts disabled.
        initCbPwd();

        initReferee();
    }

    private void initReferee() {
        // Choosing "no referee" hides the row and also clears the field, so a referee code typed
        // earlier is not sent by register as sRefereeCode.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_referee) {
                    llReferee.setVisibility(View.VISIBLE);
                    lineReferee.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb_no_referee) {
                    llReferee.setVisibility(View.GONE);
                    lineReferee.setVisibility(View.GONE);
                    etReferee.setText("");
                }
            }
        });
    }

    private void initCbPwd() {
        cbPwd.setOnCheckedChangeListener((compoundButton, b) -> {
            // A checked box shows the password as plain text, and an unchecked box masks it again.
            if (b) etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            else etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the caret back at the end of the text after the display mode changes.
            etPwd.setSelection(etPwd.getText().length());
        });
        // Only the three required fields are watched; the referee field is optional and never
        // affects the button.
        setBtnState(etPhone);
        setBtnState(etCode);
        setBtnState(etPwd);
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // The button is enabled only when the box is checked and phone, code and
                    // password are all non-empty; unchecking the box always disables it.
                    if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(etPwd.getText().toString())) {
                        setBtn(true);
                    } else {
                        setBtn(false);
                    }
                } else setBtn(false);
            }
        });
        String xieYi = tvTip.getText().toString();
        SpannableString spannableString = new SpannableString(xieYi);
        // The string resource is compiled as a regex, so every match in the tip text becomes a
        // link, and any regex metacharacters in it are treated as regex syntax.
        Pattern pattern2 = Pattern.compile(getResources().getString(R.string.xie_yi2));
        Matcher matcher2 = pattern2.matcher(spannableString);
        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            // The span's own URL is empty; the overridden onClick opens H5Activity with "url" and
            // "title" extras instead.
            spannableString.setSpan(new URLSpanNoUnderline("") {
                @Override
                public void onClick(View widget) {
                    Intent intent2 = new Intent(RegisterActivity.this, H5Activity.class);
                    intent2.putExtra("url", "http://app.example/web/page/index/page/privac_policy.html");
                    intent2.putExtra("title", "隐私政策");
                    startActivity(intent2);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A second pass over the same spannable links the phrases from the other resource, which
        // open the user agreement page.
        Pattern pattern = Pattern.compile(getResources().getString(R.string.xie_yi));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new URLSpanNoUnderline("") {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(RegisterActivity.this, H5Activity.class);
                    intent.putExtra("url", "http://app.example/web/page/index/page/user_agreement.html");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvTip.setText(spannableString);
        // Without LinkMovementMethod, taps on the spans would not reach their onClick.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        setBtn(false);
    }

    /**
     * After each edit: an empty field disables the button; otherwise the button is enabled only if
     * the agreement is checked and all three fields have text. If the box is unchecked, or another
     * field is still empty, the state stays as it was. For example, with phone and password filled
     * and the code still empty, typing in the password field changes nothing.
     */
    private void setBtnState(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editText.getText().toString())) setBtn(false);
                else if (cbCheck.isChecked()) {
                    if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString()) && !TextUtils.isEmpty(etPwd.getText().toString())) {
                        setBtn(true);
                    }
                }
            }
        });
    }

    /**
     * setBtn is the one place that switches clickability and background, so the look and the
     * behaviour stay in step.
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

    @OnClick({R.id.tv_get_code_btn, R.id.tv_register_btn})
    void click(View view) {
        String sPhone = etPhone.getText().toString();
        String sPwd = etPwd.getText().toString();
        String sCode = etCode.getText().toString();
        // The fields are checked again here whatever the button state; the get-code button needs
        // only a phone number.
        switch (view.getId()) {
            case R.id.tv_get_code_btn:
                if (TextUtils.isEmpty(sPhone)) ToastUtil.showMsg(this, getString(R.string.pl_input_your_phone));
                else {
                    // The countdown is not started here; it waits for the presenter to confirm
                    // through successSend.
                    mPresenter.sendRegisterCode(sPhone);
                }
                break;
            case R.id.tv_register_btn:
                // Fields are checked in the order phone, password, code, and only the first empty
                // one is reported. An empty referee code is still passed through.
                if (TextUtils.isEmpty(sPhone)) ToastUtil.showMsg(this, getString(R.string.pl_input_your_phone));
                else if (TextUtils.isEmpty(sPwd)) ToastUtil.showMsg(this, getString(R.string.pl_input_your_password));
                else if (TextUtils.isEmpty(sCode)) ToastUtil.showMsg(this, getString(R.string.pl_input_check_code));
                else {
                    String sRefereeCode = etReferee.getText().toString();
                    mPresenter.register(sPhone, sPwd, sCode, sRefereeCode);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtil.showMsg(this, msg);
        // finish is delayed by 1,000 ms so the toast is seen before the screen closes.
        new Handler().postDelayed(this::finish, 1000);
    }

    @Override
    public void successSend() {
        // The 60-second resend countdown starts only after the presenter reports that the code was
        // sent.
        mCountDown.start();
    }
}
