package com.gj.GuaJiu.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.GuaJiu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlInfo;

  private View tvUserXieyi;

  private View tvPrivate;

  private View tvAccountSafe;

  private View tvAboutUs;

  private View tvAddress;

  private View tvOutLogin;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'click'");
    rlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_xieyi, "method 'click'");
    tvUserXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'click'");
    tvPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_safe, "method 'click'");
    tvAccountSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'click'");
    tvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'click'");
    tvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_login, "method 'click'");
    tvOutLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlInfo.setOnClickListener(null);
    rlInfo = null;
    tvUserXieyi.setOnClickListener(null);
    tvUserXieyi = null;
    tvPrivate.setOnClickListener(null);
    tvPrivate = null;
    tvAccountSafe.setOnClickListener(null);
    tvAccountSafe = null;
    tvAboutUs.setOnClickListener(null);
    tvAboutUs = null;
    tvAddress.setOnClickListener(null);
    tvAddress = null;
    tvOutLogin.setOnClickListener(null);
    tvOutLogin = null;
  }
}
