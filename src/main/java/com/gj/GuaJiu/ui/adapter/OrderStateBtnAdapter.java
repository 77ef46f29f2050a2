/*
 * Renders state filter buttons as pill labels, filled with white text when active and outlined in
 * grey otherwise. It uses the same bean as OrderListBtnAdapter but a different row layout and a
 * filled active style.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OrderStateBtnAdapter extends BaseQuickAdapter<OrderEntity.BtnBean, BaseViewHolder> {

    public OrderStateBtnAdapter(List<OrderEntity.BtnBean> list) {
        super(R.layout.layout_rv_btn_item, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderEntity.BtnBean btnListBean) {
        baseViewHolder.setText(R.id.tv_name, btnListBean.getName());
        // Only active == 1 counts as selected. Every other value gets the grey style, and both
        // branches reset the background and the color so recycled rows carry no stale styling.
        if (btnListBean.getActive() == 1) {
            //选中
            baseViewHolder.getView(R.id.tv_name).setBackgroundResource(R.drawable.shape_main_17dp_btn);
            ((TextView) baseViewHolder.getView(R.id.tv_name)).setTextColor(0xFFFFFFFF);
        } else {
            baseViewHolder.getView(R.id.tv_name).setBackgroundResource(R.drawable.shape_grey_line_15dp_btn);
            ((TextView) baseViewHolder.getView(R.id.tv_name)).setTextColor(0xFF333333);
        }
    }
}
