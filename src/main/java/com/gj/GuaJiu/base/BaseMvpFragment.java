/*
 * Base fragment for the MVP screens. It inflates the subclass layout, binds ButterKnife views
 * before calling initView, and refreshes the status bar on every resume. It also implements the
 * shared BaseView loading, error and auto-dispose behaviour. Subclasses assign mPresenter
 * themselves. On view teardown the presenter is detached and the bindings are released, in that
 * order, before the framework clears the view.
 */
package com.gj.GuaJiu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.LoadingDialogUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public abstract class BaseMvpFragment<T extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Assigned by subclasses. It may stay null, which the teardown check allows.
     */
    protected T mPresenter;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
    }

    /**
     * 页面显示时设置各自的状态栏
     */
    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
    }

    @Override
    public void onDestroyView() {
        // Runs before super, so the presenter and the bindings are released while the view still
        // exists.
        if (mPresenter != null) mPresenter.detachView();
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(@NonNull View view);

    public abstract void initImmersionBar();

    @Override
    public void showLoading() {
        LoadingDialogUtils.showProgress(requireActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(String msg, Throwable t) {
        LogUtil.e(msg, t);
        // Appends a fixed suffix to msg, so callers pass the name of the action; for example "登录"
        // is shown as "登录失败".
        ToastUtil.showMsg(getContext(), msg + "失败");
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the fragment itself reaches ON_DESTROY,
        // which comes after onDestroyView.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
