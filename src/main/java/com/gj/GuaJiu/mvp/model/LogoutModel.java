/*
 * Loads the logout reason options from the server and submits the chosen reason id, both directly
 * through the API service. The reasons arrive as a FeedbackBean, the same type FeedBackModel uses
 * for its publish data.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.FeedbackBean;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.LogoutContract;

import io.reactivex.Flowable;

public class LogoutModel implements LogoutContract.Model {

    private Context mContext;

    public LogoutModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<FeedbackBean>> getLogoutReasons() {
        return RetrofitManager.getInstance().getApiService(mContext).getLogoutReasons();
    }

    @Override
    public Flowable<NullableResponse> setLogout(int reason_id) {
        return RetrofitManager.getInstance().getApiService(mContext).setLogout(reason_id);
    }
}
