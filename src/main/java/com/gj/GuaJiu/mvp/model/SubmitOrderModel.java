/*
 * Builds and submits orders in three flows, single goods, cart and box, each with a preview call
 * returning OrderPageEntity and a submit call returning OrderEntity. Every method forwards to the
 * API service from RetrofitManager.getInstance() and adds a fixed int as the first argument: 1 for
 * the single-goods calls, 2 for the cart calls, 3 for the box calls. Each preview and its submit
 * must keep the same constant.
 */
package com.gj.GuaJiu.mvp.model;

import android.content.Context;

import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderPageEntity;
import com.gj.GuaJiu.http.RetrofitManager;
import com.gj.GuaJiu.mvp.contract.SubmitOrderContract;

import io.reactivex.Flowable;

/**
 * +------------------------------------------------------------------------------------------------------------------
 * 提交订单
 */
public class SubmitOrderModel implements SubmitOrderContract.Model {

    private Context mContext;

    public SubmitOrderModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<BaseObjectBean<OrderPageEntity>> OrderFromCar(String cart_id, int coupon_id) {
        // The cart preview sends 2, matching submitOrder2.
        return RetrofitManager.getInstance().getApiService(mContext).OrderFromCar(2, cart_id, coupon_id);
    }

    @Override
    public Flowable<BaseObjectBean<OrderPageEntity>> getOrderPage(String goods_id, String sku_id, String num, int coupon_id) {
        // goods_id, sku_id and num are all Strings and pass through unchanged with the constant 1,
        // the same as submitOrder.
        return RetrofitManager.getInstance().getApiService(mContext).getOrderPage(1, goods_id, sku_id, num, coupon_id);
    }

    @Override
    public Flowable<BaseObjectBean<OrderPageEntity>> getBoxOrderPage(String box_id, int coupon_id) {
        // The box preview sends 3, matching submitBoxOrder.
        return RetrofitManager.getInstance().getApiService(mContext).getBoxOrderPage(3, box_id, coupon_id);
    }

    @Override
    public Flowable<BaseObjectBean<OrderEntity>> submitOrder(int address_id, String goods_id, String sku_id, String num, int coupon_id, String buyer_message) {
        return RetrofitManager.getInstance().getApiService(mContext).submitOrder(1, address_id, goods_id, sku_id, num, coupon_id, buyer_message);
    }

    @Override
    public Flowable<BaseObjectBean<OrderEntity>> submitOrder2(int address_id, String cart_ids, int coupon_id, String buyer_message) {
        return RetrofitManager.getInstance().getApiService(mContext).submitOrder2(2, address_id, cart_ids, coupon_id, buyer_message);
    }

    @Override
    public Flowable<BaseObjectBean<OrderEntity>> submitBoxOrder(int address_id, String box_id, int coupon_id, String buyer_message) {
        return RetrofitManager.getInstance().getApiService(mContext).submitBoxOrder(3, address_id, box_id, coupon_id, buyer_message);
    }
}
