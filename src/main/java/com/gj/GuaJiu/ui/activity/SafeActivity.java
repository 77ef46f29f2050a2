/*
 * Account and security menu with entries that open the change-password, change-phone and
 * delete-account screens. The phone shown at the top comes from saved preferences.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;

/**
 * 账号与安全：修改登录密码、更换手机号、注销账号
 */
public class SafeActivity extends BaseMvpActivity<BasePresenter> {

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than initView, so a number saved to preferences while another
        // screen was open appears on return.
        tvPhone.setText(SharedPreferencesUtil.getString("phone", ""));
    }

    @OnClick({R.id.tv_login_pwd, R.id.layout_phone, R.id.tv_zhuxiao})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_login_pwd:
                startActivity(new Intent(this, EditPwdActivity.class));
                break;
            case R.id.layout_phone:
                startActivity(new Intent(this, EditPhoneActivity.class));
                break;
            case R.id.tv_zhuxiao:
                startActivity(new Intent(this, LogoutActivity.class));
                break;
            default:
                break;
        }
    }
}
