/*
 * Binds the four TextViews of the activity_real_name_info layout to typed fields. inflate inflates
 * the layout, attaches it to the parent only when asked, and passes the root to bind. bind looks
 * up tv_btn, tv_id_card, tv_name and tv_state in order and constructs the binding only if all four
 * exist. Otherwise it throws a NullPointerException with the first missing id's resource name. The
 * root must be a LinearLayout.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityRealNameInfoBinding implements ViewBinding {
    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind with four non-null views.
     */
    private ActivityRealNameInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
            @NonNull TextView tvIdCard, @NonNull TextView tvName, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.tvBtn = tvBtn;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root's layout_ attributes get no
     * parent-generated params.
     */
    @NonNull
    public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached so the returned view is the layout root; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_real_name_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameInfoBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id holding the missing view's id.
        int id;
        // If tv_btn is found but tv_id_card is not, id holds R.id.tv_id_card at the throw and
        // tv_name and tv_state are never searched.
        missingId: {
            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = rootView.findViewById(id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
            return new ActivityRealNameInfoBinding((LinearLayout) rootView, tvBtn, tvIdCard, tvName, tvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
