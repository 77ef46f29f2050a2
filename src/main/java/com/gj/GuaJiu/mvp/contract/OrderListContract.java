/*
 * Order list screen: pages through orders for a String tab, loads the tab set with an active tab,
 * and confirms receipt or cancels an order by id. setReceived and setCancel repeat those in
 * OrderDetailContract but report to this view.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderTabEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface OrderListContract {
    interface Model {
        Flowable<BasePageBean<OrderEntity>> getOrderList(String tab, int page);

        Flowable<NullableResponse> setReceived(int id);

        Flowable<NullableResponse> setCancel(int id);

        /**
         * Tabs are keyed by String here, the same type as getOrderList's tab.
         */
        Flowable<BaseObjectBean<OrderTabEntity>> getOrderTabs(String active_tab);
    }

    interface View extends BaseView {
        void onSuccess(BasePageBean<OrderEntity> bean);

        void successReceived();

        void successCancel();

        void successTabs(OrderTabEntity entity);
    }

    interface Presenter {
        void getOrderList(String tab, int page);

        void setReceived(int id);

        void setCancel(int id);

        void getOrderTabs(String active_tab);
    }
}
