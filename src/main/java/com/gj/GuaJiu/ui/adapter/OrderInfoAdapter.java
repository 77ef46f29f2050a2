/*
 * Shows order information as field/value rows in a layout chosen by the caller. Each row shows a
 * copy control only when its copy flag is 1.
 */
package com.gj.GuaJiu.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderPageEntity;

import java.util.List;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderPageEntity.OrderInfoBean,BaseViewHolder> {

    private boolean isMh = false;

    /**
     * The caller supplies the layout id, and that layout must contain tv_field, tv_value and
     * tv_copy, since convert looks up all three.
     */
    public OrderInfoAdapter(int layoutResId, List<OrderPageEntity.OrderInfoBean> data,boolean isMh) {
        super(layoutResId,data);
        this.isMh = isMh;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderPageEntity.OrderInfoBean orderInfoBean) {
        baseViewHolder.setText(R.id.tv_field,orderInfoBean.getField());
        baseViewHolder.setText(R.id.tv_value,orderInfoBean.getValue());
        // Only a copy flag of exactly 1 shows tv_copy; any other value hides it with GONE.
        if (orderInfoBean.getCopy()==1){
            baseViewHolder.getView(R.id.tv_copy).setVisibility(View.VISIBLE);
        }else {
            baseViewHolder.getView(R.id.tv_copy).setVisibility(View.GONE);
        }
    }
}
