/*
 * Shows shipment tracking for an order or a refund. initView picks the presenter call from the
 * "type" extra: 2 means a refund and uses refund_id, while any other value (default 1) uses
 * order_id. A missing id is sent as -1. onSuccess fills in the carrier, tracking number and
 * status, lists the tracking steps and goods, and loads the first goods cover into the header
 * image.
 */
package com.gj.GuaJiu.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.ExpressEntity;
import com.gj.GuaJiu.mvp.contract.LogisticsContract;
import com.gj.GuaJiu.mvp.presenter.LogisticsPresenter;
import com.gj.GuaJiu.ui.adapter.GoodsImgRvAdapter;
import com.gj.GuaJiu.ui.adapter.LogisticsAdapter;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

/**
 * 物流信息：订单传 order_id，退货传 refund_id 与 type 2
 */
public class LogisticsActivity extends BaseMvpActivity<LogisticsPresenter> implements LogisticsContract.View {

    @BindView(R.id.riv_goods)
    RoundAngleImageView rivGoods;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_state)
    TextView tvState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        mPresenter = new LogisticsPresenter(this);
        mPresenter.attachView(this);
        // Both ids are read with getIntExtra, so callers must put them as ints; a string extra
        // would read as -1.
        if (getIntent().getIntExtra("type", 1) == 2) {
            mPresenter.getExpressData2(getIntent().getIntExtra("refund_id", -1));
        } else {
            mPresenter.getExpressData(getIntent().getIntExtra("order_id", -1));
        }
    }

    @Override
    public void onSuccess(ExpressEntity entity) {
        ExpressEntity.ExpressInfoBean info = entity.getExpress_info();
        tvCompany.setText(info.getCompany());
        tvNo.setText(info.getExpress_no());
        tvState.setText(info.getState());
        rvList.setAdapter(new LogisticsAdapter(info.getList()));
        rvGoods.setAdapter(new GoodsImgRvAdapter(entity.getGoods_list()));
        // The cover is loaded only when at least one goods item exists, since get(0) would throw
        // on an empty list.
        if (!entity.getGoods_list().isEmpty()) {
            Glide.with(this).load(entity.getGoods_list().get(0).getCover()).placeholder(R.mipmap.tu_default).into(rivGoods);
        }
    }
}
