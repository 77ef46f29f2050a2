/*
 * Lists submitted feedback with its type title, content, time and a status label whose text and
 * colour depend on its state.
 */
package com.gj.GuaJiu.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.FeedbackListBean;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<FeedbackListBean, BaseViewHolder> {
    public FeedBackListAdapter(List<FeedbackListBean> data) {
        super(R.layout.layout_feed_back_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedbackListBean item) {
        baseViewHolder.setText(R.id.tv_type, item.getTitle())
                .setText(R.id.tv_content, item.getDes());

        // State 0 gives the not-accepted label and 1 the accepted label, each in its own opaque
        // ARGB colour. Any other value sets neither, so the text and colour stay as the layout or
        // a recycled row left them.
        if (item.getState() == 0) {
            baseViewHolder.setText(R.id.tv_status, "反馈未受理");
            ((TextView) baseViewHolder.getView(R.id.tv_status)).setTextColor(0xfffc3a3a);
        } else if (item.getState() == 1) {
            baseViewHolder.setText(R.id.tv_status, "反馈已受理");
            ((TextView) baseViewHolder.getView(R.id.tv_status)).setTextColor(0xff27b148);
        }

        baseViewHolder.setText(R.id.tv_add_time, item.getTime());
    }
}
