/*
 * Shows the order page's info entries as label and value pairs, one row per entry, with the field
 * and the value placed unchanged into their text views.
 */
package com.gj.GuaJiu.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderPageEntity;

import java.util.List;

public class SubInfoRvAdapter extends BaseQuickAdapter<OrderPageEntity.OrderInfoBean, BaseViewHolder> {

    public SubInfoRvAdapter(List<OrderPageEntity.OrderInfoBean> list) {
        super(R.layout.item_rv_submit_order_info, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderPageEntity.OrderInfoBean orderInfoBean) {
        // Both texts are set on every bind, so a recycled row never keeps another entry's label or
        // value.
        helper.setText(R.id.tv_value, orderInfoBean.getValue())
                .setText(R.id.tv_field, orderInfoBean.getField());
    }
}
