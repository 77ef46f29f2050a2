/*
 * Wraps the layout_comm_empty_view layout: a RelativeLayout root with an ImageView and two
 * TextViews as children. An instance comes from inflate or from bind. The inflate overloads differ
 * only in whether a parent is supplied and whether the new root is added to it. bind resolves
 * img_empty_ico, tv_go_home and tv_txt in that order and throws on the first one that is missing.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * A view binding class for the layout: {@code layout/layout_comm_empty_view.xml}.
 */
public final class LayoutCommEmptyViewBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final RelativeLayout rootView;

    public final ImageView imgEmptyIco;

    public final TextView tvGoHome;

    public final TextView tvTxt;

    private LayoutCommEmptyViewBinding(RelativeLayout rootView,
            ImageView imgEmptyIco, TextView tvGoHome, TextView tvTxt) {
        this.rootView = rootView;
        this.imgEmptyIco = imgEmptyIco;
        this.tvGoHome = tvGoHome;
        this.tvTxt = tvTxt;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout_ attributes on the root element are ignored, so the root has
     * no layout params until it is added to a container.
     */
    public static LayoutCommEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true requires a non-null parent, because addView is then called on
     * it.
     */
    public static LayoutCommEmptyViewBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root rather than
        // the parent. Attaching, when asked for, is done by the explicit addView below, and bind
        // still receives the right view.
        View root = inflater.inflate(R.layout.layout_comm_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCommEmptyViewBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_empty_ico;
            ImageView imgEmptyIco = rootView.findViewById(id);
            if (imgEmptyIco == null) {
                break missingId;
            }

            id = R.id.tv_go_home;
            TextView tvGoHome = rootView.findViewById(id);
            if (tvGoHome == null) {
                break missingId;
            }

            id = R.id.tv_txt;
            TextView tvTxt = rootView.findViewById(id);
            if (tvTxt == null) {
                break missingId;
            }

            // All three lookups succeeded to reach this point. The cast requires the top element
            // of the layout to be a RelativeLayout.
            return new LayoutCommEmptyViewBinding((RelativeLayout) rootView, imgEmptyIco, tvGoHome,
                    tvTxt);
        }
        // For example, if img_empty_ico and tv_go_home resolve but tv_txt does not, id holds the
        // value of tv_txt and the message names tv_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
