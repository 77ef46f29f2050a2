/*
 * Submits an id_number and name pair by forwarding them to the API service from
 * RetrofitManager.getInstance(); the response carries no typed payload, only a NullableResponse.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.RealNameContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 实名认证
 */
public class RealNameModel implements RealNameContract.Model {

    private Context mContext;

    public RealNameModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<NullableResponse> submitAuth(String id_number, String name) {
        // Arguments go through in the order id_number, name, with no trimming or format check
        // here.
        return RetrofitManager.getInstance().getApiService(mContext).submitAuth(id_number, name);
    }
}
