/*
 * Goods search: loads the hot search terms and pages through results for a name, each reported
 * through its own callback. Results use the same GoodsData page bean as GoodsContract and
 * MyCollectionContract.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.SearchHotEntity;

import io.reactivex.Flowable;

public interface SearchContract {
    interface Model {
        Flowable<BaseObjectBean<SearchHotEntity>> getSearchHots();

        Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getSearchResult(int page, String name);
    }

    interface View extends BaseView {
        void successHots(SearchHotEntity entity);

        void successResult(BasePageBean<GoodCollectionBean.GoodsData> bean);
    }

    interface Presenter {
        void getSearchHots();

        void getSearchResult(int page, String keyword);
    }
}
