/*
 * Fetches one page of coupons for a given tab by passing both ints straight to the API service.
 * Tab and page numbering therefore follow whatever the server accepts.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.CouponEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.CouponContract;

import io.reactivex.Flowable;

public class CouponModel implements CouponContract.Model {

    private Context mContext;

    public CouponModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BasePageBean<CouponEntity>> getCouponList(int tab, int page) {
        return RetrofitManager.getInstance().getApiService(mContext).getCouponList(tab,page);
    }
}
