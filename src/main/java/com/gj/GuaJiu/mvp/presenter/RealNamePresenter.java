/*
 * Submits an ID card number and a name for real-name verification and reports the outcome to the
 * attached view. Code 0 triggers onSuccess, and the server message is toasted for every response
 * whatever its code, so a successful submission also shows a toast.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.RealNameContract;
import com.gj.GuaJiu.mvp.model.RealNameModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {

    private RealNameContract.Model mModel;
    private Context mContext;

    public RealNamePresenter(Context context) {
        mModel = new RealNameModel(context);
        mContext = context;
    }

    @Override
    public void submitAuth(String idcard, String name) {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.submitAuth(idcard,name)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    // onSuccess takes no data; the view only learns that the submission was
                    // accepted.
                    if (response.getCode() == 0){mView.onSuccess();}
                    ToastUtil.showMsg(mContext,response.getMsg());
                    mView.hideLoading();
                },e -> {
                    // Stream errors skip the toast; onError gets the label and the throwable, then
                    // loading is hidden.
                    mView.onError("实名认证",e);
                    mView.hideLoading();
                });
    }
}
