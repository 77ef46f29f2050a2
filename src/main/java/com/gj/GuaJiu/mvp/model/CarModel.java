/*
 * Wraps cart calls for fetching the cart, deleting entries and changing a quantity. Each one
 * passes straight through to the API service built with the stored Context.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.CarEntity;
import com.gj.GuaJiu.http.NullableResponse;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.CarContract;

import io.reactivex.Flowable;

public class CarModel implements CarContract.Model {

    private Context mContext;

    public CarModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<CarEntity>> getCarList() {
        return RetrofitManager.getInstance().getApiService(mContext).getCarList();
    }

    @Override
    public Flowable<NullableResponse> deleteCar(String car_id) {
        return RetrofitManager.getInstance().getApiService(mContext).deleteCar(car_id);
    }

    @Override
    public Flowable<NullableResponse> numChange(int car_id, String final_num) {
        return RetrofitManager.getInstance().getApiService(mContext).numChange(car_id,final_num);
    }
}
