/*
 * Forwards category calls to the API service from RetrofitManager.getInstance(): one loads the
 * goods type list as a BaseArrayBean, the other a page of goods for a category id as a
 * BasePageBean.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseArrayBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.GoodsTypeEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.TypeContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 商品分类
 */
public class TypeModel implements TypeContract.Model {

    private Context mContext;

    public TypeModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseArrayBean<GoodsTypeEntity>> getGoodsType() {
        return RetrofitManager.getInstance().getApiService(mContext).getGoodsType();
    }

    @Override
    public Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getGoodsList(int page, int cid) {
        // Argument order is page then cid; neither is range-checked here.
        return RetrofitManager.getInstance().getApiService(mContext).getGoodsList(page, cid);
    }
}
