/*
 * Implements the order detail model by forwarding each call to the API service obtained from
 * RetrofitManager.getInstance() with the stored context. Every method returns the service's
 * Flowable as is, so subscribing, threading and error handling stay with the caller.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.OrderDetailContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 订单详情
 */
public class OrderDetailModel implements OrderDetailContract.Model {

    private Context mContext;

    public OrderDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<OrderDetailEntity>> getOrderDetail(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).getOrderDetail(id);
    }

    @Override
    public Flowable<NullableResponse> setChangeAddress(int id, int address_id) {
        // The order id and the chosen address id are passed in that order; both are int, so
        // swapping them would still compile.
        return RetrofitManager.getInstance().getApiService(mContext).setChangeAddress(id, address_id);
    }

    @Override
    public Flowable<NullableResponse> setReceived(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).setReceived(id);
    }

    @Override
    public Flowable<NullableResponse> setCancel(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).setCancel(id);
    }
}
