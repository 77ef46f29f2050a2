/*
 * Forwards the order list model's calls to the API service fetched from
 * RetrofitManager.getInstance() with the stored context, returning each Flowable unchanged for the
 * caller to subscribe to.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderTabEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.OrderListContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 订单列表
 */
public class OrderListModel implements OrderListContract.Model {

    private Context mContext;

    public OrderListModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BasePageBean<OrderEntity>> getOrderList(String tab, int page) {
        // The tab string and page number go to the service as given; nothing here checks the page
        // range or an empty tab, so paging bounds are the caller's concern.
        return RetrofitManager.getInstance().getApiService(mContext).getOrderList(tab, page);
    }

    @Override
    public Flowable<NullableResponse> setReceived(int id) {
        // The receive and cancel calls match those in OrderDetailModel, both keyed by a single
        // order id.
        return RetrofitManager.getInstance().getApiService(mContext).setReceived(id);
    }

    @Override
    public Flowable<NullableResponse> setCancel(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).setCancel(id);
    }

    @Override
    public Flowable<BaseObjectBean<OrderTabEntity>> getOrderTabs(String active_tab) {
        return RetrofitManager.getInstance().getApiService(mContext).getOrderTabs(active_tab);
    }
}
