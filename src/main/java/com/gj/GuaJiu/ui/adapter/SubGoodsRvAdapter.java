/*
 * Lists goods from the order page data, one row each with a cover image, name, attribute text,
 * unit price and quantity.
 */
package com.gj.GuaJiu.ui.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.OrderPageEntity;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

import java.util.List;

public class SubGoodsRvAdapter extends BaseQuickAdapter<OrderPageEntity.GoodsListBean, BaseViewHolder> {

    public SubGoodsRvAdapter(List<OrderPageEntity.GoodsListBean> list) {
        super(R.layout.item_rv_order_goods, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderPageEntity.GoodsListBean item) {
        // The cover loads into the rounded image view, with the default picture shown until it
        // arrives.
        Glide.with(getContext()).load(item.getCover()).placeholder(R.mipmap.tu_default).into((RoundAngleImageView) helper.getView(R.id.riv_goods));
        // Price and count get a ￥ and an x prefix, so a price of 12.5 and a num of 2 display as
        // ￥12.5 and x2.
        helper.setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_goods_type, item.getAttr())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_count, "x" + item.getNum());
    }
}
