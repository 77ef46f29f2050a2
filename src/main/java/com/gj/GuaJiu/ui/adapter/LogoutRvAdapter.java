/*
 * Single-choice list of logout reasons. Each reason's name labels a CheckBox, and only the row
 * whose layout position equals the stored position is checked.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.FeedbackBean;

import java.util.List;

public class LogoutRvAdapter extends BaseQuickAdapter<FeedbackBean.TypesBean, BaseViewHolder> {

    /**
     * Selected layout position; -1 means nothing is selected, since no row has that position.
     */
    private int position = -1;

    public LogoutRvAdapter(List<FeedbackBean.TypesBean> data) {
        super(R.layout.item_rv_logout_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackBean.TypesBean typesBean) {

        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setText(typesBean.getName());

        if(holder.getLayoutPosition()==position){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

    }

    /**
     * Stores the selection and rebinds the rows so the previously checked box is cleared; a
     * position outside the list leaves every box unchecked.
     */
    public void setPosition(int pos){
        position = pos;
        notifyDataSetChanged();
    }


}
