/*
 * Forwards the pay result query, keyed by an int id, to the API service from
 * RetrofitManager.getInstance() with the stored context and returns the Flowable unsubscribed.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.PayDataBean;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.PayInfoContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 支付成功
 */
public class PayInfoModel implements PayInfoContract.Model {
    /**
     * Given to getApiService on every call; this object keeps no service reference of its own.
     */
    private Context mContext;

    public PayInfoModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PayDataBean>> queryPayResult(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).queryPayResult(id);
    }
}
