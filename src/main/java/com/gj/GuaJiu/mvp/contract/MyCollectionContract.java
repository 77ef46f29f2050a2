/*
 * Starred goods list: pages through the starred goods and deletes stars given an action string and
 * a string of goods ids. The view gets the whole page bean or a delete success.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface MyCollectionContract {
    interface Model {
        Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getStarList(int page);

        Flowable<NullableResponse> deleteStar(String action, String goods_ids);
    }

    interface View extends BaseView {
        void onSuccess(BasePageBean<GoodCollectionBean.GoodsData> bean);

        void successDelete();
    }

    interface Presenter {
        void getStarList(int page);

        void deleteStar(String action, String ids);
    }
}
