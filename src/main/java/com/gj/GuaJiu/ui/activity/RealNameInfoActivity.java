/*
 * Shows the user's real-name verification record, fetched by the presenter. When the server allows
 * editing, it also shows a button that opens RealNameActivity to submit new details. The data is
 * requested in onResume, so returning from that form reloads the record.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.AuthResultEntity;
import com.gj.GuaJiu.mvp.contract.RealNameInfoContract;
import com.gj.GuaJiu.mvp.presenter.RealNameInfoPresenter;

public class RealNameInfoActivity extends BaseMvpActivity<RealNameInfoPresenter> implements RealNameInfoContract.View {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    public void initView() {
        mPresenter = new RealNameInfoPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAuthData();
    }

    @OnClick(R.id.tv_btn)
    void click() {
        startActivity(new Intent(this, RealNameActivity.class));
    }

    @Override
    public void onSuccess(AuthResultEntity authResultEntity) {
        // State 1 shows green verified text and state 2 shows red expired text. Any other state
        // leaves tvState as the layout or an earlier load set it.
        if (authResultEntity.getState() == 1) {
            tvState.setText("已认证");
            tvState.setTextColor(Color.parseColor("#27B148"));

        } else if (authResultEntity.getState() == 2) {
            tvState.setText("已过期");
            tvState.setTextColor(Color.parseColor("#FF4D3F"));
        }
        tvName.setText(authResultEntity.getName());
        tvIdCard.setText(authResultEntity.getIdcard());
        // An allow_edit value of exactly 1 shows the button; every other value hides it.
        if (authResultEntity.getAllow_edit() == 1) {
            tvBtn.setVisibility(View.VISIBLE);
        } else {
            tvBtn.setVisibility(View.GONE);
        }
    }
}
