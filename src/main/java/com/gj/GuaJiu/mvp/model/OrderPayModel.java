/*
 * Forwards payment calls to the API service from RetrofitManager.getInstance(), returning each
 * Flowable unsubscribed. Only submitPay adds logic: it picks one of two service endpoints
 * depending on whether a payment password was given.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.PayDataBean;
import com.gj.GuaJiu.entity.PayEntity;
import com.gj.GuaJiu.entity.PayTestEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.OrderPayContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 订单支付
 */
public class OrderPayModel implements OrderPayContract.Model {

    private Context mContext;

    public OrderPayModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<PayDataBean>> getPayData(int id, int from_type) {
        return RetrofitManager.getInstance().getApiService(mContext).getPayData(id, from_type);
    }

    @Override
    public Flowable<BaseObjectBean<PayEntity>> submitPay(int form_type, int id, int pay_type, int channel_id, String pay_pwd) {
        // TextUtils.isEmpty is true for null and for "", so both send the request without a
        // password; any non-empty string, even one of spaces, goes through submitPayPwd with the
        // same other four arguments.
        if (TextUtils.isEmpty(pay_pwd)) {
            return RetrofitManager.getInstance().getApiService(mContext).submitPay(form_type, id, pay_type, channel_id);
        } else {
            return RetrofitManager.getInstance().getApiService(mContext).submitPayPwd(form_type, id, pay_type, channel_id, pay_pwd);
        }
    }


    @Override
    @Deprecated
    public Flowable<BaseObjectBean<PayTestEntity>> pay() {
        return RetrofitManager.getInstance().getApiService(mContext).pay();
    }
}
