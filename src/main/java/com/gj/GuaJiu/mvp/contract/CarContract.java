/*
 * Contract for the shopping cart: the model fetches the cart, deletes items and changes an item's
 * quantity, and the view gets the cart data or success callbacks.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.CarEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface CarContract {
    interface Model {
        Flowable<BaseObjectBean<CarEntity>> getCarList();

        Flowable<NullableResponse> deleteCar(String car_id);

        Flowable<NullableResponse> numChange(int car_id, String final_num);
    }

    interface View extends BaseView {
        void onSuccess(CarEntity data);

        void successChange(String action, int position);

        void successDelete();
    }

    interface Presenter {
        void getCarList();

        /**
         * Carries action and position, which the model's numChange does not take and which
         * successChange hands back to the view.
         */
        void numChange(int id, String action, int position);

        void deleteCar(String ids);
    }
}
