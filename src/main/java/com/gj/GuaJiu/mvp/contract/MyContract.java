/*
 * Profile page contract made of three independent requests, the user's own data, unread notice
 * counts and order statistics, each answered through its own view callback with the unwrapped
 * entity. getNoReadNotices matches HomeContract's request of the same name.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.MyEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.entity.OrderStatsEntity;

import io.reactivex.Flowable;

public interface MyContract {
    interface Model {
        Flowable<BaseObjectBean<MyEntity>> getMyData();

        Flowable<BaseObjectBean<NoReadEntity>> getNoReadNotices();

        Flowable<BaseObjectBean<OrderStatsEntity>> getOrderStats();
    }

    interface View extends BaseView {
        void success(MyEntity myEntity);

        void successNoRead(NoReadEntity noReadEntity);

        void successOrder(OrderStatsEntity orderStatsEntity);
    }

    interface Presenter {
        void getMyData();

        void getNoReadNotices();

        void getOrderStats();
    }
}
