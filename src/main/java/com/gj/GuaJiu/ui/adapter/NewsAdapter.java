/*
 * Binds each message to a layout_new_item row. A red dot marks messages with status 0, the
 * description collapses when empty, and the title and time are written on every bind.
 */
package com.gj.GuaJiu.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.MsgEntity;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<MsgEntity, BaseViewHolder> {
    public NewsAdapter(List<MsgEntity> data) {
        super(R.layout.layout_new_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgEntity msgEntity) {
        // Only a status of 0 shows the red dot; any other value hides it with GONE.
        if (msgEntity.getStatus() == 0) {
            holder.getView(R.id.img_red_news).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_red_news).setVisibility(View.GONE);
        }

        // The description is set first and then hidden with GONE when empty, so it takes no space;
        // a non-empty description is made visible again on recycled rows.
        holder.setText(R.id.tv_des,msgEntity.getDes());
        if (TextUtils.isEmpty(msgEntity.getDes())){
            holder.getView(R.id.tv_des).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_des).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_title,msgEntity.getTitle());

        holder.setText(R.id.tv_time, msgEntity.getAdd_time());
    }
}
