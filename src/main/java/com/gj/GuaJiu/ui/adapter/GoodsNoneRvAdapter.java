/*
 * Binds GoodsData into rows of name, button label, description, price and cover, writing the
 * optional fields only when they hold a value.
 */
package com.gj.GuaJiu.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodCollectionBean;

import java.util.List;

public class GoodsNoneRvAdapter extends BaseQuickAdapter<GoodCollectionBean.GoodsData, BaseViewHolder> {
    public GoodsNoneRvAdapter(List<GoodCollectionBean.GoodsData> data) {
        super(R.layout.item_rv_not_sell_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodCollectionBean.GoodsData data) {
        // Name and button label are set only when non-empty, so an empty value keeps the text from
        // the layout or from the item that last used this recycled row.
        if (!TextUtils.isEmpty(data.getName())) {
            holder.setText(R.id.tv_goods_name, data.getName());
        }
        if (!TextUtils.isEmpty(data.getBtn_name())) {
            holder.setText(R.id.tv_buy_btn, data.getBtn_name());
        }

        holder.setText(R.id.tv_goods_desc, data.getDes())//商品描述
                .setText(R.id.tv_goods_price, data.getPrice())//商品价格
        ;
        // A null cover starts no load, so the image view keeps whatever it showed before.
        if (data.getCover() != null) {
            Glide.with(getContext())
                    .load(data.getCover())
                    .placeholder(R.mipmap.tu_default)
                    .into((ImageView) holder.getView(R.id.iv_goods));
        }
    }
}
