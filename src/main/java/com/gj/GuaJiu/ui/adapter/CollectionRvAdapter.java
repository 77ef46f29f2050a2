/*
 * Shows collected goods with cover, name, description, price and a selection icon whose image
 * follows isChecked and whose visibility follows isShow. A full bind sets all of these. A partial
 * bind carrying ITEM_0_PAYLOAD changes only the icon image, so toggling one item's checked flag is
 * shown without reloading its cover. The payload path does not touch visibility, so a change to
 * isShow needs a full bind.
 */
package com.gj.GuaJiu.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

import java.util.List;

public class CollectionRvAdapter extends BaseQuickAdapter<GoodCollectionBean.GoodsData, BaseViewHolder> {
    public static final int ITEM_0_PAYLOAD = 901;

    public CollectionRvAdapter(List<GoodCollectionBean.GoodsData> data) {
        super(R.layout.item_rv_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodCollectionBean.GoodsData item) {
        // skipMemoryCache(true) keeps Glide from serving or storing this image in its in-memory
        // cache, so each bind loads it again; the default picture is shown both while loading and
        // on failure.
        Glide.with(getContext()).load(item.getCover())
                .skipMemoryCache(true)
                .placeholder(R.mipmap.tu_default)
                .error(R.mipmap.tu_default)
                .into((RoundAngleImageView) baseViewHolder.getView(R.id.img_logo));

        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_goods_desc, item.getDes());

        baseViewHolder.setText(R.id.tv_price, item.getPrice() + "");

        if (item.isChecked()) {
            ((ImageView) baseViewHolder.getView(R.id.img_state)).setImageResource(R.mipmap.icon_selected);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.img_state)).setImageResource(R.mipmap.icon_select_un);
        }

        // Visibility is set in both branches so a recycled row does not keep the previous item's
        // state.
        if (item.isShow()) {
            baseViewHolder.getView(R.id.img_state).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.img_state).setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodCollectionBean.GoodsData item, List<?> payloads) {
        for (Object payload : payloads) {
            // Payloads must be Integers or the cast throws, and values other than ITEM_0_PAYLOAD
            // are skipped.
            int type = (int) payload;
            if (type == ITEM_0_PAYLOAD) {
                if (item.isChecked()) {
                    ((ImageView) baseViewHolder.getView(R.id.img_state)).setImageResource(R.mipmap.icon_selected);
                } else {
                    ((ImageView) baseViewHolder.getView(R.id.img_state)).setImageResource(R.mipmap.icon_select_un);
                }
            }
        }
    }
}
