/*
 * Handles the phone-change calls. sendBindCode requests a code for a mobile number, and setMobile
 * submits a number together with a code. Both delegate directly to the API service created with
 * the stored Context.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.EditPhoneContract;

import io.reactivex.Flowable;

public class EditPhoneModel implements EditPhoneContract.Model {

    private Context mContext;

    public EditPhoneModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<NullableResponse> sendBindCode(String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext).sendBindCode(mobile);
    }

    @Override
    public Flowable<NullableResponse> setMobile(String mobile, String code) {
        return RetrofitManager.getInstance().getApiService(mContext).setMobile(mobile,code);
    }
}
