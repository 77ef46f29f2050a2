/*
 * Wraps the layout_feed_back_list_item layout: a LinearLayout root with four TextViews. The
 * inflate overloads build the tree and pass its root to bind, which resolves tv_add_time,
 * tv_content, tv_status and tv_type in that order. The binding is created only when all four are
 * present; otherwise bind throws a NullPointerException naming the first id that was not found.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * A view binding class for the layout: {@code layout/layout_feed_back_list_item.xml}.
 */
public final class LayoutFeedBackListItemBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final LinearLayout rootView;

    public final TextView tvAddTime;

    public final TextView tvContent;

    public final TextView tvStatus;

    public final TextView tvType;

    private LayoutFeedBackListItemBinding(LinearLayout rootView,
            TextView tvAddTime, TextView tvContent, TextView tvStatus,
            TextView tvType) {
        this.rootView = rootView;
        this.tvAddTime = tvAddTime;
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflate(inflater, null, false); the new root is not attached and gets no layout params
     * from a parent.
     */
    public static LayoutFeedBackListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    public static LayoutFeedBackListItemBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the layout root, not the parent. The
        // parent only supplies matching layout params until addView runs.
        View root = inflater.inflate(R.layout.layout_feed_back_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFeedBackListItemBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth under the root.
            id = R.id.tv_add_time;
            TextView tvAddTime = rootView.findViewById(id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // All four lookups returned views to reach this point. The cast requires the root
            // element to be a LinearLayout.
            return new LayoutFeedBackListItemBinding((LinearLayout) rootView, tvAddTime, tvContent,
                    tvStatus, tvType);
        }
        // For example, if tv_content and tv_type are both missing, bind stops at tv_content, so
        // only tv_content is named and tv_type is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
