/*
 * Serves the order list screen. getOrderTabs loads the tab data, getOrderList loads a page of
 * orders for a given tab, and setReceived and setCancel act on a single order. All four share
 * OrderListModel and the Context set in the constructor, and follow one flow: check that the view
 * is attached, show loading, run the request through RxScheduler.Flo_io_main and bindAutoDispose,
 * then hand the result, a toast or the error to the view before hiding loading. This class imposes
 * no order between getOrderTabs and getOrderList.
 */
package com.gj.GuaJiu.mvp.presenter;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BasePresenter;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderTabEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RxScheduler;
import com.gj.GuaJiu.mvp.contract.OrderListContract;
import com.gj.GuaJiu.mvp.model.OrderListModel;
import com.gj.GuaJiu.tool.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * 订单列表
 */
public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter{

    private OrderListContract.Model mModel;
    private Context mContext;

    public OrderListPresenter(Context context){
        this.mModel = new OrderListModel(context);
        this.mContext = context;
    }

    @Override
    public void getOrderList(String tab, int page) {
        // The attachment check happens once, before the request; the callbacks use mView directly.
        if (!isViewAttached()) return;
        mView.showLoading();
        // tab and page are forwarded as given; the presenter keeps no paging state of its own.
        mModel.getOrderList(tab, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BasePageBean<OrderEntity>>() {
                    @Override
                    public void accept(BasePageBean<OrderEntity> bean) throws Exception {
                        if (bean.getCode() == 0){
                            // On code 0 the whole BasePageBean is passed to onSuccess; otherwise
                            // only the server message is shown.
                            mView.onSuccess(bean);
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError("订单列表",e);
                        mView.hideLoading();
                    }
                });
    }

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
                        // Here the server message is toasted for success and failure alike,
                        // whereas OrderDetailPresenter's setReceived toasts only on failure.
                        if (response.getCode() == 0){
                            mView.successReceived();
                        }
                        ToastUtil.showMsg(mContext,response.getMsg());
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
                            // successCancel fires only on code 0, but the message toast and
                            // hideLoading run for any code.
                            mView.successCancel();
                        }
                        ToastUtil.showMsg(mContext,response.getMsg());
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

    /**
     * active_tab is sent to the model unchanged.
     */
    @Override
    public void getOrderTabs(String active_tab) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getOrderTabs(active_tab)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean<OrderTabEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<OrderTabEntity> bean) throws Exception {
                        if (bean.getCode() == 0){
                            // On code 0 the OrderTabEntity goes to successTabs; other codes leave
                            // the tabs untouched and show the server message.
                            mView.successTabs(bean.getData());
                        }else {
                            ToastUtil.showMsg(mContext,bean.getMsg());
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The label marks the error as coming from the tab request.
                        mView.onError("获取订单tabs",e);
                        mView.hideLoading();
                    }
                });
    }
}
