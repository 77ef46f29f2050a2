/*
 * Gives the detail layout typed fields for its six children, beneath a LinearLayout root: a
 * LinearLayout named llReplay, a RecyclerView and four TextViews. inflate expands the layout and
 * passes the result to bind. bind searches for each id in order, ll_replay first and tv_time last,
 * and builds the binding only if none is missing. An absent view ends bind with a
 * NullPointerException carrying that view's resource name, so a constructed binding has no null
 * fields.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;

public final class ActivityFbDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFbTitle;

  @NonNull
  public final TextView tvNotices;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActivityFbDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReplay,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent, @NonNull TextView tvFbTitle,
      @NonNull TextView tvNotices, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llReplay = llReplay;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvFbTitle = tvFbTitle;
    this.tvNotices = tvNotices;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. If attachToParent is true, the root is added
    // afterward through addView, so parent cannot then be null.
    View root = inflater.inflate(R.layout.activity_fb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Execution leaves this block early only through a break, with id holding the failed lookup's
    // id.
    missingId: {
      id = R.id.ll_replay;
      LinearLayout llReplay = rootView.findViewById(id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fb_title;
      TextView tvFbTitle = rootView.findViewById(id);
      if (tvFbTitle == null) {
        break missingId;
      }

      id = R.id.tv_notices;
      TextView tvNotices = rootView.findViewById(id);
      if (tvNotices == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast holds only when rootView is a LinearLayout.
      return new ActivityFbDetailBinding((LinearLayout) rootView, llReplay, recyclerView, tvContent,
          tvFbTitle, tvNotices, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
