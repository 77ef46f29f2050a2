/*
 * Binds each order into a card that shows its number, state and amounts, then fills two nested
 * lists inside it: the goods, through OrderDetailAdapter, and the action buttons, through
 * OrderListBtnAdapter. A tap on a button is dispatched by its page string, either to open the
 * logistics, detail, payment, refund or refund detail screen, or to ask for confirmation of
 * receipt or cancellation in a popup. Confirmed receipt and cancellation are not carried out here.
 * They are passed with the order id to the OnItemOp callback given at construction, so the hosting
 * screen performs them.
 */
package com.gj.GuaJiu.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.ui.activity.LogisticsActivity;
import com.gj.GuaJiu.ui.activity.OrderDetailActivity;
import com.gj.GuaJiu.ui.activity.OrderPayActivity;
import com.gj.GuaJiu.ui.activity.RefundActivity;
import com.gj.GuaJiu.ui.activity.RefundDetailActivity;
import com.gj.GuaJiu.ui.dialog.IosPop;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class OrderRvAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    /**
     * Holds the most recently built confirmation popup, and the click handlers read this field to
     * dismiss it, so each new popup replaces the previous reference.
     */
    private IosPop iosPop;
    private OnItemOp mOnItemOp;

    /**
     * Callback the host implements to carry out cancellation or receipt after the user confirms in
     * the popup.
     */
    public interface OnItemOp {
        void setCancel(int orderId);

        void setReceived(int orderId);
    }

    public OrderRvAdapter(List<OrderEntity> list, OnItemOp onItemOp) {
        super(R.layout.item_rv_order, list);
        mOnItemOp = onItemOp;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderEntity item) {
        // Amounts are concatenated as they come from the entity, so a total of 10 and a freight of
        // 0 display as 总价￥10 , 运费￥0.
        helper.setText(R.id.tv_order_id, "订单号：" + item.getOrder_no())
                .setText(R.id.tv_state, item.getState())
                .setText(R.id.tv_total_price, "总价￥" + item.getTotal_amount() + " , 运费￥" + item.getExpress_amount())
                .setText(R.id.tv_price, "￥" + item.getPay_amount());
        // Each bind creates new nested adapters, so a recycled card never shows the goods or
        // buttons of another order.
        initRv(helper.getView(R.id.list_goods), item.getGoods_list());
        initBtn(helper, item);
    }

    private void initBtn(BaseViewHolder helper, OrderEntity entity) {
        RecyclerView rvNode = helper.getView(R.id.rv_btn);
        // The adapter wraps the order's own button list, and the click handler indexes that same
        // list by position, which keeps the tapped row and the button read in step.
        OrderListBtnAdapter nodeAdapter = new OrderListBtnAdapter(entity.getBtn_group());
        rvNode.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each check calls equals on the button's page value, so that value must not be
                // null. A page that matches none of the literals makes the tap do nothing. The
                // checks are separate ifs, but a string can equal only one literal, so at most one
                // action runs.
                if (entity.getBtn_group().get(position).getPage().equals("express")) {
                    //跳转to物流
                    Intent intent = new Intent(getContext(), LogisticsActivity.class);
                    intent.putExtra("order_id", entity.getId());
                    ArmsUtils.startActivity(intent);
                }
                if (entity.getBtn_group().get(position).getPage().equals("inner")) {
                    //查看详情
                    Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                    intent.putExtra("order_id", entity.getId());
                    ArmsUtils.startActivity(intent);
                }
                if (entity.getBtn_group().get(position).getPage().equals("receive")) {
                    //确认收货
                    iosPop = new IosPop(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    iosPop.dismiss();
                                    break;
                                case R.id.tv_sure:
                                    iosPop.dismiss();
                                    //完成订单
                                    mOnItemOp.setReceived(entity.getId());
                                    break;
                            }
                        }
                    }, "确认收货吗？", "取消", "确认");
                    new XPopup.Builder(getContext())
                            .asCustom(iosPop)
                            .show();
                }
                if (entity.getBtn_group().get(position).getPage().equals("pay")) {
                    //立即支付
                    OrderPayActivity.startActivity(getContext(), entity.getId(), entity.getFrom_type());
                }
                if (entity.getBtn_group().get(position).getPage().equals("cancel")) {
                    //取消订单
                    iosPop = new IosPop(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_cancel:
                                    iosPop.dismiss();
                                    break;
                                case R.id.tv_sure:
                                    iosPop.dismiss();
                                    //取消订单
                                    mOnItemOp.setCancel(entity.getId());
                                    break;
                            }
                        }
                    }, "温馨提示", "确认取消订单吗？", "取消", "确认");
                    new XPopup.Builder(getContext())
                            .asCustom(iosPop)
                            .show();
                }
                if (entity.getBtn_group().get(position).getPage().equals("apply_refund")) {
                    //申请退售后
                    Intent intent = new Intent(getContext(), RefundActivity.class);
                    intent.putExtra("order_id", entity.getId());
                    ArmsUtils.startActivity(intent);
                }
                if (entity.getBtn_group().get(position).getPage().equals("refund_inner")) {
                    //查看售后
                    Intent intent = new Intent(getContext(), RefundDetailActivity.class);
                    // The refund detail screen receives the refund id as well as order_id, while
                    // the other screens receive only order_id.
                    intent.putExtra("refund_id", entity.getRefund_id());
                    intent.putExtra("order_id", entity.getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Goods rows reuse the order detail item adapter, so they share its layout and its binding.
     */
    private void initRv(RecyclerView rv, List<OrderDetailEntity.GoodsData> data) {
        //设置适配器
        rv.setAdapter(new OrderDetailAdapter(data));
    }
}
