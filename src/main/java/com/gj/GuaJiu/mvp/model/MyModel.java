/*
 * Gathers the data for the My screen: profile data, unread-notice data and order statistics. These
 * come from three separate calls to the API service built with the stored Context. The calls share
 * no state in this class, so their order does not matter here.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.MyEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.entity.OrderStatsEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.MyContract;

import io.reactivex.Flowable;

public class MyModel implements MyContract.Model {

    private Context mContext;

    public MyModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<MyEntity>> getMyData() {
        return RetrofitManager.getInstance().getApiService(mContext).getMyData();
    }

    @Override
    public Flowable<BaseObjectBean<NoReadEntity>> getNoReadNotices(){
        return RetrofitManager.getInstance().getApiService(mContext).getNoReadNotices();
    }

    @Override
    public Flowable<BaseObjectBean<OrderStatsEntity>> getOrderStats() {
        return RetrofitManager.getInstance().getApiService(mContext).getOrderStats();
    }
}
