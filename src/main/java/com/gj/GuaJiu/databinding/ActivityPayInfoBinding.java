/*
 * Binds the ImageView and three TextViews of the activity_pay_info layout to typed fields. Callers
 * either use inflate, which calls bind on the new root, or call bind on a root they already have.
 * bind searches for iv_image, tv_complete_btn, tv_continue and tv_tips in that order. It throws a
 * NullPointerException naming the first one not found; the root must be a LinearLayout.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityPayInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvCompleteBtn;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvTips;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance has passed the four null checks in bind.
     */
    private ActivityPayInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvCompleteBtn, @NonNull TextView tvContinue, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvCompleteBtn = tvCompleteBtn;
        this.tvContinue = tvContinue;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the root's layout_
     * attributes get no params from a parent in that case.
     */
    @NonNull
    public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns the first match of a depth-first search from rootView, so if an id
     * appears twice in the tree only one of those views is bound.
     */
    @NonNull
    public static ActivityPayInfoBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id holding the missing view's id.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_complete_btn;
            TextView tvCompleteBtn = rootView.findViewById(id);
            if (tvCompleteBtn == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = rootView.findViewById(id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all four views exist; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityPayInfoBinding((LinearLayout) rootView, ivImage, tvCompleteBtn, tvContinue, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
