/*
 * Drives the order confirmation screen. Three calls fetch an order preview and deliver its data to
 * successOrder: one from cart ids, one from a single goods, sku and quantity, and one from a box
 * goods id. Three matching calls submit the order and deliver the result to successSubmit. Each
 * call builds its request through the SubmitOrderModel created in the constructor, composes it
 * with RxScheduler.Flo_io_main, passes it through the view's bindAutoDispose converter and
 * subscribes. A response code of 0 counts as success, and any other code is shown as a toast of
 * the server message. A view must be attached first, or the method returns without sending
 * anything.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.SubmitOrderContract;
import com.gj.GuaJiu.mvp.model.SubmitOrderModel;
import com.gj.GuaJiu.tool.ToastUtil;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderContract.View> implements SubmitOrderContract.Presenter {
    private SubmitOrderContract.Model mModel;
    /**
     * Both fields are set once in the constructor, and mContext is used only to show toasts for
     * non-zero response codes.
     */
    private Context mContext;

    public SubmitOrderPresenter(Context context) {
        mModel = new SubmitOrderModel(context);
        mContext = context;
    }

    @Override
    public void OrderFromCar(String cart_ids,int coupon_id) {
        // Returns before touching mView or the model when no view is attached, so no request is
        // sent and no loading indicator appears.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.OrderFromCar(cart_ids,coupon_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.successOrder(bean.getData());
                    }else {
                        // A non-zero code only shows the server message, so successOrder is
                        // skipped, but hideLoading below still runs.
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e -> {
                    // The label passed to onError names the failing call, and hideLoading follows
                    // so the indicator does not stay up after a network or parsing failure.
                    mView.onError("从购物车结算",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getOrderPage(String goods_id, String sku_id, String num,int coupon_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getOrderPage(goods_id,sku_id,num,coupon_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.successOrder(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError("从详情结算",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getBoxOrderPage(String goods_id, int coupon_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getBoxOrderPage(goods_id,coupon_id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.successOrder(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                    mView.hideLoading();
                }, e -> {
                    mView.onError("从盲盒结算",e);
                    mView.hideLoading();
                });
    }

    @Override
    public void submitOrder(int address_id, String goods_id, String sku_id, String num, int coupon_id, String note) {
        // Unlike the three preview calls, the submit calls never show or hide the loading
        // indicator. They only report success, a toast or an error.
        if (!isViewAttached()) return;
        mModel.submitOrder(address_id, goods_id, sku_id, num, coupon_id, note).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        // All three submit variants hand their data to the same successSubmit
                        // callback, so that callback alone does not say which variant produced it.
                        mView.successSubmit(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                }, e -> mView.onError("从详情提交支付",e));
    }

    @Override
    public void submitOrder2(int address_id, String cart_ids, int coupon_id, String note) {
        if (!isViewAttached()) return;
        mModel.submitOrder2(address_id, cart_ids, coupon_id, note).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.successSubmit(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                }, e -> mView.onError("从购物车提交支付",e));
    }

    @Override
    public void submitBoxOrder(int address_id, String goodsId, int coupon_id, String note) {
        if (!isViewAttached()) return;
        mModel.submitBoxOrder(address_id, goodsId, coupon_id, note).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    if (bean.getCode() == 0){
                        mView.successSubmit(bean.getData());
                    }else {
                        ToastUtil.showMsg(mContext,bean.getMsg());
                    }
                }, e -> mView.onError("提交支付",e));
    }
}
