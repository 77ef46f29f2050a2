/*
 * Renders tool entries as an icon, a title and a count badge. The caller supplies the layout, so
 * it must contain every view id used here.
 */
package com.gj.GuaJiu.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.ToolBean;

import java.util.List;

public class ToolRvAdapter extends BaseQuickAdapter<ToolBean, BaseViewHolder> {
    public ToolRvAdapter(int layoutResId, List<ToolBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBean item) {
        helper.setText(R.id.tv_text, item.getTitle()).setImageResource(R.id.iv_img, item.getImgRes())
                .setText(R.id.tv_all, "" + item.getNum());
        // A count of 0 hides the badge area but keeps its space, since INVISIBLE still takes room
        // in the layout.
        helper.getView(R.id.layout_all).setVisibility(item.getNum() == 0 ? View.INVISIBLE : View.VISIBLE);
        // Counts above 99 replace the digits with the round indicator, so 150 shows civ_round
        // while 99 still shows the number.
        if (item.getNum() > 99) {
            helper.getView(R.id.tv_all).setVisibility(View.GONE);
            helper.getView(R.id.civ_round).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_all).setVisibility(View.VISIBLE);
            helper.getView(R.id.civ_round).setVisibility(View.GONE);
        }
    }
}
