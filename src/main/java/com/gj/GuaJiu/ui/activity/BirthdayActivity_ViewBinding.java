package com.gj.GuaJiu.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public class BirthdayActivity_ViewBinding implements Unbinder {
  private BirthdayActivity target;

  private View tvBirthdayView;

  public BirthdayActivity_ViewBinding(BirthdayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BirthdayActivity_ViewBinding(final BirthdayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTextView' and method 'click'");
    target.mTextView = Utils.castView(view, R.id.tv_birthday, "field 'mTextView'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    BirthdayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mTitleView = null;

    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
  }
}
