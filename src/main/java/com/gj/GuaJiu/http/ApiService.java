/*
 * Declares every HTTP call the app makes as a Retrofit method. Each one POSTs to a path under
 * RetrofitManager.BASE_URL and returns a Flowable. Once subscribed, the Flowable emits the decoded
 * body and completes, or it fails with an HttpException on a non-2xx status. Nothing is sent until
 * subscription. Bodies decode into BaseObjectBean for a single object, BaseArrayBean for
 * data.list, BasePageBean for paged lists, or NullableResponse.
 */
package com.gj.GuaJiu.http;

import com.gj.GuaJiu.base.BaseArrayBean;
import com.gj.GuaJiu.base.BaseObjectBean;
import com.gj.GuaJiu.base.BasePageBean;
import com.gj.GuaJiu.entity.AddressDataEntity;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.entity.ApplyDataBean;
import com.gj.GuaJiu.entity.ApplyEntity;
import com.gj.GuaJiu.entity.AuthResultEntity;
import com.gj.GuaJiu.entity.CarEntity;
import com.gj.GuaJiu.entity.CouponEntity;
import com.gj.GuaJiu.entity.ExpressEntity;
import com.gj.GuaJiu.entity.FeedbackBean;
import com.gj.GuaJiu.entity.FeedbackDetailBean;
import com.gj.GuaJiu.entity.FeedbackListBean;
import com.gj.GuaJiu.entity.GoodCollectionBean;
import com.gj.GuaJiu.entity.GoodsDetailEntity;
import com.gj.GuaJiu.entity.GoodsTypeEntity;
import com.gj.GuaJiu.entity.HomeDataEntity;
import com.gj.GuaJiu.entity.InfoEntity;
import com.gj.GuaJiu.entity.LevelEntity;
import com.gj.GuaJiu.entity.LoginEntity;
import com.gj.GuaJiu.entity.MsgEntity;
import com.gj.GuaJiu.entity.MyEntity;
import com.gj.GuaJiu.entity.NoReadEntity;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.entity.OrderEntity;
import com.gj.GuaJiu.entity.OrderPageEntity;
import com.gj.GuaJiu.entity.OrderStatsEntity;
import com.gj.GuaJiu.entity.OrderTabEntity;
import com.gj.GuaJiu.entity.PayDataBean;
import com.gj.GuaJiu.entity.PayEntity;
import com.gj.GuaJiu.entity.PayTestEntity;
import com.gj.GuaJiu.entity.RefundEntity;
import com.gj.GuaJiu.entity.SearchHotEntity;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.entity.VersionEntity;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    // ---------------- 账号 ----------------

    @FormUrlEncoded
    @POST("api/login/login")
    Flowable<BaseObjectBean<LoginEntity>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Pairs with codeLogin below. codeLogin takes the same mobile field plus code and returns the
     * same LoginEntity envelope as password login.
     */
    @FormUrlEncoded
    @POST("api/login/sendLoginCode")
    Flowable<NullableResponse> sendLoginCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/login/codeLogin")
    Flowable<BaseObjectBean<LoginEntity>> codeLogin(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Sends only mobile, although the Java parameter is named account. register then submits
     * mobile, password, code and invite_code.
     */
    @FormUrlEncoded
    @POST("api/login/sendRegisterCode")
    Flowable<NullableResponse> sendRegisterCode(@Field("mobile") String account);

    /**
     * A null invite_code is left out of the form entirely.
     */
    @FormUrlEncoded
    @POST("api/login/register")
    Flowable<NullableResponse> register(@Field("mobile") String account, @Field("password") String password,
                                        @Field("code") String code, @Field("invite_code") String invite_code);

    @FormUrlEncoded
    @POST("api/login/sendForgetCode")
    Flowable<NullableResponse> sendForgetCode(@Field("mobile") String account);

    /**
     * Sends the same three fields as register without invite_code. All of them travel as strings.
     */
    @FormUrlEncoded
    @POST("api/login/resetPwd")
    Flowable<NullableResponse> resetPwd(@Field("mobile") String account, @Field("password") String password,
                                        @Field("code") String code);

    // ---------------- 用户信息 ----------------

    @POST("api/user/getBaseInfo")
    Flowable<BaseObjectBean<InfoEntity>> getBaseInfo();

    /**
     * Sends the avatar value as one string field. image below posts under the same field name but
     * decodes into ShareEntity instead of InfoEntity.
     */
    @FormUrlEncoded
    @POST("api/user/setAvatar")
    Flowable<BaseObjectBean<InfoEntity>> setAvatar(@Field("avatar") String avatar);

    /**
     * Decodes only the nested MyEntity.UserBean, whereas getMyData decodes the full MyEntity.
     */
    @POST("api/user/userInfo")
    Flowable<BaseObjectBean<MyEntity.UserBean>> userInfo();

    @FormUrlEncoded
    @POST("api/user/setName")
    Flowable<NullableResponse> setName(@Field("name") String name);

    /**
     * The wire field is birth, whatever the Java parameter is called. The value is sent as given,
     * so the caller decides its format.
     */
    @FormUrlEncoded
    @POST("api/user/setBirth")
    Flowable<NullableResponse> setBirth(@Field("birth") String binrth);

    @FormUrlEncoded
    @POST("api/user/sendBindCode")
    Flowable<NullableResponse> sendBindCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/user/setMobile")
    Flowable<NullableResponse> setMobile(@Field("mobile") String mobile, @Field("code") String code);

    @POST("api/user/sendPwdEditCode")
    Flowable<NullableResponse> sendPwdEditCode();

    /**
     * Carries the new password and a code. Unlike resetPwd, it does not send a mobile.
     */
    @FormUrlEncoded
    @POST("api/user/setPassword")
    Flowable<NullableResponse> setPassword(@Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/user/setInviteCode")
    Flowable<NullableResponse> setInviteCode(@Field("code") String code);

    @POST("api/user/getMyData")
    Flowable<BaseObjectBean<MyEntity>> getMyData();

    /**
     * Decodes into the same InfoEntity type as getBaseInfo and setAvatar, so one entity class
     * serves all three.
     */
    @POST("api/user/getSetData")
    Flowable<BaseObjectBean<InfoEntity>> getSetData();

    /**
     * Uses the paged envelope even though it takes no page field.
     */
    @POST("api/user/getLevelList")
    Flowable<BasePageBean<LevelEntity>> getLevelList();

    @POST("api/user/getSharePoster")
    Flowable<BaseObjectBean<ShareEntity>> getSharePoster();

    @POST("api/user/getLogoutReasons")
    Flowable<BaseObjectBean<FeedbackBean>> getLogoutReasons();

    /**
     * Sends reason_id as an int. getLogoutReasons above decodes into FeedbackBean, the same type
     * that getPublishData returns.
     */
    @FormUrlEncoded
    @POST("api/user/setLogout")
    Flowable<NullableResponse> setLogout(@Field("reason_id") int reason_id);

    // ---------------- 实名认证 ----------------

    @FormUrlEncoded
    @POST("api/auth/submitAuth")
    Flowable<NullableResponse> submitAuth(@Field("id_number") String id_number, @Field("name") String name);

    @POST("api/auth/getAuthData")
    Flowable<BaseObjectBean<AuthResultEntity>> getAuthData();

    // ---------------- 首页 ----------------

    @POST("api/home/getIndexData")
    Flowable<BaseObjectBean<HomeDataEntity>> getIndexData();

    /**
     * Takes a page number but decodes into BaseObjectBean<GoodCollectionBean>, not the
     * BasePageBean used by the other paged lists.
     */
    @FormUrlEncoded
    @POST("api/home/getRecordList")
    Flowable<BaseObjectBean<GoodCollectionBean>> getRecordList(@Field("page") int page);

    // ---------------- 商品 ----------------

    @POST("api/goods/getGoodsType")
    Flowable<BaseArrayBean<GoodsTypeEntity>> getGoodsType();

    /**
     * Both arguments are ints, so swapping page and cid at a call site compiles and silently
     * requests the wrong data.
     */
    @FormUrlEncoded
    @POST("api/goods/getGoodsList")
    Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getGoodsList(@Field("page") int page, @Field("cid") int cid);

    /**
     * The wire field is goodsId in camel case, unlike the snake_case goods_id used by the cart and
     * order calls.
     */
    @FormUrlEncoded
    @POST("api/goods/getGoodsDetail")
    Flowable<BaseObjectBean<GoodsDetailEntity>> getGoodsDetail(@Field("goodsId") int goodsId);

    @POST("api/goods/getSearchHots")
    Flowable<BaseObjectBean<SearchHotEntity>> getSearchHots();

    /**
     * Returns GoodCollectionBean.GoodsData items, the same as getGoodsList and getStarList, so one
     * item type covers all three lists.
     */
    @FormUrlEncoded
    @POST("api/goods/getSearchResult")
    Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getSearchResult(@Field("page") int page,
                                                                         @Field("name") String name);

    // ---------------- 收藏 ----------------

    @FormUrlEncoded
    @POST("api/star/starAdd")
    Flowable<NullableResponse> starAdd(@Field("good_id") int good_id);

    /**
     * starAdd and starCancel both use the singular wire name good_id, while deleteStar below uses
     * goods_ids.
     */
    @FormUrlEncoded
    @POST("api/star/starCancel")
    Flowable<NullableResponse> starCancel(@Field("good_id") int good_id);

    @FormUrlEncoded
    @POST("api/star/getStarList")
    Flowable<BasePageBean<GoodCollectionBean.GoodsData>> getStarList(@Field("page") int page);

    /**
     * Both fields are strings. action is passed through unchanged, and goods_ids carries the
     * selected ids as one value that the caller builds.
     */
    @FormUrlEncoded
    @POST("api/star/deleteStar")
    Flowable<NullableResponse> deleteStar(@Field("action") String action, @Field("goods_ids") String goods_ids);

    // ---------------- 购物车 ----------------

    @FormUrlEncoded
    @POST("api/cart/carAdd")
    Flowable<NullableResponse> carAdd(@Field("goods_id") int goods_id, @Field("goods_sku_id") String goods_sku_id,
                                      @Field("num") String num);

    @POST("api/cart/getCarList")
    Flowable<BaseObjectBean<CarEntity>> getCarList();

    @FormUrlEncoded
    @POST("api/cart/deleteCar")
    Flowable<NullableResponse> deleteCar(@Field("car_id") String car_id);

    /**
     * car_id is an int here but a String in deleteCar above, and final_num is a String. Convert
     * CarListEntity.getNum() to text before calling.
     */
    @FormUrlEncoded
    @POST("api/cart/numChange")
    Flowable<NullableResponse> numChange(@Field("car_id") int car_id, @Field("final_num") String final_num);

    // ---------------- 收货地址 ----------------

    @POST("api/address/getAddressList")
    Flowable<BaseArrayBean<AddressEntity>> getAddressList();

    @FormUrlEncoded
    @POST("api/address/deleteAddress")
    Flowable<NullableResponse> deleteAddress(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/address/setDefault")
    Flowable<NullableResponse> setDefault(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/address/getInnerData")
    Flowable<BaseObjectBean<AddressDataEntity>> getInnerData(@Field("id") int id);

    /**
     * Region ids go as ints, although AddressDataEntity.InfoBean reports them as strings. Editing
     * an address therefore means parsing province, city and county before resubmitting; RegionBean
     * ids are already ints. is_default is an int flag, the same type that InfoBean.getIs_default
     * returns.
     */
    @FormUrlEncoded
    @POST("api/address/saveAddress")
    Flowable<BaseObjectBean<AddressEntity>> saveAddress(@Field("address_id") int address_id, @Field("name") String name,
                                                        @Field("mobile") String mobile,
                                                        @Field("province_id") int province_id,
                                                        @Field("city_id") int city_id,
                                                        @Field("county_id") int county_id,
                                                        @Field("address") String address,
                                                        @Field("is_default") int is_default);

    // ---------------- 优惠券 ----------------

    @FormUrlEncoded
    @POST("api/coupon/getCouponList")
    Flowable<BasePageBean<CouponEntity>> getCouponList(@Field("tab") int tab, @Field("page") int page);

    // ---------------- 订单 ----------------

    @FormUrlEncoded
    @POST("api/order/getOrderPage")
    Flowable<BaseObjectBean<OrderPageEntity>> getOrderPage(@Field("from_type") int from_type,
                                                           @Field("goods_id") String goods_id,
                                                           @Field("sku_id") String sku_id, @Field("num") String num,
                                                           @Field("coupon_id") int coupon_id);

    /**
     * The three order-page calls differ only in how they name the items: getOrderPage uses
     * goods_id, sku_id and num, this one uses cart_id, and getBoxOrderPage uses box_id. All three
     * share from_type and an int coupon_id, and all decode into OrderPageEntity.
     */
    @FormUrlEncoded
    @POST("api/order/OrderFromCar")
    Flowable<BaseObjectBean<OrderPageEntity>> OrderFromCar(@Field("from_type") int from_type,
                                                           @Field("cart_id") String cart_id,
                                                           @Field("coupon_id") int coupon_id);

    @FormUrlEncoded
    @POST("api/order/getBoxOrderPage")
    Flowable<BaseObjectBean<OrderPageEntity>> getBoxOrderPage(@Field("from_type") int from_type,
                                                              @Field("box_id") String box_id,
                                                              @Field("coupon_id") int coupon_id);

    /**
     * Each submit call mirrors one order-page call: the same item fields and coupon_id, plus
     * address_id and buyer_message, decoding into OrderEntity. The cart field is cart_ids in
     * submitOrder2 but cart_id in OrderFromCar.
     */
    @FormUrlEncoded
    @POST("api/order/submitOrder")
    Flowable<BaseObjectBean<OrderEntity>> submitOrder(@Field("from_type") int from_type,
                                                      @Field("address_id") int address_id,
                                                      @Field("goods_id") String goods_id,
                                                      @Field("sku_id") String sku_id, @Field("num") String num,
                                                      @Field("coupon_id") int coupon_id,
                                                      @Field("buyer_message") String buyer_message);

    @FormUrlEncoded
    @POST("api/order/submitOrder2")
    Flowable<BaseObjectBean<OrderEntity>> submitOrder2(@Field("from_type") int from_type,
                                                       @Field("address_id") int address_id,
                                                       @Field("cart_ids") String cart_ids,
                                                       @Field("coupon_id") int coupon_id,
                                                       @Field("buyer_message") String buyer_message);

    @FormUrlEncoded
    @POST("api/order/submitBoxOrder")
    Flowable<BaseObjectBean<OrderEntity>> submitBoxOrder(@Field("from_type") int from_type,
                                                         @Field("address_id") int address_id,
                                                         @Field("box_id") String box_id,
                                                         @Field("coupon_id") int coupon_id,
                                                         @Field("buyer_message") String buyer_message);

    /**
     * active_tab here and the tab of getOrderList are strings, while getCouponList takes tab as an
     * int.
     */
    @FormUrlEncoded
    @POST("api/order/getOrderTabs")
    Flowable<BaseObjectBean<OrderTabEntity>> getOrderTabs(@Field("active_tab") String active_tab);

    @FormUrlEncoded
    @POST("api/order/getOrderList")
    Flowable<BasePageBean<OrderEntity>> getOrderList(@Field("tab") String tab, @Field("page") int page);

    @POST("api/order/getOrderStats")
    Flowable<BaseObjectBean<OrderStatsEntity>> getOrderStats();

    @FormUrlEncoded
    @POST("api/order/getOrderDetail")
    Flowable<BaseObjectBean<OrderDetailEntity>> getOrderDetail(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/order/setChangeAddress")
    Flowable<NullableResponse> setChangeAddress(@Field("id") int id, @Field("address_id") int address_id);

    @FormUrlEncoded
    @POST("api/order/setReceived")
    Flowable<NullableResponse> setReceived(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/order/setCancel")
    Flowable<NullableResponse> setCancel(@Field("id") int id);

    /**
     * Decodes into ExpressEntity, the same type as getExpressSubmitData and getExpressData2 in the
     * refund section.
     */
    @FormUrlEncoded
    @POST("api/order/getExpressData")
    Flowable<BaseObjectBean<ExpressEntity>> getExpressData(@Field("id") int id);

    // ---------------- 支付 ----------------

    @FormUrlEncoded
    @POST("api/pay/getPayData")
    Flowable<BaseObjectBean<PayDataBean>> getPayData(@Field("id") int id, @Field("from_type") int from_type);

    /**
     * The argument order is from_type then id, the reverse of getPayData. All four are ints, so a
     * swap compiles without error. The Java parameter form_type is sent as from_type.
     */
    @FormUrlEncoded
    @POST("api/pay/submitPay")
    Flowable<BaseObjectBean<PayEntity>> submitPay(@Field("from_type") int form_type, @Field("id") int id,
                                                  @Field("pay_type") int pay_type, @Field("channel_id") int channel_id);

    /**
     * Sends the same four fields as submitPay, in the same argument order, plus pay_pwd.
     */
    @FormUrlEncoded
    @POST("api/pay/submitPayPwd")
    Flowable<BaseObjectBean<PayEntity>> submitPayPwd(@Field("from_type") int form_type, @Field("id") int id,
                                                     @Field("pay_type") int pay_type,
                                                     @Field("channel_id") int channel_id,
                                                     @Field("pay_pwd") String pay_pwd);

    /**
     * Takes only the id and decodes into PayDataBean, the same type as getPayData.
     */
    @FormUrlEncoded
    @POST("api/pay/queryPayResult")
    Flowable<BaseObjectBean<PayDataBean>> queryPayResult(@Field("id") int id);

    @POST("api/pay/pay")
    Flowable<BaseObjectBean<PayTestEntity>> pay();

    // ---------------- 退货/售后 ----------------

    @FormUrlEncoded
    @POST("api/refund/getApplyData")
    Flowable<BaseObjectBean<ApplyEntity>> getApplyData(@Field("sku_id") String sku_id);

    /**
     * getApplyData above keys on sku_id, while this call keys on order_id. Both are strings.
     */
    @FormUrlEncoded
    @POST("api/refund/getApplyFormData")
    Flowable<BaseObjectBean<ApplyDataBean>> getApplyFormData(@Field("order_id") String order_id);

    /**
     * Decodes into OrderDetailEntity rather than a refund type. id is a String here, while
     * getOrderDetail takes an int id.
     */
    @FormUrlEncoded
    @POST("api/refund/submitApply")
    Flowable<BaseObjectBean<OrderDetailEntity>> submitApply(@Field("id") String id, @Field("type") int type,
                                                            @Field("reason_id") int reason_id,
                                                            @Field("content") String content,
                                                            @Field("images") String images);

    /**
     * The refund id is a String throughout this section (getRefundDetail, cancelApply, and
     * submitExpress's return_id), unlike the int ids of the order calls.
     */
    @FormUrlEncoded
    @POST("api/refund/getRefundDetail")
    Flowable<BaseObjectBean<RefundEntity>> getRefundDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/refund/cancelApply")
    Flowable<NullableResponse> cancelApply(@Field("id") String id);

    @POST("api/refund/getExpressSubmitData")
    Flowable<BaseObjectBean<ExpressEntity>> getExpressSubmitData();

    /**
     * express_company_id is the only int. The tracking number, note and images all go as strings.
     */
    @FormUrlEncoded
    @POST("api/refund/submitExpress")
    Flowable<NullableResponse> submitExpress(@Field("return_id") String return_id,
                                             @Field("express_no") String express_no,
                                             @Field("express_company_id") int express_company_id,
                                             @Field("express_note") String express_note,
                                             @Field("images") String images);

    /**
     * Decodes into the same ExpressEntity as getExpressData, and takes an int id where the refund
     * calls above use String ids.
     */
    @FormUrlEncoded
    @POST("api/refund/getExpressData2")
    Flowable<BaseObjectBean<ExpressEntity>> getExpressData2(@Field("id") int id);

    // ---------------- 消息 ----------------

    @POST("api/msg/getNoReadNotices")
    Flowable<BaseObjectBean<NoReadEntity>> getNoReadNotices();

    /**
     * Decodes into the same NoReadEntity as getNoReadNotices. Neither call takes fields.
     */
    @POST("api/msg/getNoReadStats")
    Flowable<BaseObjectBean<NoReadEntity>> getNoReadStats();

    /**
     * msg_type is a String in both getMsgList and setRead, while msg_id is an int.
     */
    @FormUrlEncoded
    @POST("api/msg/getMsgList")
    Flowable<BasePageBean<MsgEntity>> getMsgList(@Field("msg_type") String msg_type, @Field("page") int page);

    @FormUrlEncoded
    @POST("api/msg/setRead")
    Flowable<NullableResponse> setRead(@Field("msg_type") String msg_type, @Field("msg_id") int msg_id);

    // ---------------- 意见反馈 ----------------

    @POST("api/feedback/getPublishData")
    Flowable<BaseObjectBean<FeedbackBean>> getPublishData();

    /**
     * type_id is an int, the same type as TypeChooseBean.getTypeId. images is a single string
     * field.
     */
    @FormUrlEncoded
    @POST("api/feedback/submitPublish")
    Flowable<NullableResponse> submitPublish(@Field("type_id") int type_id, @Field("content") String content,
                                             @Field("images") String images);

    @FormUrlEncoded
    @POST("api/feedback/feedbackList")
    Flowable<BasePageBean<FeedbackListBean>> feedbackList(@Field("page") int page);

    @FormUrlEncoded
    @POST("api/feedback/feedbackDetail")
    Flowable<BaseObjectBean<FeedbackDetailBean>> feedbackDetail(@Field("id") int id);

    // ---------------- 公共 ----------------

    @POST("api/common/getVersion")
    Flowable<BaseObjectBean<VersionEntity>> getVersion();

    /**
     * Posts its one value under the field name avatar, the same as setAvatar, but decodes into
     * ShareEntity like getSharePoster.
     */
    @FormUrlEncoded
    @POST("api/common/image")
    Flowable<BaseObjectBean<ShareEntity>> image(@Field("avatar") String avatar);
}
