/*
 * Home screen data comes from three independent requests, the index data, unread notice counts and
 * a paged record list, each with its own view callback taking the unwrapped entity. The record
 * list is paged by an int yet arrives in a BaseObjectBean, not a BasePageBean.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.HomeDataEntity;
import com.gj.GuaJiu.entity.NoReadEntity;

import io.reactivex.Flowable;

public interface HomeContract {
    interface Model {
        Flowable<BaseObjectBean<HomeDataEntity>> getIndexData();

        Flowable<BaseObjectBean<NoReadEntity>> getNoReadNotices();

        Flowable<BaseObjectBean<GoodCollectionBean>> getRecordList(int page);
    }

    interface View extends BaseView {
        void onSuccess(HomeDataEntity entity);

        void successNoRead(NoReadEntity entity);

        void successRecord(GoodCollectionBean bean);
    }

    interface Presenter {
        void getIndexData();

        void getNoReadNotices();

        void getRecordList(int page);
    }
}
