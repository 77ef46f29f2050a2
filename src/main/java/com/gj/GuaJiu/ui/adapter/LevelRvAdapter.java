/*
 * Renders each level entry as an item_rv_level row. The row shows the level name and a strip of
 * star icons whose count comes from getStars. When the level has sub-rows, they are listed in a
 * nested RecyclerView through LevelChildAdapter.
 */
package com.gj.GuaJiu.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.entity.LevelEntity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LevelRvAdapter extends BaseQuickAdapter<LevelEntity, BaseViewHolder> {


    public LevelRvAdapter(List<LevelEntity> data) {
        super(R.layout.item_rv_level, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelEntity levelEntity) {

        holder.setText(R.id.tv_level, levelEntity.getName());

        // One LayoutParams object is shared by every star added in this bind. Its fixed 20dp
        // square size replaces the WRAP_CONTENT values given to the constructor, and the start
        // margin of 3 is in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(3);
        layoutParams.width = ArmsUtils.dip2px(getContext(), 20);
        layoutParams.height = ArmsUtils.dip2px(getContext(), 20);

        LinearLayout linearLayout = holder.getView(R.id.ll_star);

        // The loop runs getStars times, e.g. 3 adds three icons; zero or a negative count adds
        // none.
        for (int i = 0; i < levelEntity.getStars(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.mipmap.icon_star);
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
        }


        // A new LevelChildAdapter is set only when rows exist; null or empty rows leave
        // rv_level_child untouched.
        if (levelEntity.getRows() != null && levelEntity.getRows().size() > 0) {
            LevelChildAdapter levelChildAdapter = new LevelChildAdapter(levelEntity.getRows());
            RecyclerView recyclerView = holder.getView(R.id.rv_level_child);
            recyclerView.setAdapter(levelChildAdapter);
        }

    }
}
