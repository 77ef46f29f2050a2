/** Stand-in for TagAdapter (com.zhy.view.flowlayout, not served by any registry here): supplies the tag views of a TagFlowLayout from a list or array of items, and the positions selected at first. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new LinkedHashSet<>();
    private Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<T>();
    }

    public TagAdapter(T[] datas) {
        mTagDatas = datas != null ? new ArrayList<>(Arrays.asList(datas)) : new ArrayList<T>();
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** The view shown for the item at {@code position}. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Sets the positions shown as selected (the layout shows them at once). */
    public void setSelectedList(int... poss) {
        mCheckedPosList.clear();
        if (poss != null) {
            for (int pos : poss) {
                mCheckedPosList.add(pos);
            }
        }
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }
}
