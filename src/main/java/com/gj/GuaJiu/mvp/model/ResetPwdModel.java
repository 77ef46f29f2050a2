/*
 * Forwards the password reset calls to the API service from RetrofitManager.getInstance(): one
 * requests a code for an account, the other sends account, new password and code.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.ResetPwdContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 重置密码
 */
public class ResetPwdModel implements ResetPwdContract.Model {

    private Context mContext;

    public ResetPwdModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<NullableResponse> sendForgetCode(String account) {
        return RetrofitManager.getInstance().getApiService(mContext).sendForgetCode(account);
    }

    @Override
    public Flowable<NullableResponse> resetPwd(String account, String password, String code) {
        // No state is kept between the two calls, so matching the account across both is up to the
        // caller.
        return RetrofitManager.getInstance().getApiService(mContext).resetPwd(account, password, code);
    }

}
