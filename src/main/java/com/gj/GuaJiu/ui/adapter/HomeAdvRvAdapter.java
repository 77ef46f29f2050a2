/*
 * Binds advertised goods to item_rv_adv cards. Each card gets a rounded cover loaded through
 * Glide, and its name, price and button label are written in one chained set of calls.
 */
package com.gj.GuaJiu.ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

import java.util.List;

public class HomeAdvRvAdapter extends BaseQuickAdapter<GoodCollectionBean.GoodsData, BaseViewHolder> {
    public HomeAdvRvAdapter(List<GoodCollectionBean.GoodsData> data) {
        super(R.layout.item_rv_adv, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodCollectionBean.GoodsData goodsData) {
        // Unlike the goods list adapters, the cover is loaded without a null check and uses the
        // tu_default2 placeholder.
        Glide.with(getContext())
                .load(goodsData.getCover())
                .placeholder(R.mipmap.tu_default2)
                .into((RoundAngleImageView) holder.getView(R.id.riv_adv));

      // All three texts are written even when empty, so each bind replaces them.
      holder.setText(R.id.tv_name,goodsData.getName())
              .setText(R.id.tv_price,goodsData.getPrice())
              .setText(R.id.tv_btn,goodsData.getBtn_name());

    }
}
