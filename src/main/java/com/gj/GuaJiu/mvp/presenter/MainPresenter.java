/*
 * Checks for an app update on the main screen. getVersion asks MainModel for version data and
 * hands the VersionEntity to the view when the server code is 0; otherwise it toasts the server
 * message. The call is skipped entirely when no view is attached, and loading is hidden after
 * either a result or an error.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.VersionEntity;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.MainContract;
import com.gj.GuaJiu.mvp.model.MainModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 主页
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter{

    private MainContract.Model mModel;
    /**
     * Kept only so the result callback can show toasts.
     */
    private Context mContext;

    public MainPresenter(Context context){
        this.mModel = new MainModel(context);
        mContext = context;
    }

    @Override
    public void getVersion() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getVersion()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<VersionEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<VersionEntity> bean) throws Exception {
                        // Only code 0 passes the version data to successUpdate; with other codes
                        // the view gets nothing but the toast.
                        if (bean.getCode() == 0){
                            mView.successUpdate(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The label identifies the version-check step to onError along with the
                        // throwable.
                        mView.onError("版本升级",e);
                        mView.hideLoading();
                    }
                });
    }
}
