/*
 * Requests the level list from the API service using the stored Context. The result is typed as a
 * BasePageBean, but the call carries no page number, unlike the other paged requests here.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.LevelEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.LevelContract;

import io.reactivex.Flowable;

public class LevelModel implements LevelContract.Model {

    private Context mContext;

    public LevelModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BasePageBean<LevelEntity>> getLevelList() {
        return RetrofitManager.getInstance().getApiService(mContext).getLevelList();
    }
}
