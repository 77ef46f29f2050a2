/*
 * Supplies the home screen through three independent requests: the index data, the unread-notice
 * data and a page of records. Each follows the same order: return if no view is attached, show
 * loading, subscribe bound to the view's lifetime, deliver data on code 0 or toast the message
 * otherwise, then hide loading. Only the model and the context are shared between calls.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.HomeContract;
import com.gj.GuaJiu.mvp.model.HomeModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter{

    private HomeContract.Model mModel;
    private Context mContext;
    public HomePresenter(Context context) {
        mModel = new HomeModel(context);
        mContext = context;
    }

    @Override
    public void getIndexData() {
        // Loading is tracked per request, so firing all three gives the view three showLoading
        // calls and three matching hideLoading calls.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getIndexData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.onSuccess(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    // All three requests report failures under the same label, so the label alone
                    // does not say which of them failed.
                    mView.onError("首页",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getNoReadNotices() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getNoReadNotices()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.successNoRead(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("首页",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getRecordList(int page) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The page number is passed through unchanged, and only the response's data reaches
        // successRecord.
        mModel.getRecordList(page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        mView.successRecord(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("首页",e);
                    mView.hideLoading();
                });
    }
}
