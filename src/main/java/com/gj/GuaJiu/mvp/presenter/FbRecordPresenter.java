/*
 * Loads one page of the user's feedback records from FbRecordModel and hands the result to the
 * attached view. Loading is shown before the request and hidden again after every outcome:
 * success, a server-side rejection shown as a toast, or a thrown error.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.FbRecordContract;
import com.gj.GuaJiu.mvp.model.FbRecordModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class FbRecordPresenter extends BasePresenter<FbRecordContract.View> implements FbRecordContract.Presenter{

    private FbRecordContract.Model mModel;
    private Context mContext;
    public FbRecordPresenter(Context context) {
        mModel = new FbRecordModel(context);
        mContext = context;
    }

    @Override
    public void feedbackList(int page) {
        // With no attached view there is no mView to show loading on or to bind the subscription's
        // lifetime to, so the request is never started.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.feedbackList(page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Code 0 is this code's success marker; onSuccess receives the whole response
                    // rather than getData(), so the view gets code, message and data together.
                    if (bean.getCode()==0){
                        mView.onSuccess(bean);
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e->{
                    mView.onError("获取反馈记录",e);
                    mView.hideLoading();
                });
    }
}
