/*
 * Bridges the add-address screen's contract to the remote API. Each method fetches the API service
 * from RetrofitManager with the stored Context and returns that service's Flowable untouched, with
 * no caching, mapping or error handling of its own.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.AddressDataEntity;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.AddAddressContract;

import io.reactivex.Flowable;

public class AddAddressModel implements AddAddressContract.Model {

    /**
     * Context kept from construction and passed to getApiService on every call. It is only
     * assigned in the constructor.
     */
    private Context mContext;

    public AddAddressModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<AddressDataEntity>> getInnerData(int id) {
        return RetrofitManager.getInstance().getApiService(mContext).getInnerData(id);
    }

    @Override
    public Flowable<BaseObjectBean<AddressEntity>> saveAddress(int address_id, String name, String mobile, int province_id, int city_id, int county_id, String address, int is_default) {
        return RetrofitManager.getInstance().getApiService(mContext).saveAddress(address_id,name,mobile,province_id,city_id,county_id,address,is_default);
    }
}
