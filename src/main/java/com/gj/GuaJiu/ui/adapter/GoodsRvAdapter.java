/*
 * Binds each goods entry to an item_rv_goods row. The name and button label are written only when
 * non-empty, and the cover is loaded through Glide with a default placeholder when present. The
 * price is written on every bind. The old price is struck through and shown only for discounted
 * entries; otherwise it is made INVISIBLE rather than GONE, so the row keeps its layout.
 */
package com.gj.GuaJiu.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodCollectionBean;

import java.util.List;

public class GoodsRvAdapter extends BaseQuickAdapter<GoodCollectionBean.GoodsData, BaseViewHolder> {

    public GoodsRvAdapter(List<GoodCollectionBean.GoodsData> data) {
        super(R.layout.item_rv_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodCollectionBean.GoodsData data) {

        // An empty name is skipped, so the text view keeps whatever it already held.
        if (!TextUtils.isEmpty(data.getName())) {
            holder.setText(R.id.tv_goods_name, data.getName());
        }

        if (!TextUtils.isEmpty(data.getBtn_name())) {
            holder.setText(R.id.tv_buy_btn, data.getBtn_name());
        }

        if (data.getCover() != null) {
            Glide.with(getContext())
                    .load(data.getCover())
                    .placeholder(R.mipmap.tu_default)
                    .into((ImageView) holder.getView(R.id.iv_goods));
        }

        TextView tvOldPrice = holder.getView(R.id.tv_goods_old_price);
        // setFlags replaces every paint flag with the strike-through flag, which clears
        // anti-aliasing; the next line turns it back on.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);

        // The %s format turns the price into text whatever its type; a null price becomes the text
        // null.
        holder.setText(R.id.tv_goods_price, String.format("%s", data.getPrice()));

        // Only a discount_state of exactly 1 shows the old price, prefixed with ¥, e.g. 29 shows
        // ¥29; any other value hides it.
        if (data.getDiscount_state() == 1) {
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.setText(String.format("¥%s", data.getOld_price()));
        } else {
            tvOldPrice.setVisibility(View.INVISIBLE);
        }

    }
}
