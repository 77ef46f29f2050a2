/*
 * Loads the user's real-name verification record and reports it to the attached view, with
 * showLoading before the request and hideLoading after it. Code 0 passes the record's data to
 * onSuccess, other codes toast the server message, and stream errors go to onError with a label.
 * The Context given to the constructor serves both the model and the toasts.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.RealNameInfoContract;
import com.gj.GuaJiu.mvp.model.RealNameInfoModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class RealNameInfoPresenter extends BasePresenter<RealNameInfoContract.View> implements RealNameInfoContract.Presenter {


    private Context mContext;
    private RealNameInfoContract.Model mModel;

    public RealNameInfoPresenter(Context context) {
        mContext = context;
        mModel = new RealNameInfoModel(context);
    }

    @Override
    public void getAuthData() {
        // A detached view means no request is made and no loading indicator is shown.
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.getAuthData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.onSuccess(bean.getData());
                    } else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    // hideLoading runs after either branch, so a non-zero code also clears the
                    // indicator.
                    mView.hideLoading();
                }, e -> {
                    mView.onError("获取实名认证信息",e);
                    mView.hideLoading();
                });
    }
}
