/*
 * Lists the sub-rows of a level entry as item_rv_level_child items. Each item shows a coupon
 * description and a title, and either one is hidden when empty.
 */
package com.gj.GuaJiu.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.LevelEntity;

import java.util.List;

public class LevelChildAdapter extends BaseQuickAdapter<LevelEntity.Rows, BaseViewHolder> {
    public LevelChildAdapter(List<LevelEntity.Rows> data) {
        super(R.layout.item_rv_level_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelEntity.Rows rows) {

        // Both branches set the text and the visibility, so a recycled row never keeps the
        // previous entry's state; an empty description is collapsed with GONE so it takes no
        // space.
        if (!TextUtils.isEmpty(rows.getDesc())) {
            holder.setText(R.id.tv_coupon_desc, rows.getDesc());
            holder.getView(R.id.tv_coupon_desc).setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.tv_coupon_desc, "");
            holder.getView(R.id.tv_coupon_desc).setVisibility(View.GONE);
        }

        // The title follows the same rule: shown when non-empty, otherwise cleared and GONE.
        if (!TextUtils.isEmpty(rows.getTitle())) {
            holder.setText(R.id.tv_coupon_title, rows.getTitle());
            holder.getView(R.id.tv_coupon_title).setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.tv_coupon_title, "");
            holder.getView(R.id.tv_coupon_title).setVisibility(View.GONE);
        }

    }
}
