/*
 * Fetches express data for an int id through one of two API endpoints, getExpressData or
 * getExpressData2. Both return an ExpressEntity Flowable straight from the service.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.ExpressEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.LogisticsContract;

import io.reactivex.Flowable;

public class LogisticsModel implements LogisticsContract.Model {

    private Context mContext;

    public LogisticsModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<ExpressEntity>> getExpressData(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).getExpressData(id);
    }

    @Override
    public Flowable<BaseObjectBean<ExpressEntity>> getExpressData2(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).getExpressData2(id);
    }
}
