/*
 * Lists the coupons offered on an order page, each with a checkbox ticked when selected equals 1
 * and text for amount, title, expiry and condition. An item change carrying ITEM_0_PAYLOAD
 * refreshes only the checkbox, so moving the selection from one coupon to another can redraw just
 * those two rows.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderPageEntity;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<OrderPageEntity.CouponDto.ListBean, BaseViewHolder> {
    public static final int ITEM_0_PAYLOAD = 901;

    public CouponListAdapter(List<OrderPageEntity.CouponDto.ListBean> data) {
        super(R.layout.item_rv_coupon_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderPageEntity.CouponDto.ListBean bean) {
        CheckBox checkBox = holder.getView(R.id.cb_select);
        checkBox.setChecked(bean.getSelected() == 1);
        holder.setText(R.id.tv_money, bean.getAmount())
                .setText(R.id.tv_coupon_title, bean.getTitle())
                .setText(R.id.tv_coupon_eff, bean.getExpire())
                .setText(R.id.tv_coupon_desc, bean.getCondition());
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderPageEntity.CouponDto.ListBean item, List<?> payloads) {
        for (Object payload : payloads) {
            // Every payload is cast to int, so a non-Integer payload throws, and other integer
            // values do nothing.
            int type = (int) payload;
            if (type == ITEM_0_PAYLOAD) {
                CheckBox checkBox = holder.getView(R.id.cb_select);
                checkBox.setChecked(item.getSelected() == 1);
            }
        }
    }
}
