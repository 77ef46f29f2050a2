/*
 * Asks the server for version information through the API service's getVersion, using the stored
 * Context. It returns the BaseObjectBean of VersionEntity Flowable to its caller without change.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.VersionEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.MainContract;

import io.reactivex.Flowable;

public class MainModel implements MainContract.Model {

    private Context mContext;

    public MainModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<VersionEntity>> getVersion() {
        return RetrofitManager.getInstance().getApiService(mContext).getVersion();
    }
}
