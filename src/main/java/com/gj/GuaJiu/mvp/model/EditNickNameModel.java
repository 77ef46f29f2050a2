/*
 * Submits a new nickname through the API service's setName and returns its NullableResponse
 * Flowable. The name is sent exactly as given, with no trimming or length check.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.EditNickNameContract;

import io.reactivex.Flowable;

public class EditNickNameModel implements EditNickNameContract.Model {

    private Context mContext;

    public EditNickNameModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<NullableResponse> setName(String name) {
        return RetrofitManager.getInstance().getApiService(mContext).setName(name);
    }
}
