/*
 * Drives the payment page. getPayData loads what the page shows for an order, submitPay sends the
 * chosen payment method and password, and testPay is a deprecated request that is still part of
 * the contract. Each method checks that a view is attached, shows loading, calls OrderPayModel,
 * applies RxScheduler.Flo_io_main and bindAutoDispose, and hides loading in both the result and
 * the error callback. A code of 0 sends the data to a per-method success callback; other codes
 * show the server message as a toast.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.PayDataBean;
import com.gj.GuaJiu.entity.PayEntity;
import com.gj.GuaJiu.entity.PayTestEntity;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.OrderPayContract;
import com.gj.GuaJiu.mvp.model.OrderPayModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 订单支付
 */
public class OrderPayPresenter extends BasePresenter<OrderPayContract.View> implements OrderPayContract.Presenter{

    private OrderPayContract.Model mModel;
    private Context mContext;

    public OrderPayPresenter(Context context){
        this.mModel = new OrderPayModel(context);
        this.mContext = context;
    }

    /**
     * All five arguments, including the payment password, go to the model unchanged and in this
     * order; the presenter neither checks nor stores them.
     */
    @Override
    public void submitPay(int form_type, int id, int pay_type, int channel_id, String pay_pwd) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.submitPay(form_type, id, pay_type, channel_id, pay_pwd)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<PayEntity> bean) throws Exception {
                        // On code 0 the PayEntity is handed to successPay; otherwise only the
                        // server message reaches the user.
                        if (bean.getCode() == 0){
                            mView.successPay(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("提交支付",e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The argument order here is id then from_type, the reverse of submitPay's form_type then id,
     * so callers must follow each signature separately.
     */
    @Override
    public void getPayData(int id, int from_type) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getPayData(id, from_type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayDataBean>>() {
                    @Override
                    public void accept(BaseObjectBean<PayDataBean> bean) throws Exception {
                        if (bean.getCode() == 0){
                            // The loaded PayDataBean is passed to onSuccess only on code 0.
                            mView.onSuccess(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("获取支付页数据",e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Marked deprecated; it calls the model's pay with no arguments and passes the PayTestEntity
     * data to successTestPay on code 0.
     */
    @Override
    @Deprecated
    public void testPay() {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.pay()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<PayTestEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<PayTestEntity> bean) throws Exception {
                        if (bean.getCode() == 0){
                            mView.successTestPay(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        // As in the other methods, loading is hidden after both result branches
                        // and in the error callback.
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("提交支付",e);
                        mView.hideLoading();
                    }
                });
    }


}
