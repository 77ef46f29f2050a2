/*
 * Sends the user's birthday string to the server through the API service's setBirth and returns
 * the resulting NullableResponse Flowable, passing the string on without formatting or checking
 * it.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.BirthdayContract;

import io.reactivex.Flowable;

public class BirthdayModel implements BirthdayContract.Model {

    private Context mContext;

    public BirthdayModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<NullableResponse> setBirth(String binrth){
        return RetrofitManager.getInstance().getApiService(mContext).setBirth(binrth);
    }
}
