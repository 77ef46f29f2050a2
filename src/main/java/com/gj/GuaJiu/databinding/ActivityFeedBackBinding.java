/*
 * Wraps the activity_feed_back layout in typed references to its nine required views: three
 * EditTexts, a RelativeLayout, an ImageView, a RecyclerView and three TextViews. inflate builds
 * the tree and hands the root to bind, which looks up each view by id in a fixed order. bind
 * builds the binding only once all nine are found, so no field of a returned binding is null. If
 * any view is absent, bind throws instead of returning a partial binding.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout layoutType;

  @NonNull
  public final ImageView photoAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFeedbackRecord;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull RelativeLayout layoutType,
      @NonNull ImageView photoAdd, @NonNull RecyclerView rv, @NonNull TextView tvFeedbackRecord,
      @NonNull TextView tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.etName = etName;
    this.layoutType = layoutType;
    this.photoAdd = photoAdd;
    this.rv = rv;
    this.tvFeedbackRecord = tvFeedbackRecord;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind sees the inflated root itself. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Any failed lookup breaks out of this block past the return. Because lookups run in the order
    // below, a layout lacking both et_name and tv_type reports et_name, the first one checked.
    missingId: {
      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_type;
      RelativeLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.photo_add;
      ImageView photoAdd = rootView.findViewById(id);
      if (photoAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_feedback_record;
      TextView tvFeedbackRecord = rootView.findViewById(id);
      if (tvFeedbackRecord == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown here after every lookup has passed.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etContact, etContent, etName,
          layoutType, photoAdd, rv, tvFeedbackRecord, tvSubmit, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of the id
    // recorded at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
