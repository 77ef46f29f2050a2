/*
 * Renders each goods category as an item_rv_goods_type cell: Glide loads the icon into civ_type
 * over the default placeholder, and the name goes into tv_goods_type.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodsTypeEntity;

import java.util.List;

public class GoodsTypeRvAdapter extends BaseQuickAdapter<GoodsTypeEntity, BaseViewHolder> {

    public GoodsTypeRvAdapter(List<GoodsTypeEntity> data) {
        super(R.layout.item_rv_goods_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsTypeEntity entity) {
        // The icon is requested with no null check; the placeholder is shown until the image has
        // loaded.
        Glide.with(getContext()).load(entity.getIcon())
                .placeholder(R.mipmap.tu_default)
                .into((ImageView) holder.getView(R.id.civ_type));
        holder.setText(R.id.tv_goods_type, entity.getName());
    }
}
