/*
 * Forwards user calls to the API service from RetrofitManager.getInstance(): reading base info,
 * setting the avatar and reading user info, each returned as an unsubscribed Flowable.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.InfoEntity;
import com.gj.GuaJiu.entity.MyEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.UserContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 用户信息
 */
public class UserModel implements UserContract.Model {

    private Context mContext;

    public UserModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<InfoEntity>> getBaseInfo() {
        return RetrofitManager.getInstance().getApiService(mContext).getBaseInfo();
    }


    @Override
    public Flowable<BaseObjectBean<InfoEntity>> setAvatar(String avatar) {
        // The avatar String goes through unchanged, and the result is the same InfoEntity type
        // that getBaseInfo returns.
        return RetrofitManager.getInstance().getApiService(mContext).setAvatar(avatar);
    }

    @Override
    public Flowable<BaseObjectBean<MyEntity.UserBean>> userInfo() {
        // Unlike getBaseInfo, this yields a MyEntity.UserBean.
        return RetrofitManager.getInstance().getApiService(mContext).userInfo();
    }
}
