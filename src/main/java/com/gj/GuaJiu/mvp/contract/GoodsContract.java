/*
 * Goods browsing by category: one request lists the goods types, another pages through goods
 * filtered by a first-level category id, and each result has its own view callback.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseArrayBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.GoodsTypeEntity;

import java.util.List;

import io.reactivex.Flowable;

public interface GoodsContract {
    interface Model {
        Flowable<BaseArrayBean<GoodsTypeEntity>> getGoodsType();

        Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getGoodsList(int page, int good_category_one_id);
    }

    interface View extends BaseView {
        void successType(List<GoodsTypeEntity> list);

        void successGoods(BasePageBean<GoodCollectionBean.GoodsData> bean);
    }

    interface Presenter {
        void getGoodsType();

        /**
         * Counterpart of the model's getGoodsList, where the category argument is named
         * good_category_one_id.
         */
        void getGoodsList(int page, int cid);
    }
}
