/**
 * Stand-in for TagFlowLayout (com.zhy.view.flowlayout, not served by any registry here): a FlowLayout
 * whose tags come from a TagAdapter. A tap on a tag toggles its selection (shown with setSelected, and
 * setChecked for Checkable tags) and calls the OnTagClickListener. Any number of tags may be selected,
 * unless the layout XML gives an integer {@code max_select} attribute (1 makes a tap move the selection).
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    /** Called when a tag is tapped. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    mSelectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelected.clear();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag.getLayoutParams() == null) {
                tag.setLayoutParams(generateDefaultLayoutParams());
            }
            addView(tag);
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(v, position);
                }
            });
        }
        for (Object pos : adapter.getPreCheckedList()) {
            int p = (Integer) pos;
            if (p >= 0 && p < getChildCount()) {
                setTagSelected(p, true);
            }
        }
    }

    private void onTagClicked(View view, int position) {
        if (mSelected.contains(position)) {
            setTagSelected(position, false);
        } else if (mSelectedMax == 1 && mSelected.size() == 1) {
            setTagSelected(mSelected.iterator().next(), false);
            setTagSelected(position, true);
        } else if (mSelectedMax <= 0 || mSelected.size() < mSelectedMax) {
            setTagSelected(position, true);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(view, position, this);
        }
    }

    /**
     * Only the tag view's own selected and checked state changes here. The real TagFlowLayout
     * wraps each tag in a checkable TagView and also tells the TagAdapter through its onSelected
     * and unSelected callbacks.
     */
    private void setTagSelected(int position, boolean selected) {
        if (selected) {
            mSelected.add(position);
        } else {
            mSelected.remove(position);
        }
        View tag = getChildAt(position);
        tag.setSelected(selected);
        if (tag instanceof Checkable) {
            ((Checkable) tag).setChecked(selected);
        }
    }
}
