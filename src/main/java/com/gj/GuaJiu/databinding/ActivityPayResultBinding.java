/*
 * Binds the image and five TextViews of the activity_pay_result layout to typed fields. inflate
 * inflates the layout without attaching and adds it to the parent only when asked, then calls
 * bind. bind looks up iv_icon, tv_back_btn, tv_complete_btn, tv_fail_btn, tv_pay_desc and
 * tv_pay_result in order. If any is absent it throws a NullPointerException with that id's
 * resource name instead of building a binding with nulls. The root must be a LinearLayout.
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

public final class ActivityPayResultBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBackBtn;

    @NonNull
    public final TextView tvCompleteBtn;

    @NonNull
    public final TextView tvFailBtn;

    @NonNull
    public final TextView tvPayDesc;

    @NonNull
    public final TextView tvPayResult;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind is the only caller, so none of the six views can be null here.
     */
    private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvBackBtn, @NonNull TextView tvCompleteBtn, @NonNull TextView tvFailBtn,
            @NonNull TextView tvPayDesc, @NonNull TextView tvPayResult) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvBackBtn = tvBackBtn;
        this.tvCompleteBtn = tvCompleteBtn;
        this.tvFailBtn = tvFailBtn;
        this.tvPayDesc = tvPayDesc;
        this.tvPayResult = tvPayResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps the return value the layout root rather than the parent; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id holding the missing view's id.
        int id;
        // With iv_icon and tv_back_btn found but tv_complete_btn absent, id holds
        // R.id.tv_complete_btn at the throw and the last three ids are not searched.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_back_btn;
            TextView tvBackBtn = rootView.findViewById(id);
            if (tvBackBtn == null) {
                break missingId;
            }

            // The same R.id.tv_complete_btn constant is used by activity_pay_info; ids are
            // app-wide, and this lookup is limited to this binding's root.
            id = R.id.tv_complete_btn;
            TextView tvCompleteBtn = rootView.findViewById(id);
            if (tvCompleteBtn == null) {
                break missingId;
            }

            id = R.id.tv_fail_btn;
            TextView tvFailBtn = rootView.findViewById(id);
            if (tvFailBtn == null) {
                break missingId;
            }

            id = R.id.tv_pay_desc;
            TextView tvPayDesc = rootView.findViewById(id);
            if (tvPayDesc == null) {
                break missingId;
            }

            id = R.id.tv_pay_result;
            TextView tvPayResult = rootView.findViewById(id);
            if (tvPayResult == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityPayResultBinding((LinearLayout) rootView, ivIcon, tvBackBtn, tvCompleteBtn, tvFailBtn,
                    tvPayDesc, tvPayResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
