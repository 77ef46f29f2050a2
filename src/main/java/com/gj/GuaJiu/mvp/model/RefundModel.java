/*
 * Loads apply data for a sku_id by forwarding the call to the API service from
 * RetrofitManager.getInstance() and returning the Flowable for the caller to subscribe to.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.ApplyEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.RefundContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 申请退货
 */
public class RefundModel implements RefundContract.Model {
    private Context mContext;

    public RefundModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ApplyEntity>> getApplyData(String sku_id) {
        return RetrofitManager.getInstance().getApiService(mContext).getApplyData(sku_id);
    }
}
