/*
 * Lists feedback types in a popup, showing each name and showing the check image only for items
 * whose checked flag is set.
 */
package com.gj.GuaJiu.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.TypeChooseBean;

import java.util.List;

public class FeedBackTypeAdapter extends BaseQuickAdapter<TypeChooseBean, BaseViewHolder> {
    public FeedBackTypeAdapter(List<TypeChooseBean> data) {
        super(R.layout.layout_feedback_type_pop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TypeChooseBean item) {
        baseViewHolder.setText(R.id.tv_count, item.getName());
        // Visibility is set in both branches because rows are recycled; GONE also removes the
        // space the image takes up.
        if (item.isChecked()) {
            baseViewHolder.getView(R.id.img_choose).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.img_choose).setVisibility(View.GONE);
        }
    }


}
