/*
 * Forwards the settings screen's two reads, info data and version data, to the API service from
 * RetrofitManager.getInstance(), each as an unsubscribed Flowable.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.InfoEntity;
import com.gj.GuaJiu.entity.VersionEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.SettingContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 设置
 */
public class SettingModel implements SettingContract.Model {
    private Context mContext;

    public SettingModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<InfoEntity>> getSetData() {
        // Returns the same InfoEntity type as UserModel.getBaseInfo, but through a different
        // service method.
        return RetrofitManager.getInstance().getApiService(mContext).getSetData();
    }

    @Override
    public Flowable<BaseObjectBean<VersionEntity>> getVersion() {
        // No argument is sent, so any version comparison happens in the caller.
        return RetrofitManager.getInstance().getApiService(mContext).getVersion();
    }

}
