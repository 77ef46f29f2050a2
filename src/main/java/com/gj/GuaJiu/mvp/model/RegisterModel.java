/*
 * Forwards the two registration calls, sending a code to an account and registering with account,
 * password, code and invite code, to the API service from RetrofitManager.getInstance(); nothing
 * here enforces that the code is sent first.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.RegisterContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 注册
 */
public class RegisterModel implements RegisterContract.Model {

    private Context mContext;

    public RegisterModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<NullableResponse> sendRegisterCode(String account) {
        return RetrofitManager.getInstance().getApiService(mContext).sendRegisterCode(account);
    }

    @Override
    public Flowable<NullableResponse> register(String account, String password, String code, String invite_code) {
        // invite_code is forwarded as given, including null or empty, so whether it is optional is
        // decided outside this class.
        return RetrofitManager.getInstance().getApiService(mContext).register(account, password, code, invite_code);
    }

}
