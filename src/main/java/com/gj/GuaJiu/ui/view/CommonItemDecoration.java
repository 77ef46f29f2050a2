/*
 * Adds vertical spacing to a RecyclerView list: a top offset above the item at adapter position 0
 * and, when isLast is true, a bottom offset below the last adapter item, recomputed for each child
 * on every layout pass.
 */
package com.gj.GuaJiu.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private int firstSpace;
    private int lastSpace;
    private boolean isLast;

    public CommonItemDecoration(int firstSpace, int lastSpace, boolean isLast) {
        this.firstSpace = firstSpace;
        this.lastSpace = lastSpace;
        this.isLast = isLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = firstSpace;
        }
        if (isLast) {
            // 给最后一项加底部间距
            BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
            // The parent's adapter must be a BaseQuickAdapter or null because of the cast; a null
            // adapter leaves count at 0.
            int count = 0;
            if (adapter != null) {
                count = adapter.getItemCount();
            }
            // E.g. with 5 items count - 1 = 4, so only the child at position 4 gets lastSpace.
            if (parent.getChildAdapterPosition(view) == count - 1) {
                outRect.bottom = lastSpace;
            }
        }

    }
}
