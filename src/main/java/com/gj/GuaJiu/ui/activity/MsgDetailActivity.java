/*
 * Screen with a single TextView for message content; initView creates the presenter and sets up
 * RichText's cache directory and debug mode.
 */
package com.gj.GuaJiu.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.mvp.contract.MsgDetailContract;
import com.gj.GuaJiu.mvp.presenter.MsgDetailPresenter;
import com.zzhoujay.richtext.RichText;

public class MsgDetailActivity extends BaseMvpActivity<MsgDetailPresenter> implements MsgDetailContract.View {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void initView() {
        mPresenter=new MsgDetailPresenter(this);
        // RichText gets its cache directory from this context before any rich content is rendered
        // into tv_content.
        RichText.initCacheDir(this);
        RichText.debugMode = true;


    }
}
