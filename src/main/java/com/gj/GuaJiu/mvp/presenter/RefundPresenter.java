/*
 * Loads the data for a return application on an order and passes it to the attached view. Code 0
 * goes to onSuccess. Any other code toasts the server message and also calls onFail, so the view
 * can react beyond the toast. A stream error goes to onError and does not trigger onFail.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.RefundContract;
import com.gj.GuaJiu.mvp.model.RefundModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class RefundPresenter extends BasePresenter<RefundContract.View> implements RefundContract.Presenter {

    private Context mContext;
    private RefundContract.Model mModel;

    public RefundPresenter(Context context) {
        mContext = context;
        mModel = new RefundModel(context);
    }


    @Override
    public void getApplyData(String orderId) {
        // A detached view means no request is made, so neither onSuccess nor onFail is called.
        if (!isViewAttached())return;
        mView.showLoading();
        mModel.getApplyData(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.onSuccess(bean.getData());
                    }else{
                        ToastUtil.showMsg(mContext,bean.getMsg());
                        // onFail follows the toast and runs before hideLoading.
                        mView.onFail();
                    }
                    mView.hideLoading();
                },e -> {
                    mView.onError("退货数据",e);
                    mView.hideLoading();
                });
    }
}
