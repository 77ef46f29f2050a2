/*
 * Loads the settings screen's data and checks for an app version update, reporting each result to
 * its own view callback. Both calls check for an attached view, show loading, branch on code 0,
 * and hide loading on every outcome. Other codes toast the server message, and stream errors go to
 * onError with a label.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.SettingContract;
import com.gj.GuaJiu.mvp.model.SettingModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    private Context mContext;
    private SettingContract.Model mModel;

    public SettingPresenter(Context context) {
        mContext = context;
        mModel = new SettingModel(context);
    }

    @Override
    public void getSetData() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getSetData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Only the data part of the response is handed to onSuccess.
                        mView.onSuccess(bean.getData());
                    } else {
                        ToastUtil.showMsg(mContext, bean.getMsg());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError("获取设置数据",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getVersion() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getVersion()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){mView.successUpdate(bean.getData());}
                    else {ToastUtil.showMsg(mContext,bean.getMsg());}
                    mView.hideLoading();
                },e -> {
                    // A failed version check is reported like any other error, through onError and
                    // hideLoading, with no toast.
                    mView.onError("版本升级",e);
                    mView.hideLoading();
                });
    }

}
