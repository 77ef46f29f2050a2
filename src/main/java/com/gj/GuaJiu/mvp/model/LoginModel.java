/*
 * Carries the login flows to the server: password login, code login and a request for a login
 * code. Login and LoginByCode both return a LoginEntity, while sendLoginCode returns only a
 * NullableResponse. Each call goes straight to the API service built with the stored Context.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.LoginEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.LoginContract;

import io.reactivex.Flowable;

public class LoginModel implements LoginContract.Model {

    private Context mContext;

    public LoginModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<LoginEntity>> Login(String mobile, String password) {
        return RetrofitManager.getInstance().getApiService(mContext).login(mobile,password);
    }

    @Override
    public Flowable<BaseObjectBean<LoginEntity>> LoginByCode(String mobile, String code) {
        return RetrofitManager.getInstance().getApiService(mContext).codeLogin(mobile,code);
    }

    @Override
    public Flowable<NullableResponse> sendLoginCode(String mobile) {
        return RetrofitManager.getInstance().getApiService(mContext).sendLoginCode(mobile);
    }

}
