/*
 * Wraps the layout_bottom_pop layout, whose RelativeLayout root holds an ImageView, a RecyclerView
 * and a TextView, each found by id. Callers get an instance from either inflate overload or from
 * bind on an existing root. All lookups happen in bind, which returns only once all three views
 * are found and otherwise throws, naming the first missing id.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * A view binding class for the layout: {@code layout/layout_bottom_pop.xml}.
 */
public final class LayoutBottomPopBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final RelativeLayout rootView;

    public final ImageView ivClose;

    /**
     * This is only a reference to the RecyclerView. bind sets no adapter or layout manager, so the
     * caller must configure both.
     */
    public final RecyclerView rvBankList;

    public final TextView tvSelectTitle;

    private LayoutBottomPopBinding(RelativeLayout rootView, ImageView ivClose,
            RecyclerView rvBankList, TextView tvSelectTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvBankList = rvBankList;
        this.tvSelectTitle = tvSelectTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutBottomPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    public static LayoutBottomPopBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater create layout params suited to
        // parent for the RelativeLayout root. The returned view is that root, not the parent.
        View root = inflater.inflate(R.layout.layout_bottom_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBottomPopBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The order is iv_close, rv_bank_list, tv_select_title. findViewById searches the root
            // and its descendants, and the first id it cannot find there is the one reported.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_bank_list;
            RecyclerView rvBankList = rootView.findViewById(id);
            if (rvBankList == null) {
                break missingId;
            }

            id = R.id.tv_select_title;
            TextView tvSelectTitle = rootView.findViewById(id);
            if (tvSelectTitle == null) {
                break missingId;
            }

            // The cast requires the root element to be a RelativeLayout; all three children are
            // non-null at this point.
            return new LayoutBottomPopBinding((RelativeLayout) rootView, ivClose, rvBankList,
                    tvSelectTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
