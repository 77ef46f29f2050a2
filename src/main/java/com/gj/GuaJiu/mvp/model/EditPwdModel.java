/*
 * Supports password changes with two calls. sendPwdEditCode takes no arguments, so no number or
 * address is supplied from here. setPassword submits the new password with a code. Both return the
 * API service's NullableResponse Flowable unchanged.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.EditPwdContract;

import io.reactivex.Flowable;

public class EditPwdModel implements EditPwdContract.Model {

    private Context mContext;

    public EditPwdModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<NullableResponse> sendPwdEditCode() {
        return RetrofitManager.getInstance().getApiService(mContext).sendPwdEditCode();
    }

    @Override
    public Flowable<NullableResponse> setPassword(String password, String code) {
        return RetrofitManager.getInstance().getApiService(mContext).setPassword(password,code);
    }
}
