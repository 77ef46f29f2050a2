/*
 * Loads shipping tracking data, either for an order id or for a refund's return shipment. Both
 * methods return early without an attached view, show loading, send their data to the same
 * onSuccess, and hide loading after success, a server-message toast or an error.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.LogisticsContract;
import com.gj.GuaJiu.mvp.model.LogisticsModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class LogisticsPresenter extends BasePresenter<LogisticsContract.View> implements LogisticsContract.Presenter{

    private LogisticsContract.Model mModel;
    private Context mContext;
    public LogisticsPresenter(Context context) {
        mModel = new LogisticsModel(context);
        mContext = context;
    }

    @Override
    public void getExpressData(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getExpressData(id)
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
                    // The two methods use different error labels, which is what separates order
                    // tracking from return tracking in onError.
                    mView.onError("获取物流信息",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getExpressData2(int refund_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The refund id goes to a separate model call, but the result lands in the same onSuccess
        // as getExpressData, so the view handles both kinds of tracking through one callback.
        mModel.getExpressData2(refund_id)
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
                    mView.onError("获取退货物流信息",e);
                    mView.hideLoading();
                });
    }
}
