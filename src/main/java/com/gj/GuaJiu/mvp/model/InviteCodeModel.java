/*
 * Sends an invite code through the API service's setInviteCode and returns the NullableResponse
 * Flowable as is. The code is not checked for format before sending.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.InviteCodeContract;

import io.reactivex.Flowable;

public class InviteCodeModel implements InviteCodeContract.Model {

    private Context mContext;

    public InviteCodeModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<NullableResponse> setInviteCode(String code) {
        return RetrofitManager.getInstance().getApiService(mContext).setInviteCode(code);
    }
}
