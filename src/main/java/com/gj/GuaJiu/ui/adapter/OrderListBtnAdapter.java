/*
 * Renders each order action button as an outlined pill label whose look is chosen by the button's
 * active flag.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OrderListBtnAdapter extends BaseQuickAdapter<OrderEntity.BtnBean, BaseViewHolder> {

    public OrderListBtnAdapter(List<OrderEntity.BtnBean> list) {
        super(R.layout.layout_rv_btn_item2, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderEntity.BtnBean btnListBean) {
        baseViewHolder.setText(R.id.tv_name, btnListBean.getName());
        // Only an active value of exactly 1 gets the highlighted outline and red-orange text, and
        // any other value, such as 0, gets the grey outline and dark text. Both branches set the
        // background and the color, so a recycled row never keeps the previous button's style.
        if (btnListBean.getActive() == 1) {
            //选中
            baseViewHolder.getView(R.id.tv_name).setBackgroundResource(R.drawable.shape_main_line_15dp_btn);
            ((TextView) baseViewHolder.getView(R.id.tv_name)).setTextColor(0xFFF84F32);
        } else {
            baseViewHolder.getView(R.id.tv_name).setBackgroundResource(R.drawable.shape_grey_line_15dp_btn);
            ((TextView) baseViewHolder.getView(R.id.tv_name)).setTextColor(0xFF333333);
        }
    }
}
