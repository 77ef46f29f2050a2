/*
 * Gives the address-list screen server calls for listing addresses, deleting one and marking one
 * as default. Each delegates directly to the API service built from the stored Context. The two
 * changing calls return NullableResponse, so no updated address comes back with them.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseArrayBean;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.AddressContract;

import io.reactivex.Flowable;

public class AddressModel implements AddressContract.Model {

    private Context mContext;

    public AddressModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseArrayBean<AddressEntity>> getAddressList() {
        return RetrofitManager.getInstance().getApiService(mContext).getAddressList();
    }

    @Override
    public Flowable<NullableResponse> deleteAddress(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).deleteAddress(id);
    }

    @Override
    public Flowable<NullableResponse> setDefault(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).setDefault(id);
    }
}
