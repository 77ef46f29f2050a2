/*
 * Fetches share poster data by forwarding a no-argument call to the API service from
 * RetrofitManager.getInstance() and returning the Flowable for the caller to subscribe to.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.WebContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 分享海报
 */
public class WebModel implements WebContract.Model {

    /**
     * Given to getApiService on each call; it is the only state this class holds.
     */
    private Context mContext;

    public WebModel(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public Flowable<BaseObjectBean<ShareEntity>> getSharePoster() {
        return RetrofitManager.getInstance().getApiService(mContext).getSharePoster();
    }
}
