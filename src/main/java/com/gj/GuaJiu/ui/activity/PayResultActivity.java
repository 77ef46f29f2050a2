/*
 * Shows the outcome of a payment as success or failure and lets the user go to the order or retry.
 * The first outcome comes from the result extra. A retry launches Alipay on a worker thread using
 * the alipay_data extra, or WeChat using the wxpay_data extra if there is no Alipay data. Each
 * path writes the new outcome into mResult and redraws through loadUi. Alipay replies come back
 * through mHandler as a message, and WeChat replies come as BaseResp events on EventBus. The
 * activity registers for those events in onCreate and unregisters in onDestroy.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.PayEntity;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayResultActivity extends AppCompatActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_pay_result)
    TextView tvResult;
    @BindView(R.id.tv_pay_desc)
    TextView tvDesc;
    @BindView(R.id.tv_complete_btn)
    TextView tvBtn1;
    @BindView(R.id.tv_fail_btn)
    TextView tvBtn2;
    /**
     * loadUi reads this value's icon, title and description fields, so it must be SUCCESS or FAIL
     * whenever loadUi runs.
     */
    private PayResult mResult;
    /**
     * Defaults to 1. Values 1 and 2 make the complete button open the order detail, and any value
     * above 0 keeps that button visible on success.
     */
    private int from_type;
    /**
     * The what code for a message whose obj is the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Set only when this screen starts a WeChat retry. onPayResponse ignores events while it is
     * null, so WeChat responses count only after this screen launched the WeChat payment.
     */
    private PayEntity.WXPayData mWxpayData;

    /**
     * Created while the activity is built on the main thread, so results posted from the Alipay
     * worker thread are handled where views may be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    com.gj.GuaJiu.entity.PayResult payResult = new com.gj.GuaJiu.entity.PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        mResult = PayResult.SUCCESS;
                        loadUi();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        mResult = PayResult.FAIL;
                        loadUi();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_result);
        // The isRegistered check means the same instance is never registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();

        // The enum itself is passed as a Serializable extra, as PayInfoActivity puts it.
        mResult = (PayResult) getIntent().getSerializableExtra("result");
        from_type = getIntent().getIntExtra("from_type", 1);
        // Draws the first state; later redraws come from the Alipay handler and the WeChat event.
        loadUi();
    }

    private void loadUi() {
        // FAIL shows only the retry button. SUCCESS hides the retry button and shows the complete
        // button only when from_type is positive, so from_type 0 leaves no button visible.
        if (mResult == PayResult.FAIL) {
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.VISIBLE);
        } else if (mResult == PayResult.SUCCESS) {
            if (from_type > 0) {
                tvBtn1.setVisibility(View.VISIBLE);
            } else {
                tvBtn1.setVisibility(View.GONE);
            }
            tvBtn2.setVisibility(View.GONE);
        }
        ivIcon.setImageResource(mResult.iconRes);
        tvResult.setText(mResult.title);
        tvDesc.setText(mResult.desc);
    }

    @OnClick({R.id.tv_complete_btn, R.id.tv_fail_btn})
    void onClick(View view) {
        if (view.getId() == R.id.tv_complete_btn) {
            // order_id is -1 when absent; that value is checked below before the detail screen is
            // opened.
            int id = getIntent().getIntExtra("order_id", -1);
            // For other from_type values the screen just closes. finish runs in every case,
            // including after OrderDetailActivity starts, so this screen does not stay on the back
            // stack.
            if (from_type == 1 || from_type == 2) {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                if (id != -1) {
                    intent.putExtra("order_id", id);
                    startActivity(intent);
                } else {
                    ToastUtil.showMsg(this, "订单id获取失败，可从订单列表查看详情");
                }
            }
            finish();
        } else if (view.getId() == R.id.tv_fail_btn) {
            // Alipay data comes first. WeChat is tried only when alipay_data is null or empty, and
            // with neither extra the retry simply closes the screen.
            String alipay_data = getIntent().getStringExtra("alipay_data");
            if (!TextUtils.isEmpty(alipay_data)) {
                payAlipay(alipay_data);
            } else {
                PayEntity.WXPayData wx_data = (PayEntity.WXPayData) getIntent().getSerializableExtra("wxpay_data");
                mWxpayData = wx_data;
                if (wx_data != null) {
                    payWx(wx_data);
                } else {
                    finish();
                }
            }
        }
    }

    private void payWx(PayEntity.WXPayData wxpay_data) {
        // sendReq hands the request to the WeChat app; the outcome is handled in onPayResponse
        // when a BaseResp event is posted.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // If WeChat is not installed, no request is sent and only a toast appears, so the current
        // result stays on screen.
        if (api.isWXAppInstalled()) {
            PayReq request = new PayReq();
            request.appId = wxpay_data.getAppid();
            request.partnerId = wxpay_data.getPartnerid();
            request.prepayId = wxpay_data.getPrepayid();
            request.packageValue = wxpay_data.getPackageX();
            request.nonceStr = wxpay_data.getNoncestr();
            request.timeStamp = wxpay_data.getTimeStamp();
            request.sign = wxpay_data.getSign();
            api.sendReq(request);
        } else {
            ToastUtil.showMsgShort(this, getString(R.string.wx_install_un));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so loadUi can update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponse(BaseResp event) {
        if (mWxpayData != null) {
            if (event.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // Only ERR_OK and ERR_COMM change the result. A user cancel shows a toast and
                // keeps the current screen, and other codes are ignored.
                switch (event.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        mResult = PayResult.SUCCESS;
                        loadUi();
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        mResult = PayResult.FAIL;
                        loadUi();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtil.showMsg(this, "取消支付");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Each constant carries the title, description and icon that loadUi shows, and travels between
     * activities as a Serializable extra.
     */
    public enum PayResult {
        SUCCESS("支付成功", "感谢您的购买", R.mipmap.icon_pay_success),
        FAIL("支付失败", "请尝试重新支付！", R.mipmap.icon_pay_fail);
        private final String title;
        private final String desc;
        private final int iconRes;

        PayResult(String title, String desc, int iconRes) {
            this.title = title;
            this.desc = desc;
            this.iconRes = iconRes;
        }

    }

    private void payAlipay(String alipay_data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 waits until the Alipay flow ends, which is why it runs on the separate
                // thread started below.
                PayTask alipay = new PayTask(PayResultActivity.this);
                Map<String, String> result = alipay.payV2(alipay_data, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes back to the main thread through mHandler as an SDK_PAY_FLAG
                // message.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
