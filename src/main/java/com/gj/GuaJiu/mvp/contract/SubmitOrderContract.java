/*
 * Order confirmation for three sources: cart items, one goods SKU with a quantity, and a box. Each
 * source has a preview request returning an OrderPageEntity to successOrder and a submit request
 * returning an OrderEntity to successSubmit, both taking a coupon id.
 */
package com.gj.GuaJiu.mvp.contract;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BaseView;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderPageEntity;

import io.reactivex.Flowable;

public interface SubmitOrderContract {
    interface Model {
        /**
         * Preview for cart items; the cart ids travel as one String.
         */
        Flowable<BaseObjectBean<OrderPageEntity>> OrderFromCar(String cart_id, int coupon_id);

        Flowable<BaseObjectBean<OrderPageEntity>> getOrderPage(String goods_id, String sku_id, String num, int coupon_id);

        /**
         * getBoxOrderPage and submitBoxOrder take a box_id; the presenter versions name the same
         * argument goods_id and goodsId.
         */
        Flowable<BaseObjectBean<OrderPageEntity>> getBoxOrderPage(String box_id, int coupon_id);

        Flowable<BaseObjectBean<OrderEntity>> submitOrder(int address_id, String goods_id, String sku_id, String num, int coupon_id, String buyer_message);

        /**
         * Cart submission, taking the same cart ids String as OrderFromCar.
         */
        Flowable<BaseObjectBean<OrderEntity>> submitOrder2(int address_id, String cart_ids, int coupon_id, String buyer_message);

        Flowable<BaseObjectBean<OrderEntity>> submitBoxOrder(int address_id, String box_id, int coupon_id, String buyer_message);
    }

    interface View extends BaseView {
        void successOrder(OrderPageEntity entity);

        void successSubmit(OrderEntity entity);
    }

    interface Presenter {
        void OrderFromCar(String cart_ids, int coupon_id);

        void getOrderPage(String goods_id, String sku_id, String num, int coupon_id);

        void getBoxOrderPage(String goods_id, int coupon_id);

        void submitOrder(int address_id, String goods_id, String sku_id, String num, int coupon_id, String note);

        void submitOrder2(int address_id, String cart_ids, int coupon_id, String note);

        void submitBoxOrder(int address_id, String goodsId, int coupon_id, String note);
    }
}
