/*
 * Renders each product attribute as a row with an optional title and a TagFlowLayout of its
 * values. Each bind builds a new TagAdapter over the attribute's values, preselects the first tag
 * and installs a click listener. That listener passes the row's layout position and the tapped tag
 * index to the FlowLayoutInterFace set with setFlowLayoutInterFace. The callback is read when a
 * tap happens, so it can be set after the adapter is created.
 */
package com.gj.GuaJiu.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.GoodsInnerBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class AttributeAdapter extends BaseQuickAdapter<GoodsInnerBean.AttrListBean, BaseViewHolder> {
    public AttributeAdapter(List<GoodsInnerBean.AttrListBean> data) {
        super(R.layout.layout_attribute_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsInnerBean.AttrListBean attr) {
        // An empty or null name hides the title, and the else branch makes it visible again for a
        // recycled row that had hidden it.
        if (TextUtils.isEmpty(attr.getName())) {
            baseViewHolder.getView(R.id.tv_name).setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(R.id.tv_name, attr.getName());
            baseViewHolder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        }
        TagFlowLayout mFlowLayout = baseViewHolder.getView(R.id.id_flowlayout);
        mFlowLayout.setAdapter(new TagAdapter<GoodsInnerBean.AttrListBean.ValueBean>(attr.getValues()) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsInnerBean.AttrListBean.ValueBean value) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_attribute_tag,
                        mFlowLayout, false);
                tv.setText(value.getName());
                return tv;
            }
        });
        // Index 0 is selected on every bind, so a rebind resets the highlighted tag to the first
        // value whatever was tapped before.
        mFlowLayout.getAdapter().setSelectedList(0);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Layout position is read at tap time, so it matches the row's current place even
                // after items shift; with no callback set, the tap is not reported.
                if (flowLayoutInterFace != null)
                    flowLayoutInterFace.getFlowLayoutPos(baseViewHolder.getLayoutPosition(), position);
                return false;
            }
        });
    }

    FlowLayoutInterFace flowLayoutInterFace;

    public void setFlowLayoutInterFace(FlowLayoutInterFace flowLayoutInterFace) {
        this.flowLayoutInterFace = flowLayoutInterFace;
    }

    public interface FlowLayoutInterFace {
        void getFlowLayoutPos(int itemPos, int pos);
    }
}
