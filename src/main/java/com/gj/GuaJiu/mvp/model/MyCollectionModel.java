/*
 * Lists starred goods page by page and removes entries, delegating both calls to the API service
 * with the stored Context. deleteStar takes an action String and goods_ids as a single String, and
 * both are sent exactly as given.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.MyCollectionContract;

import io.reactivex.Flowable;

public class MyCollectionModel implements MyCollectionContract.Model {

    private Context mContext;

    public MyCollectionModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getStarList(int page) {
        return RetrofitManager.getInstance().getApiService(mContext).getStarList(page);
    }

    @Override
    public Flowable<NullableResponse> deleteStar(String action, String goods_ids) {
        return RetrofitManager.getInstance().getApiService(mContext).deleteStar(action,goods_ids);
    }
}
