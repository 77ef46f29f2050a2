/*
 * Edits the user's nickname. The title's right action rejects empty input with a toast and
 * otherwise sends the text to EditNickNamePresenter.setName. onSuccess then closes the screen
 * after a half-second delay.
 */
package com.gj.GuaJiu.ui.activity;

import android.os.Handler;
import android.widget.EditText;

import butterknife.BindView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.EditNickNameContract;
import com.gj.GuaJiu.mvp.presenter.EditNickNamePresenter;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.TitleView;

public class EditNickNameActivity extends BaseMvpActivity<EditNickNamePresenter> implements EditNickNameContract.View {

    @BindView(R.id.et_nickname)
    EditText etNickName;
    @BindView(R.id.title_view)
    TitleView mTitleView;

    @Override
    public void initView() {
        mPresenter = new EditNickNamePresenter(this);
        mPresenter.attachView(this);
        mTitleView.rightLister(false, new TitleView.listerRight() {
            @Override
            public void onClick() {
                // Only an empty string is rejected; input made of spaces alone is sent as typed.
                if (etNickName.getText().toString().isEmpty()) {
                    ToastUtil.showMsg(EditNickNameActivity.this, "请输入新昵称");
                } else {
                    mPresenter.setName(etNickName.getText().toString());
                }
            }
        });
    }

    @Override
    public void onSuccess() {
        // The Handler is tied to the calling thread's Looper, and finish runs on it 500 ms later.
        new Handler().postDelayed(this::finish, 500L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_nick_name;

    }
}
