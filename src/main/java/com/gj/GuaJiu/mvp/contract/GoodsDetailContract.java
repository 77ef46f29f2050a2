/*
 * Goods detail screen: loads one goods item, adds it to or removes it from the starred list, and
 * adds a quantity of a SKU to the cart. The detail load has both success and failure callbacks;
 * the other three actions report only success.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.GoodsDetailEntity;
import com.gj.GuaJiu.http.NullableResponse;

import io.reactivex.Flowable;

public interface GoodsDetailContract {
    interface Model {
        Flowable<BaseObjectBean<GoodsDetailEntity>> getGoodsDetail(int goodsId);

        Flowable<NullableResponse> starAdd(int good_id);

        Flowable<NullableResponse> starCancel(int good_id);

        Flowable<NullableResponse> carAdd(int goods_id, String goods_sku_id, String num);
    }

    interface View extends BaseView {
        void successDetail(GoodsDetailEntity data);

        void failDetail();

        void successStar();

        void successCancel();

        void successAddCar();
    }

    interface Presenter {
        void getGoodsDetail(int id);

        void starAdd(int goodsId);

        void starCancel(int goodsId);

        /**
         * skuId and num are Strings, matching the model's carAdd.
         */
        void carAdd(int goodsId, String skuId, String num);
    }
}
