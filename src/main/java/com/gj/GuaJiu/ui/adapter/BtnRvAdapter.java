/*
 * Styles goods detail action buttons from each BtnBean, using its name as the label and its active
 * flag and page to choose enabled state, background and text colour.
 */
package com.gj.GuaJiu.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodsDetailEntity;

import java.util.List;

public class BtnRvAdapter extends BaseQuickAdapter<GoodsDetailEntity.BtnBean, BaseViewHolder> {
    public BtnRvAdapter(List<GoodsDetailEntity.BtnBean> data) {
        super(R.layout.item_rv_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailEntity.BtnBean btnBean) {
        holder.setText(R.id.tv_btn, btnBean.getName());
        // Active buttons are enabled with white text; only the join_cart page gets a drawable
        // background, and every other page gets a transparent one.
        if (btnBean.getActive() == 1) {
            holder.setEnabled(R.id.ll_btn, true);
            if (btnBean.getPage().equals("join_cart")) {
                holder.setBackgroundResource(R.id.ll_btn, R.drawable.shape_add_car_btn);
            } else {
                holder.setBackgroundResource(R.id.ll_btn, R.color.transparent);
            }
            holder.setTextColor(R.id.tv_btn, Color.WHITE);
        } else {
            // Inactive buttons are disabled with grey text. join_cart and submit_buy get the left
            // and right grey shapes, and other pages keep the background the view already had.
            // getPage must be non-null here and in the active branch.
            holder.setEnabled(R.id.ll_btn, false);
            if (btnBean.getPage().equals("join_cart")) {
                holder.setBackgroundResource(R.id.ll_btn, R.drawable.shape_left_grey_btn_bg);
            } else if (btnBean.getPage().equals("submit_buy")) {
                holder.setBackgroundResource(R.id.ll_btn, R.drawable.shape_right_grey_btn_bg);
            }
            holder.setTextColor(R.id.tv_btn, Color.parseColor("#999999"));
        }
    }
}
