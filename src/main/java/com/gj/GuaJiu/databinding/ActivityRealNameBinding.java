/*
 * Binds two EditTexts and a TextView from the activity_real_name layout to typed fields. inflate
 * inflates that layout detached, attaches it only if asked, and passes the root to bind. bind
 * finds et_id_carad, et_name and tv_submit in that order. It throws a NullPointerException naming
 * the first missing one; the root must be a LinearLayout.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityRealNameBinding implements ViewBinding {
    /**
     * Typed EditText, so the view at et_id_carad must be an EditText or subclass, such as
     * AppCompatEditText, or bind throws ClassCastException.
     */
    @NonNull
    public final EditText etIdCarad;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private: only bind constructs it, after all three lookups succeed.
     */
    private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCarad,
            @NonNull EditText etName, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etIdCarad = etIdCarad;
        this.etName = etName;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root itself; the optional parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.activity_real_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with id holding the missing view's id.
        int id;
        // The first missing view ends the block: if et_name is absent, tv_submit is never searched
        // and the error names et_name.
        missingId: {
            id = R.id.et_id_carad;
            EditText etIdCarad = rootView.findViewById(id);
            if (etIdCarad == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Requires a LinearLayout root; the cast throws ClassCastException otherwise.
            return new ActivityRealNameBinding((LinearLayout) rootView, etIdCarad, etName, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
