/*
 * Asks the model for the payment result of an order and forwards it to the attached view. A
 * response with code 0 hands its data to onSuccess, any other code only shows the server message
 * as a toast, and a stream error goes to onError with a label. The Context passed in builds the
 * model and is kept for toasts.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.PayInfoContract;
import com.gj.GuaJiu.mvp.model.PayInfoModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class PayInfoPresenter extends BasePresenter<PayInfoContract.View> implements PayInfoContract.Presenter {

    private Context mContext;
    private PayInfoContract.Model mModel;

    public PayInfoPresenter(Context context) {
        mContext = context;
        mModel = new PayInfoModel(context);
    }
    @Override
    public void queryPayResult(int orderId) {
        // Without an attached view no request is made and the caller gets no callback at all.
        if (!isViewAttached())return;
        mModel.queryPayResult(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean ->{
                    if (bean.getCode() == 0){
                        mView.onSuccess(bean.getData());
                    } else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                },e -> {mView.onError("获取支付结果",e);
                        // This method never calls showLoading, and only the error branch calls
                        // hideLoading; the success branch leaves the indicator as it was.
                        mView.hideLoading();
                      });
    }
}
