/*
 * Collects a real name and an ID card number, checks only that neither is empty, and submits them
 * through the presenter. On success the screen closes half a second later.
 */
package com.gj.GuaJiu.ui.activity;

import android.os.Handler;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.RealNameContract;
import com.gj.GuaJiu.mvp.presenter.RealNamePresenter;
import com.gj.GuaJiu.tool.ToastUtil;

public class RealNameActivity extends BaseMvpActivity<RealNamePresenter> implements RealNameContract.View {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_carad)
    EditText etIdCard;


    @Override
    public void initView() {
        mPresenter = new RealNamePresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick(R.id.tv_submit)
    void click() {
        // The name is checked first, so when both fields are empty only the name prompt appears.
        if (etName.getText().toString().isEmpty()) {
            ToastUtil.showMsg(this, "请输入真实姓名");
        } else if (etIdCard.getText().toString().isEmpty()) {
            ToastUtil.showMsg(this, "请输入身份证号");
        } else {
            // The presenter takes the ID card number first and the name second.
            mPresenter.submitAuth(etIdCard.getText().toString(), etName.getText().toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void onSuccess() {
        // Closing waits 500 ms instead of happening at once. The handler uses the looper of the
        // thread that calls onSuccess.
        new Handler().postDelayed(this::finish, 500);
    }
}
