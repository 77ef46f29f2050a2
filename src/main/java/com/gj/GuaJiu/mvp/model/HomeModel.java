/*
 * Supplies the home screen's data: the index payload, unread-notice data and a page of records.
 * Each is a pass-through to the API service created with the stored Context.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.HomeDataEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.HomeContract;

import io.reactivex.Flowable;

public class HomeModel implements HomeContract.Model {

    private Context mContext;

    public HomeModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<HomeDataEntity>> getIndexData() {
        return RetrofitManager.getInstance().getApiService(mContext).getIndexData();
    }

    @Override
    public Flowable<BaseObjectBean<NoReadEntity>> getNoReadNotices() {
        return RetrofitManager.getInstance().getApiService(mContext).getNoReadNotices();
    }

    @Override
    public Flowable<BaseObjectBean<GoodCollectionBean>> getRecordList(int page) {
        return RetrofitManager.getInstance().getApiService(mContext).getRecordList(page);
    }
}
