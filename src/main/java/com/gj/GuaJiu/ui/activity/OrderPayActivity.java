/*
 * Runs the checkout for one order. The starter passes an order id and a from-type, each resume
 * reloads the payment data, and the payment-method list, a countdown and a submit button are drawn
 * from that data. Choosing a method, by tapping a row or the button, sends submitPay to the
 * presenter, first asking for a password when the method's type is 4. successPay then routes on
 * the returned channel id and pay type: it opens PayInfoActivity and a browser, runs the Alipay
 * SDK on a worker thread that reports through mHandler, sends a WeChat pay request answered on
 * EventBus in onPayResponse, or goes straight to PayResultActivity. mPayEntity, saved in
 * successPay, is shared by those result paths, and isClickWx marks a pending WeChat hand-off for
 * onResume.
 */
package com.gj.GuaJiu.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.PayDataBean;
import com.gj.GuaJiu.entity.PayEntity;
import com.gj.GuaJiu.entity.PayResult;
import com.gj.GuaJiu.entity.PayTestEntity;
import com.gj.GuaJiu.mvp.contract.OrderPayContract;
import com.gj.GuaJiu.mvp.presenter.OrderPayPresenter;
import com.gj.GuaJiu.tool.SharedConstants;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.PayAdapter;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.gj.GuaJiu.ui.dialog.PasswordPop;
import com.gj.GuaJiu.ui.view.TitleView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends BaseMvpActivity<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.title)
    TitleView mTitleView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.count_down)
    CountdownView count_down;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private PayAdapter adapter;
    private PayDataBean payDataBean;

    /**
     * Order id and from-type come from the starting intent, with -1 meaning missing. onResume
     * loads pay data only when mId != -1 and mFromType > 0.
     */
    private int mId;
    private int mFromType;
    /**
     * Type of the chosen payment method. Type 4 asks for a password before submitting, and -1 in
     * click() means nothing is chosen.
     */
    private int mPayType;
    /**
     * Last response from submitPay. The Alipay handler and onPayResponse read its from-type and
     * pay data from it.
     */
    private PayEntity mPayEntity;

    private IosPop iosPop;

    /**
     * Set just before a WeChat pay request is sent. The next onResume consumes it to show a cancel
     * message instead of reloading the pay data.
     */
    private boolean isClickWx = false;

    /**
     * Starts the screen with the extras initView reads. orderType becomes mFromType and must be
     * positive for any pay data to load.
     */
    public static void startActivity(Context context, int orderId, int orderType) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("from_type", orderType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects. Registration lets
        // onPayResponse receive the WeChat result, and onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void initView() {
        mPresenter = new OrderPayPresenter(this);
        mPresenter.attachView(this);

        mId = getIntent().getIntExtra("id", -1);
        mFromType = getIntent().getIntExtra("from_type", -1);

        // The title bar's back action asks for confirmation. The tv_cancel button closes the
        // dialog and leaves the screen; tv_sure only closes the dialog and stays.
        mTitleView.setLister(new TitleView.listerBack() {
            @Override
            public void onClick() {

                iosPop = new IosPop(OrderPayActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:

                                iosPop.dismiss();
                                finish();
                                break;
                            case R.id.tv_sure:

                                iosPop.dismiss();

                                break;
                        }
                    }
                }, "温馨提示", "商品一眨眼可能就没有了，确定要放弃付款吗？", "去意已决", "我再想想");


                new XPopup.Builder(OrderPayActivity.this)
                        .asCustom(iosPop)
                        .show();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // If the flag is still set on return from the WeChat app, the cancel message is shown
        // once, the flag is reset and the reload is skipped. Otherwise pay data is fetched again
        // on every resume, including the first.
        if (isClickWx) {
            ToastUtil.showMsg(OrderPayActivity.this, "取消支付");
            isClickWx = false;
        } else {
            if (mId != -1 && mFromType > 0)
                mPresenter.getPayData(mId, mFromType);
        }
    }

    @Override
    public void onSuccess(PayDataBean entity) {
        // Kept for click(), which reads the selection and the button state from it.
        payDataBean = entity;
        // amount is inserted as text, so "12.50" is shown as ¥12.50.
        tvMoney.setText(String.format("¥%s", entity.getAmount()));
        adapter = new PayAdapter(entity.getPay_list());
        recyclerView.setAdapter(adapter);
        // Turns off item animations, including the change animation for the payload updates in the
        // click handler.
        recyclerView.setItemAnimator(null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every entry is unchecked and the tapped one checked, and the
                // button switches to its enabled state and style.
                for (int i = 0; i < entity.getPay_list().size(); i++) {
                    entity.getPay_list().get(i).setChecked(false);
                }

                entity.getPay_list().get(position).setChecked(true);
                payDataBean.getBtn().setState(1);
                tvSubmit.setBackgroundResource(R.drawable.shape_main_5dp_btn);
                tvSubmit.setTextColor(Color.WHITE);

                OrderPayActivity.this.adapter.setDiffNewData(entity.getPay_list());
                // Only the tapped row and the previously selected row (mPosition) are redrawn with
                // the payload. On the first tap there is no previous row (-1).
                OrderPayActivity.this.adapter.notifyItemChanged(position, PayAdapter.ITEM_0_PAYLOAD);
                if (mPosition != -1) {
                    OrderPayActivity.this.adapter.notifyItemChanged(mPosition, PayAdapter.ITEM_0_PAYLOAD);
                }
                mPosition = position;

                // A tap also submits at once with the tapped method, the same way click() submits
                // the checked one.
                if (null != payDataBean) {
                    if (payDataBean.getBtn().getState() == 0)
                        return;
                    mPayType = payDataBean.getPay_list().get(position).getType();
                    int channelId = payDataBean.getPay_list().get(position).getChannel_id();
                    if (mPayType == 4) {
                        // Type 4 needs a password, so submitPay waits for the popup's confirm. The
                        // popup cannot be closed by tapping outside it.
                        PasswordPop pop = new PasswordPop(
                                OrderPayActivity.this, new PasswordPop.onClickListener() {
                            @Override
                            public void onConfirm(String password) {
                                mPresenter.submitPay(mFromType, mId, mPayType,
                                        channelId, password);
                            }
                        });

                        new XPopup.Builder(OrderPayActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(pop).show();

                    } else {
                        mPresenter.submitPay(mFromType, mId, mPayType,
                                channelId, "");
                    }
                }



            }
        });
        // expire_time is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so 900 gives 900000 ms (15 minutes).
        count_down.start(entity.getExpire_time() * 1000L);
        count_down.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {

                // When time runs out, the button is greyed and its state set to 0, which makes
                // click() return early.
                tvSubmit.setBackgroundResource(R.drawable.shape_ee_5dp_btn_bg);
                tvSubmit.setTextColor(Color.parseColor("#999999"));
                entity.getBtn().setState(0);
            }
        });

        // The initial button text and style follow the server's state: 0 is grey, anything else is
        // enabled.
        tvSubmit.setText(entity.getBtn().getName());
        if (entity.getBtn().getState() == 0) {
            tvSubmit.setBackgroundResource(R.drawable.shape_ee_5dp_btn_bg);
            tvSubmit.setTextColor(Color.parseColor("#999999"));
        } else {
            tvSubmit.setBackgroundResource(R.drawable.shape_main_5dp_btn);
            tvSubmit.setTextColor(Color.WHITE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }


    /**
     * Index of the last selected pay row, -1 before any tap.
     */
    private int mPosition = -1;

    /**
     * Sent as msg.what by the Alipay threads; handleMessage does not check it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // msg.obj is the result map returned by payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // Both outcomes open PayResultActivity with the order id and mPayEntity's from-type,
            // then close this screen.
            Intent intent = new Intent(OrderPayActivity.this,
                    PayResultActivity.class);
            intent.putExtra("order_id", mId);
            intent.putExtra("from_type",
                    mPayEntity.getFrom_type());

            // Only the status "9000" counts as success. Any other status, including null, takes
            // the failure branch, which also passes the Alipay order string along.
            if (TextUtils.equals(resultStatus, "9000")) {
                intent.putExtra("result", PayResultActivity.PayResult.SUCCESS);
                startActivity(intent);
                finish();
            } else {
                intent.putExtra("alipay_data", mPayEntity.getAlipay_data());
                intent.putExtra("result", PayResultActivity.PayResult.FAIL);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * Submit button: does nothing without loaded pay data or while the button state is 0.
     */
    @OnClick(R.id.tv_submit)
    void click() {
        if (null != payDataBean) {
            if (payDataBean.getBtn().getState() == 0)
                return;
            mPayType = -1;
            int channelId = -1;
            // Finds the checked method; if several are checked, the last one wins. If none is
            // checked, both values stay -1 and a toast asks for a choice.
            for (int i = 0; i < payDataBean.getPay_list().size(); i++) {
                if (payDataBean.getPay_list().get(i).isChecked()) {
                    mPayType = payDataBean.getPay_list().get(i).getType();
                    channelId = payDataBean.getPay_list().get(i).getChannel_id();
                }
            }
            if (mPayType != -1 && channelId != -1) {

                if (mPayType == 4) {
                    // Copied into an effectively final local so the anonymous listener can capture
                    // it.
                    int finalChannelId = channelId;
                    PasswordPop pop = new PasswordPop(this, new PasswordPop.onClickListener() {
                        @Override
                        public void onConfirm(String password) {
                            mPresenter.submitPay(mFromType, mId, mPayType,
                                    finalChannelId, password);
                        }
                    });

                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .asCustom(pop).show();

                } else {
                    mPresenter.submitPay(mFromType, mId, mPayType,
                            channelId, "");
                }

            } else {
                ToastUtil.showMsg(this, "请选择支付方式");
            }
        }
    }

    private void invokeFusedPaySDK(String payType, String needOrderData) {
    }

    @Override
    public void successPay(PayEntity entity) {
        // Stored before any branch so the asynchronous result paths can read it later.
        mPayEntity = entity;
        // Channel 1 or 3 opens PayInfoActivity, then opens the pay URL in whatever app handles
        // ACTION_VIEW, and closes this screen. Because the URL view is started second, it opens
        // above PayInfoActivity.
        if (entity.getChannel_id() == 1 || entity.getChannel_id() == 3) {
            Intent intent = new Intent(this, PayInfoActivity.class);
            intent.putExtra("id", mId);
            intent.putExtra("url", entity.getPayurl());
            intent.putExtra("channel_id", entity.getChannel_id());
            intent.putExtra("payType", entity.getPay_type());
            startActivity(intent);

            final Uri uri = Uri.parse(entity.getPayurl());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            finish();
        } else if (entity.getChannel_id() == 2) {
            Gson gson = new Gson();
            Intent intent = new Intent(this, PayInfoActivity.class);
            intent.putExtra("id", mId);
            intent.putExtra("mpayInfo", gson.toJson(entity.getKuaiqian_alipay_data()));
            intent.putExtra("channel_id", entity.getChannel_id());
            intent.putExtra("payType", entity.getPay_type());
            startActivity(intent);

            if (entity.getPay_type() == 1) {
                invokeFusedPaySDK("7", gson.toJson(entity.getKuaiqian_alipay_data()));
            }
        } else {
            // Any other channel branches on pay type; a type other than 1, 2 or 4 does nothing.
            switch (entity.getPay_type()) {
                case 1:
                    final String orderInfo = entity.getAlipay_data();   // 订单信息
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                    // posts its result map to mHandler.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OrderPayActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    break;

                case 2:
                    // Set before sending, so the next onResume knows the user came back from
                    // WeChat.
                    isClickWx = true;

                    PayEntity.WXPayData wxpay_data = entity.getWxpay_data();
                    IWXAPI api = WXAPIFactory.createWXAPI(OrderPayActivity.this, SharedConstants.APP_ID, false);
                    api.registerApp(SharedConstants.APP_ID);
                    // Without the WeChat app installed, no request is sent and a toast is shown
                    // instead.
                    boolean isPaySupported = api.isWXAppInstalled();
                    if (isPaySupported) {
                        // Each field is copied unchanged from the server's prepay data.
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

                    break;

                case 4:

                    // Type 4 is settled by the server with no SDK involved: pay_state 1 means
                    // success, and anything else means failure.
                    Intent intent2 = new Intent(OrderPayActivity.this,
                            PayResultActivity.class);
                    intent2.putExtra("order_id", mId);
                    intent2.putExtra("from_type",
                            entity.getFrom_type());
                    intent2.putExtra("result", entity.getPay_state() == 1 ? PayResultActivity.PayResult.SUCCESS : PayResultActivity.PayResult.FAIL);
                    startActivity(intent2);
                    finish();
                    break;

            }

        }


    }


    /**
     * Receives the WeChat response posted on EventBus, delivered on the main thread. It is ignored
     * until successPay has set mPayEntity, and for responses that are not pay responses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponse(BaseResp baseResp) {
        if (mPayEntity != null) {
            if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                Intent intent = new Intent(OrderPayActivity.this,
                        PayResultActivity.class);
                intent.putExtra("order_id", mId);
                intent.putExtra("from_type",
                        mPayEntity.getFrom_type());

                // Success and general error open the result screen and finish. A user cancel only
                // shows a toast and stays; other error codes are ignored.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        intent.putExtra("result", PayResultActivity.PayResult.SUCCESS);
                        startActivity(intent);
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:

                        ToastUtil.showMsg(this, "取消支付");
                        break;
                    case BaseResp.ErrCode.ERR_COMM:

                        intent.putExtra("wxpay_data", mPayEntity.getWxpay_data());
                        intent.putExtra("result", PayResultActivity.PayResult.FAIL);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        }
    }


    /**
     * Same Alipay flow as pay type 1 in successPay, but the order string comes from getInfo().
     */
    @Override
    @Deprecated
    public void successTestPay(PayTestEntity entity) {
        final String orderInfo = entity.getInfo();   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    protected void onDestroy() {
        // Unregisters so EventBus stops delivering events to a destroyed activity.
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
