/*
 * Single order screen: loads the order detail by id and performs three actions on it, changing its
 * address, confirming receipt and cancelling, each reported through its own success callback.
 * Every request here identifies the order by an int id.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface OrderDetailContract {
    interface Model {
        Flowable<BaseObjectBean<OrderDetailEntity>> getOrderDetail(int id);

        Flowable<NullableResponse> setChangeAddress(int id, int address_id);

        Flowable<NullableResponse> setReceived(int id);

        Flowable<NullableResponse> setCancel(int id);
    }

    interface View extends BaseView {
        void onSuccess(OrderDetailEntity entity);

        void successChange();

        void successReceived();

        void successCancel();
    }

    interface Presenter {
        void getOrderDetail(int id);

        void setChangeAddress(int id, int address_id);

        void setReceived(int id);

        void setCancel(int id);
    }
}
