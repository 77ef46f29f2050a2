/*
 * Binds each goods entry to an item_rv_sell_goods row. The name and button label are filled only
 * when non-empty, while the description and price are set unconditionally. The cover is loaded
 * through Glide into a rounded image view with a default placeholder when it is not null.
 */
package com.gj.GuaJiu.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

import java.util.List;

public class GoodsSellRvAdapter extends BaseQuickAdapter<GoodCollectionBean.GoodsData, BaseViewHolder> {

    public GoodsSellRvAdapter(List<GoodCollectionBean.GoodsData> data) {
        super(R.layout.item_rv_sell_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodCollectionBean.GoodsData data) {

        if (!TextUtils.isEmpty(data.getName())) {
            holder.setText(R.id.tv_goods_name, data.getName());
        }

        if (!TextUtils.isEmpty(data.getBtn_name())) {
            holder.setText(R.id.tv_buy_btn, data.getBtn_name());
        }

        // Description and price have no emptiness check, so each bind overwrites both fields.
        holder
                .setText(R.id.tv_goods_desc, data.getDes())
                .setText(R.id.tv_goods_price, data.getPrice());

        // The cast needs iv_goods in this layout to be a RoundAngleImageView; any other view type
        // throws ClassCastException.
        if (data.getCover() != null) {
            Glide.with(getContext())
                    .load(data.getCover())
                    .placeholder(R.mipmap.tu_default)
                    .into((RoundAngleImageView) holder.getView(R.id.iv_goods));
        }

    }
}
