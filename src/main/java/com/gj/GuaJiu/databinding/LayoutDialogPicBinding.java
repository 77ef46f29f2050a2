/*
 * Wraps the layout_dialog_pic layout: a RelativeLayout root containing a LinearLayout and three
 * TextViews. Callers reach it through inflate or bind. bind performs all the lookups, in the order
 * cancelBtn, pickPhotoBtn, pop_layout, takePhotoBtn, and throws on the first one it does not find.
 * The root is cast to RelativeLayout and the nested LinearLayout is held separately, so both the
 * outer and the inner container can be addressed.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

/**
 * A view binding class for the layout: {@code layout/layout_dialog_pic.xml}.
 */
public final class LayoutDialogPicBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    private final RelativeLayout rootView;

    public final TextView cancelBtn;

    public final TextView pickPhotoBtn;

    /**
     * This LinearLayout is found by id anywhere under the root. bind checks only that each id
     * exists in the subtree, not which container holds the three TextViews.
     */
    public final LinearLayout popLayout;

    public final TextView takePhotoBtn;

    private LayoutDialogPicBinding(RelativeLayout rootView, TextView cancelBtn,
            TextView pickPhotoBtn, LinearLayout popLayout,
            TextView takePhotoBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.pickPhotoBtn = pickPhotoBtn;
        this.popLayout = popLayout;
        this.takePhotoBtn = takePhotoBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Calls inflate(inflater, null, false); the root is neither attached nor given layout params
     * from a parent.
     */
    public static LayoutDialogPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogPicBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the RelativeLayout root. Adding it
        // to parent afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_dialog_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDialogPicBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // The lookups run in the order cancelBtn, pickPhotoBtn, pop_layout, takePhotoBtn. The
            // first id that findViewById cannot find ends the block.
            id = R.id.cancelBtn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.pickPhotoBtn;
            TextView pickPhotoBtn = rootView.findViewById(id);
            if (pickPhotoBtn == null) {
                break missingId;
            }

            id = R.id.pop_layout;
            LinearLayout popLayout = rootView.findViewById(id);
            if (popLayout == null) {
                break missingId;
            }

            id = R.id.takePhotoBtn;
            TextView takePhotoBtn = rootView.findViewById(id);
            if (takePhotoBtn == null) {
                break missingId;
            }

            // The cast requires the root element to be a RelativeLayout; all four children are
            // non-null here.
            return new LayoutDialogPicBinding((RelativeLayout) rootView, cancelBtn, pickPhotoBtn,
                    popLayout, takePhotoBtn);
        }
        // For example, in a layout that has every id except takePhotoBtn, the first three lookups
        // succeed and the message names takePhotoBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
