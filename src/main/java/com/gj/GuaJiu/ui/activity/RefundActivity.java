/*
 * Loads the refund options and goods for one order and shows them in two lists. Picking a refund
 * type opens ApplyRefundActivity with that type and the order id. The screen closes when loading
 * fails or when a specific string event arrives on EventBus. It registers for events in initView
 * and unregisters in onDestroy.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.ApplyEntity;
import com.gj.GuaJiu.mvp.contract.RefundContract;
import com.gj.GuaJiu.mvp.presenter.RefundPresenter;
import com.gj.GuaJiu.ui.adapter.OrderDetailAdapter;
import com.gj.GuaJiu.ui.adapter.RefundTypeAdapter;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundActivity extends BaseMvpActivity<RefundPresenter> implements RefundContract.View {
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rv_refund)
    RecyclerView rvRefund;
    /**
     * Order id from the intent, or -1 when absent. It is sent to the presenter as a string, so a
     * missing id is requested as "-1".
     */
    private int mId;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mPresenter = new RefundPresenter(this);
        mPresenter.attachView(this);

        mId = getIntent().getIntExtra("order_id", -1);
        mPresenter.getApplyData("" + mId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public void onSuccess(ApplyEntity entity) {
        tvOrderNo.setText(String.format(Locale.getDefault(), "订单号：%s", entity.getOrder_no()));
        // Each successful load builds a new adapter, which replaces any earlier list.
        RefundTypeAdapter adapter = new RefundTypeAdapter(entity.getRefund_types());
        rvRefund.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(RefundActivity.this, ApplyRefundActivity.class);
                // position indexes entity.getRefund_types(), the same list given to the adapter,
                // so the tapped row's type is the one sent on.
                intent.putExtra("type", entity.getRefund_types().get(position).getType());
                intent.putExtra("order_id", mId);
                startActivity(intent);
            }
        });

        OrderDetailAdapter goodsAdapter = new OrderDetailAdapter(entity.getGoods_list());
        rvGoods.setAdapter(goodsAdapter);
    }

    @Override
    public void onFail() {
        // With no data there is nothing to pick, so the screen closes.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String s) {
        // Other string events are ignored; only this exact string closes the screen.
        if (s.equals("关闭退款选择")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
