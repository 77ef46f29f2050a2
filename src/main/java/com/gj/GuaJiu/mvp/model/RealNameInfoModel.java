/*
 * Fetches auth data by forwarding a no-argument call to the API service from
 * RetrofitManager.getInstance(), returning the Flowable for the caller to subscribe to.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.AuthResultEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.RealNameInfoContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 实名认证信息
 */
public class RealNameInfoModel implements RealNameInfoContract.Model {

    private Context mContext;

    public RealNameInfoModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<AuthResultEntity>> getAuthData() {
        return RetrofitManager.getInstance().getApiService(mContext).getAuthData();
    }

}
