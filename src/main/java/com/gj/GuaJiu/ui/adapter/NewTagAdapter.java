/*
 * Binds message tabs to layout_new_tag_item cells. A CheckBox shows the tab name and checked
 * state, and an underline is visible only for the checked tab. A count badge in layout_all shows
 * the number: counts from 1 to 99 appear as digits, and larger counts swap the text for the
 * civ_round image. A count of zero or less hides the whole badge.
 */
package com.gj.GuaJiu.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.NewTabsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewTagAdapter extends BaseQuickAdapter<NewTabsBean, BaseViewHolder> {

    public NewTagAdapter(List<NewTabsBean> data) {
        super(R.layout.layout_new_tag_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewTabsBean newTabsBean) {

        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so the underline keeps
        // its space when hidden.
        holder.setVisible(R.id.view_line, newTabsBean.isCheck());

        CheckBox checkBox = holder.getView(R.id.cb_msg);
        checkBox.setChecked(newTabsBean.isCheck());
        checkBox.setText(newTabsBean.getName());

        // getIcon is used as a drawable resource id; getDrawable throws
        // Resources.NotFoundException when the id is not a valid resource.
        Drawable drawable= getContext().getDrawable(newTabsBean.getIcon());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The count is written as text before the badge logic below, which then either rewrites
        // the same value or hides the text view.
        holder.setText(R.id.tv_all, ""+newTabsBean.getNum());

        FrameLayout frameLayout = holder.getView(R.id.layout_all);
        TextView textView = holder.getView(R.id.tv_all);
        CircleImageView circleImageView = holder.getView(R.id.civ_round);

        if (newTabsBean.getNum() > 0) {
            frameLayout.setVisibility(View.VISIBLE);
            // Example: 120 shows the round image and hides the digits, 42 shows 42, and exactly 99
            // still shows digits.
            if (newTabsBean.getNum() > 99) {
                textView.setVisibility(View.GONE);
                circleImageView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
                circleImageView.setVisibility(View.GONE);
                textView.setText(String.valueOf(newTabsBean.getNum()));
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }

    }
}
