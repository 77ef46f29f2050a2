/*
 * Wraps the layout_feed_back_detail_item layout: a LinearLayout root with a single
 * RoundAngleImageView child. With only one required view, bind checks it directly instead of
 * through a labeled block, and throws, naming img_logo, when the view is absent. inflate, with or
 * without a parent, ends in bind.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.RoundAngleImageView;

/**
 * A view binding class for the layout: {@code layout/layout_feed_back_detail_item.xml}.
 */
public final class LayoutFeedBackDetailItemBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final LinearLayout rootView;

    /**
     * The view under img_logo, the same id that LayoutAttributePopBinding looks up, must be a
     * RoundAngleImageView or a subclass.
     */
    public final RoundAngleImageView imgLogo;

    private LayoutFeedBackDetailItemBinding(LinearLayout rootView,
            RoundAngleImageView imgLogo) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutFeedBackDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true requires a non-null parent. Inflation itself never attaches,
     * so bind receives the LinearLayout root.
     */
    public static LayoutFeedBackDetailItemBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_feed_back_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFeedBackDetailItemBinding bind(View rootView) {
        // This is a single lookup. A null rootView fails here with a NullPointerException before
        // any message is built.
        RoundAngleImageView imgLogo = rootView.findViewById(R.id.img_logo);
        if (imgLogo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the top element of the layout to be a LinearLayout.
        return new LayoutFeedBackDetailItemBinding((LinearLayout) rootView, imgLogo);
    }
}
