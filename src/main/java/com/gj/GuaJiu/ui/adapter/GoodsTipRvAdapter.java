/*
 * Shows each extra-info entry of a goods detail as one item_rv_goods_tips row, writing its title
 * and content into two text views with no filtering or empty checks.
 */
package com.gj.GuaJiu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodsDetailEntity;

import java.util.List;

public class GoodsTipRvAdapter extends BaseQuickAdapter<GoodsDetailEntity.ExtInfoBean, BaseViewHolder> {

    public GoodsTipRvAdapter(List<GoodsDetailEntity.ExtInfoBean> data) {
        super(R.layout.item_rv_goods_tips, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailEntity.ExtInfoBean extInfoBean) {

        // setText returns the holder, which lets the two calls chain.
        holder.setText(R.id.tv_tip_title, extInfoBean.getTitle())
                .setText(R.id.tv_tip_content, extInfoBean.getContent());

    }
}
