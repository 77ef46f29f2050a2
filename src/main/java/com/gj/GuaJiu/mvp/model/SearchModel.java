/*
 * Forwards search calls to the API service from RetrofitManager.getInstance(): one fetches hot
 * search data, the other a page of goods matching a name. Both return unsubscribed Flowables.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.SearchHotEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.SearchContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 搜索
 */
public class SearchModel implements SearchContract.Model {
    private Context mContext;

    public SearchModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<SearchHotEntity>> getSearchHots() {
        return RetrofitManager.getInstance().getApiService(mContext).getSearchHots();
    }

    @Override
    public Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getSearchResult(int page,String name) {
        // Argument order is page then name, matching the service method; the name is not trimmed
        // or checked here.
        return RetrofitManager.getInstance().getApiService(mContext).getSearchResult(page,name);
    }

}
