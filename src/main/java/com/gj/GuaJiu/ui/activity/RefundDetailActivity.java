/*
 * Shows one refund's details. The refund id comes from the launching intent, and the presenter
 * fetches the refund on each resume. onSuccess then fills the status, countdown, return address,
 * goods, info and express lists and the action buttons from the returned RefundEntity. Copy taps
 * on info or express rows put that row's value on the clipboard. The action buttons open logistics
 * tracking or the return-shipping form with the same refund id, or ask for confirmation and
 * request cancellation, after which successCancel closes the screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.RefundEntity;
import com.gj.GuaJiu.mvp.contract.RefundDetailContract;
import com.gj.GuaJiu.mvp.presenter.RefundDetailPresenter;
import com.gj.GuaJiu.tool.EditTextUtils;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.OrderDetailAdapter;
import com.gj.GuaJiu.ui.adapter.OrderInfoAdapter;
import com.gj.GuaJiu.ui.adapter.OrderStateBtnAdapter;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.lxj.xpopup.XPopup;

/**
 * 退款详情
 */
public class RefundDetailActivity extends BaseMvpActivity<RefundDetailPresenter>implements RefundDetailContract.View {

    @BindView(R.id.rv_btn_list)
    RecyclerView rv_btn_list;

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_surplus_time)
    TextView tv_surplus_time;

    @BindView(R.id.layout_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_username)
    TextView tvUser;
    @BindView(R.id.tv_usertel)
    TextView tvTel;
    @BindView(R.id.tv_user_address)
    TextView tvAddress;
    @BindView(R.id.rv_shop)
    RecyclerView rvGoods;
    @BindView(R.id.rv_order_info)
    RecyclerView rvInfo;
    @BindView(R.id.rv_ex_info)
    RecyclerView rvExInfo;
    @BindView(R.id.layout_buttom)
    RelativeLayout layout_buttom;

    /**
     * Refund id read from the "refund_id" intent extra; it is -1 when the extra is missing, and
     * onResume then fetches nothing.
     */
    private int refund_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void initView() {
        // The presenter is created and attached here because onResume calls it to fetch the
        // refund.
        mPresenter=new RefundDetailPresenter(this);
        mPresenter.attachView(this);
        refund_id=getIntent().getIntExtra("refund_id",-1);

    }

    @Override
    protected void onResume() {
        // Fetching on every resume, not only once, reloads the refund after returning from the
        // logistics or shipping-form screens, so changes made there show up.
        super.onResume();
        if(refund_id!=-1) {
            mPresenter.getRefundDetail(refund_id);
        }

    }
    /**
     * Whole days, hours and minutes are kept, and leftover seconds are dropped; zero parts are
     * omitted. For example 90061000 ms gives 90061 s, day 1, hour 3661/3600=1 and minute 61/60=1,
     * so the text is "剩余时间1天1时1分". Under a minute, only the prefix "剩余时间" remains.
     */
    private void millisecondsConvertToDHMS(long milliseconds) {
        long seconds = milliseconds / 1000;
        long day = seconds / 3600 / 24;
        long hour = seconds % (3600 * 24) / 3600;
        long minute = seconds % 3600 / 60;
        String time_day=day==0?"":(day+"天");
        String time_hour=hour==0?"":(hour+"时");
        String time_minute=minute==0?"":(minute+"分");
        tv_surplus_time.setText(String.format("剩余时间%s%s%s", time_day, time_hour, time_minute));
    }
    @Override
    public void onSuccess(RefundEntity entity) {
        // Surplus time is in seconds; 0 hides the countdown. Any other value is scaled by 1000L so
        // the multiply happens in long arithmetic before formatting.
        if(entity.getState_info().getSurplus_time()==0){
            tv_surplus_time.setVisibility(View.GONE);
        }else{
            tv_surplus_time.setVisibility(View.VISIBLE);
            millisecondsConvertToDHMS(entity.getState_info().getSurplus_time()*1000L);
        }
        /**
         * 退款状态、描述
         */
        tvState.setText(entity.getState_info().getName());
        tvDesc.setText(entity.getState_info().getDes());
        tvPrice.setText(entity.getState_info().getAmount());

        // A show value of exactly 1 is the only one that reveals the return-address block; each of
        // its three lines gets a fixed label prefix.
        if(entity.getSend_back_info().getShow()==1){
            rlAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(String.format("寄回地址：%s",entity.getSend_back_info().getAddress()));
            tvUser.setText(String.format("收货人：%s",entity.getSend_back_info().getUser()));
            tvTel.setText(String.format("手机号：%s",entity.getSend_back_info().getMobile()));
        }else{
            rlAddress.setVisibility(View.GONE);
        }



        OrderDetailAdapter adapter=new OrderDetailAdapter(entity.getGoods_list());
        rvGoods.setAdapter(adapter);
        // Tapping a goods row opens its detail page, using the id of the goods item at the same
        // position in the entity's list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent toDetail=new Intent(RefundDetailActivity.this, GoodsDetailActivity.class);
                toDetail.putExtra("id",entity.getGoods_list().get(position).getId());
                startActivity(toDetail);
            }
        });
        OrderInfoAdapter infoAdapter=new OrderInfoAdapter(R.layout.layout_order_info_item,entity.getInfo_list(),false);
        rvInfo.setAdapter(infoAdapter);
        // Only the copy view in each row reports child clicks. The adapter was built from the same
        // list, so position indexes the tapped row's value.
        infoAdapter.addChildClickViewIds(R.id.tv_copy);
        infoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ToastUtil.showMsg(RefundDetailActivity.this,"复制成功");
                EditTextUtils.copyContentToClipboard(entity.getInfo_list().get(position).getValue(), RefundDetailActivity.this);
            }
        });
        // A null or empty express list hides the whole express section, and no adapter is attached
        // in that case.
        if(entity.getExpress_info()!=null&&entity.getExpress_info().size()>0){
            rvExInfo.setVisibility(View.VISIBLE);
            OrderInfoAdapter expressAdapter=new OrderInfoAdapter(R.layout.layout_order_info_item,entity.getExpress_info(),false);
            rvExInfo.setAdapter(expressAdapter);
            expressAdapter.addChildClickViewIds(R.id.tv_copy);
            expressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    ToastUtil.showMsg(RefundDetailActivity.this,"复制成功");
                    EditTextUtils.copyContentToClipboard(entity.getExpress_info().get(position).getValue(), RefundDetailActivity.this);
                }
            });
        }else{
            rvExInfo.setVisibility(View.GONE);
        }
        // The bottom bar is hidden when there are no buttons, but the button adapter below is
        // still attached either way.
        if(entity.getBtn_group().size()==0){
            layout_buttom.setVisibility(View.GONE);
        }else{
            layout_buttom.setVisibility(View.VISIBLE);
        }

        OrderStateBtnAdapter btnAdapter=new OrderStateBtnAdapter(entity.getBtn_group());
        rv_btn_list.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The button's page key picks the action. "express_inner" opens logistics with
                // type 2, "submit_send" opens the shipping form, and "cancel" asks for
                // confirmation; a key matches at most one branch.
                if(entity.getBtn_group().get(position).getPage().equals("express_inner")){
                    Intent mToexpress=new Intent(RefundDetailActivity.this,LogisticsActivity.class);
                    mToexpress.putExtra("refund_id",refund_id);
                    mToexpress.putExtra("type",2);
                    startActivity(mToexpress);
                }
                if(entity.getBtn_group().get(position).getPage().equals("submit_send")){
                    Intent mToRefundExpress=new Intent(RefundDetailActivity.this,RefundExpressActivity.class);
                    mToRefundExpress.putExtra("refund_id",refund_id);
                    startActivity(mToRefundExpress);
                }
                if(entity.getBtn_group().get(position).getPage().equals("cancel")){
                    iosPop=new IosPop(RefundDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both dialog buttons dismiss the popup, but only the confirm button
                            // sends cancelApply; its success later reaches successCancel.
                            switch(v.getId()) {
                                case R.id.tv_cancel:
                                    iosPop.dismiss();
                                    break;
                                case R.id.tv_sure:
                                    iosPop.dismiss();
                                    mPresenter.cancelApply(refund_id);
                                    break;
                            }
                        }
                    },"确认撤销退货申请吗？","取消","确认");
                    new XPopup.Builder(RefundDetailActivity.this).asCustom(iosPop).show();
                }

            }
        });
    }

    /**
     * Held as a field so the click listener passed into the popup's own constructor can refer back
     * to the popup to dismiss it.
     */
    IosPop iosPop;

    @Override
    public void successCancel() {
        finish();
    }
}
