/*
 * Draws a tracking timeline in which each express record becomes an item_rv_logistics row. Each
 * row has the record's time and description, a dot, and connector lines above and below. The row's
 * layout position decides the decoration: the first row gets a highlighted dot and no top line,
 * and the last row has no bottom line.
 */
package com.gj.GuaJiu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.ExpressEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<ExpressEntity.ExpressInfoBean.InnerBean, BaseViewHolder> {

    public LogisticsAdapter(List<ExpressEntity.ExpressInfoBean.InnerBean> data) {
        super(R.layout.item_rv_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressEntity.ExpressInfoBean.InnerBean expressInfoBean) {

        holder
                .setText(R.id.tv_date, expressInfoBean.getTime())
                .setText(R.id.tv_desc, expressInfoBean.getDes());


        CircleImageView circleImageView = holder.getView(R.id.round);

        // Position 0 hides the top line and fills the dot with c_f84f32; every other row shows the
        // top line and a c_e8e8e8 dot.
        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.line_top, false);
            circleImageView.setImageResource(R.color.c_f84f32);
        }else{
            holder.setVisible(R.id.line_top, true);
            circleImageView.setImageResource(R.color.c_e8e8e8);
        }

        // The last row, at size minus 1, hides the bottom line; with a single record, position 0
        // is both first and last, so both lines are hidden.
        if (holder.getLayoutPosition() == getData().size()-1) {
            holder.setVisible(R.id.line_bottom, false);
        }else{
            holder.setVisible(R.id.line_bottom, true);
        }

    }
}
