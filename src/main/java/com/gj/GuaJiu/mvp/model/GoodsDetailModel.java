/*
 * Serves the goods detail screen. It loads one item by id, calls starAdd and starCancel for a
 * good_id, and adds to the cart with carAdd. Each method forwards its arguments to the same-named
 * API service method using the stored Context and returns the Flowable untouched.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.GoodsDetailEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.GoodsDetailContract;

import io.reactivex.Flowable;

public class GoodsDetailModel implements GoodsDetailContract.Model {

    private Context mContext;

    public GoodsDetailModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<GoodsDetailEntity>> getGoodsDetail(int goodsId) {
        return RetrofitManager.getInstance().getApiService(mContext).getGoodsDetail(goodsId);
    }

    @Override
    public Flowable<NullableResponse> starAdd(int good_id){
        return RetrofitManager.getInstance().getApiService(mContext).starAdd(good_id);
    }

    @Override
    public Flowable<NullableResponse> starCancel(int good_id){
        return RetrofitManager.getInstance().getApiService(mContext).starCancel(good_id);
    }

    @Override
    public Flowable<NullableResponse> carAdd(int goods_id, String goods_sku_id, String num){
        return RetrofitManager.getInstance().getApiService(mContext).carAdd(goods_id,goods_sku_id,num);
    }
}
