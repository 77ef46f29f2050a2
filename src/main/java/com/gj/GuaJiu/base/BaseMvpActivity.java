/*
 * Base activity that inflates the layout from getLayoutId, binds ButterKnife views, calls
 * initView, and then applies a white status bar with dark icons unless a subclass has set
 * isChangerImmersionBar. It also implements BaseView, so presenters can show or hide the shared
 * loading dialog, report errors through the log and a toast, and tie Rx streams to this activity's
 * lifecycle.
 */
package com.gj.GuaJiu.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.LoadingDialogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public abstract class BaseMvpActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Left null here; a subclass creates and attaches it, and onDestroy detaches it only when it
     * is non-null.
     */
    protected T mPresenter;
    /**
     * 页面自己设置了沉浸式状态栏时为 true
     */
    protected boolean isChangerImmersionBar = false;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because the views exist only after inflation, and
        // has to come before initView, which uses them.
        mUnbinder = ButterKnife.bind(this);
        initView();
        // The flag is read after initView, so a subclass must set it before or inside initView to
        // skip the default bar.
        if (!isChangerImmersionBar) initImmersionBar();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Detaching clears the presenter's view reference, so isViewAttached reports false from
        // here on.
        if (mPresenter != null) mPresenter.detachView();
        if (mUnbinder != null) mUnbinder.unbind();
        // Dismisses any loading dialog still open from showLoading, so it is not left showing once
        // the activity is gone.
        LoadingDialogUtils.dismiss();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(String msg, Throwable t) {
        LogUtil.e(msg, t);
        // The toast shows msg followed by a fixed Chinese suffix meaning failed; the Throwable
        // goes only to the log.
        ToastUtil.showMsg(this, msg + "失败");
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
