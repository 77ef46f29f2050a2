/*
 * Lists the goods of one order as item_rv_order_goods rows. Each row has a rounded cover loaded
 * through Glide, plus the name, quantity, price and attribute text set in one chained call.
 */
package com.gj.GuaJiu.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailEntity.GoodsData, BaseViewHolder> {

    public OrderDetailAdapter(List<OrderDetailEntity.GoodsData> data) {
        super(R.layout.item_rv_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailEntity.GoodsData goodsData) {

        // skipMemoryCache makes Glide bypass its memory cache for these covers. The same default
        // image is used as both placeholder and error image, so a failed load looks like a pending
        // one.
        Glide.with(getContext())
                .load(goodsData.getCover())
                .skipMemoryCache(true)
                .placeholder(R.mipmap.tu_default)
                .error(R.mipmap.tu_default)
                .into((RoundAngleImageView) holder.getView(R.id.riv_goods));

        // The quantity gets an x prefix and the price a full-width ￥ prefix, e.g. num 2 and price
        // 19.9 show x2 and ￥19.9.
        holder.setText(R.id.tv_goods_name, goodsData.getName())
                .setText(R.id.tv_goods_count, "x"+goodsData.getNum())
                .setText(R.id.tv_goods_price, "￥"+goodsData.getPrice())
                .setText(R.id.tv_goods_type, goodsData.getAttr());

    }
}
