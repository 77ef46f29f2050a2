/*
 * Shows a waiting screen after a payment is handed to Alipay or WeChat. Once the user taps the
 * complete button, it polls the presenter for the order's payment state every 3 seconds until the
 * server reports a final state or ten replies arrive. The polling runnable, the handler and the
 * reply counter are shared by the click handler, the lifecycle callbacks and onSuccess. onResume
 * and onStop cancel any pending poll, so coming back to this screen resets the button and another
 * tap is needed. A positive pay state sends the order id and url to PayResultActivity and closes
 * this screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.PayDataBean;
import com.gj.GuaJiu.mvp.contract.PayInfoContract;
import com.gj.GuaJiu.mvp.presenter.PayInfoPresenter;
import com.gj.GuaJiu.tool.ToastUtil;

public class PayInfoActivity extends BaseMvpActivity<PayInfoPresenter> implements PayInfoContract.View {
    @BindView(R.id.iv_image)
    ImageView ivIcon;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_complete_btn)
    TextView tvComplete;

    /**
     * Only channels 1 and 3 let the continue button reopen the payment url; any other value,
     * including the default 0, makes that button do nothing.
     */
    private int mChannelId;
    private String url;
    /**
     * Counts presenter replies in the current polling run and goes back to 0 only when it reaches
     * 10.
     */
    private int mCount = 0;

    /**
     * Tied to the main looper, so each poll and each removeCallbacks works on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int mId;

    // Polls the payment state every 3 seconds until stopped
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // The query is sent before the next run is scheduled, so the first query goes out at
            // once when click calls run directly. Only removeCallbacks on this handler ends the
            // chain.
            mPresenter.queryPayResult(mId);
            mHandler.postDelayed(this, 3000);
        }
    };

    @Override
    public void initView() {
        mPresenter = new PayInfoPresenter(this);
        mPresenter.attachView(this);
        // A missing id gives -1, and polling still sends that value to the presenter.
        mId = getIntent().getIntExtra("id", -1);
        url = getIntent().getStringExtra("url");
        // payType defaults to 1, so any other value gets the WeChat text and icon.
        if (getIntent().getIntExtra("payType", 1) == 1) {
            tvTips.setText("1、如果未打开支付宝客户端或未完成付款，请点击“继续支付”");
            ivIcon.setImageResource(R.mipmap.icon_pay_zfb);
        } else {
            tvTips.setText("1、如果未打开微信客户端或未完成付款，请点击“继续支付”");
            ivIcon.setImageResource(R.mipmap.icon_pay_wx);
        }
        mChannelId = getIntent().getIntExtra("channel_id", 0);
    }

    @OnClick({R.id.tv_complete_btn, R.id.tv_continue})
    void click(View view) {
        if (view.getId() == R.id.tv_continue) {
            if (mChannelId == 1 || mChannelId == 3) {
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        } else if (view.getId() == R.id.tv_complete_btn) {

            // The button label also serves as the polling flag. While it shows the in-progress
            // text, a second tap only shows a toast, so a second self-reposting chain is never
            // started.
            if (tvComplete.getText().toString().equals("状态请求中...")) {
                ToastUtil.showMsg(this, "正在查询，请稍等片刻");
            } else {
                tvComplete.setText("状态请求中...");
                mTimeCounterRunnable.run();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the label and removing callbacks together keeps the label-as-flag in step with
        // the handler. After the user comes back from the payment app, polling stops until the
        // next tap.
        tvComplete.setText("已完成支付");
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void onSuccess(PayDataBean bean) {
        mCount++;
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("order_id",mId);
        // pay_state 1 maps to SUCCESS and any other positive value to FAIL. A value of 0 or below
        // means the payment is still pending, so polling goes on.
        if (bean.getPay_state() > 0) {
            intent.putExtra("result", (bean.getPay_state() == 1) ? PayResultActivity.PayResult.SUCCESS : PayResultActivity.PayResult.FAIL);
            startActivity(intent);
            finish();
        } else {
            // With one reply per 3-second poll, the tenth pending reply ends the run after about
            // 30 seconds. Resetting the label lets the button start a new run.
            if (mCount == 10) {
                mHandler.removeCallbacks(mTimeCounterRunnable);
                ToastUtil.showMsg(this, "请求超时");
                tvComplete.setText("已完成支付");
                mCount = 0;
            }
        }
    }
}
