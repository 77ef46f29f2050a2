/*
 * Shows the cover of each goods item of an order in a RoundAngleImageView, loaded by Glide with
 * the default picture as placeholder; only the cover is bound, not the name or price.
 */
package com.gj.GuaJiu.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

import java.util.List;

public class GoodsImgRvAdapter extends BaseQuickAdapter<OrderDetailEntity.GoodsData, BaseViewHolder> {
    public GoodsImgRvAdapter(List<OrderDetailEntity.GoodsData> data) {
        super(R.layout.item_rv_logistics_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailEntity.GoodsData goodsListBean) {
        Glide.with(getContext())
                .load(goodsListBean.getCover())
                .placeholder(R.mipmap.tu_default)
                .into((RoundAngleImageView) holder.getView(R.id.riv_goods));
    }
}
