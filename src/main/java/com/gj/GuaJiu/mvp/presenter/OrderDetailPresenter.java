/*
 * Backs the order detail screen: it loads one order by id and performs three actions on it, which
 * are changing the delivery address, confirming receipt and cancelling. Every method checks that a
 * view is attached, shows loading, calls OrderDetailModel, applies RxScheduler.Flo_io_main and
 * bindAutoDispose, and hides loading in both the result and the error callback. A server code of 0
 * is the only success signal, and each action then calls its own success method on the view.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.OrderDetailContract;
import com.gj.GuaJiu.mvp.model.OrderDetailModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 订单详情
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter{

    /**
     * Model and Context are fixed at construction; in this class the Context is used only for
     * toasts.
     */
    private OrderDetailContract.Model mModel;
    private Context mContext;

    public OrderDetailPresenter(Context context){
        this.mModel = new OrderDetailModel(context);
        this.mContext = context;
    }

    @Override
    public void getOrderDetail(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getOrderDetail(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderDetailEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderDetailEntity> bean) throws Exception {
                        // On code 0 the order entity goes straight to onSuccess; any other code
                        // shows the server message, and the view receives no data.
                        if (bean.getCode() == 0){
                            mView.onSuccess(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Each error callback passes a label naming the step together with the
                        // throwable.
                        mView.onError("获取订单详情",e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * id selects the order and address_id the new address; both go to the model in that order.
     */
    @Override
    public void setChangeAddress(int id, int address_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.setChangeAddress(id, address_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse response) throws Exception {
                        if (response.getCode() == 0){
                            mView.successChange();
                        }
                        // Here the message is toasted after a successful change as well as after a
                        // failure.
                        ToastUtil.showMsg(mContext,response.getMsg());
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("更换收货地址",e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Confirming receipt toasts the server message only when the code is non-zero, unlike
     * setChangeAddress, so success shows no message text from this presenter.
     */
    @Override
    public void setReceived(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.setReceived(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse response) throws Exception {
                        if (response.getCode() == 0){
                            mView.successReceived();
                        }else {
                            ToastUtil.showMsg(mContext,response.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("确认收货",e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Follows the same pattern as setReceived, but reports success through successCancel and
     * labels errors as order cancellation.
     */
    @Override
    public void setCancel(int id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.setCancel(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<NullableResponse>() {
                    @Override
                    public void accept(NullableResponse response) throws Exception {
                        if (response.getCode() == 0){
                            mView.successCancel();
                        }else {
                            // Only failures produce a toast here; a successful cancel relies on
                            // successCancel alone.
                            ToastUtil.showMsg(mContext,response.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("取消订单",e);
                        mView.hideLoading();
                    }
                });
    }
}
