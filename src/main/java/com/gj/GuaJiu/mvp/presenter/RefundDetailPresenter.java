/*
 * Drives the detail screen for one after-sale record, identified by saleId. It loads the record's
 * detail and can withdraw the application. Both calls follow the same sequence: a check for an
 * attached view, showLoading, a model request, a branch on code 0, and hideLoading on every
 * outcome. They differ in toasting: loading toasts only when the code is non-zero, while
 * cancelling toasts the server message on any response.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.RefundDetailContract;
import com.gj.GuaJiu.mvp.model.RefundDetailModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.View> implements RefundDetailContract.Presenter {

    private Context mContext;
    private RefundDetailContract.Model mModel;

    public RefundDetailPresenter(Context context) {
        mContext = context;
        mModel = new RefundDetailModel(context);
    }

    @Override
    public void getRefundDetail(int saleId) {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.getRefundDetail(saleId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                        if (bean.getCode() == 0){
                            mView.onSuccess(bean.getData());
                        } else{
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                },e -> {
                        mView.onError("退货详情",e);
                        mView.hideLoading();
                });
    }

    @Override
    public void cancelApply(int saleId) {
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.cancelApply(saleId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(response -> {
                    if (response.getCode() == 0){
                        mView.successCancel();
                    }
                    ToastUtil.showMsg(mContext,response.getMsg());
                    mView.hideLoading();
                },e -> {
                    // A stream error skips both successCancel and the toast and reports through
                    // onError instead.
                    mView.onError("撤销申请",e);
                    mView.hideLoading();
                });
    }
}
