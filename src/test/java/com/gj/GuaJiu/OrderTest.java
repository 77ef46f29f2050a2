/*
 * Walks the purchase flow from SubmitOrderActivity through OrderPayActivity, PayInfoActivity and
 * PayResultActivity against SERVER, building each next screen from the intent the previous one
 * started. confirm waits until the total is shown. pickAddress, also used by OrderListTest, hands
 * AddressActivity's result back by hand, because separately built Robolectric activities do not
 * pass results to each other. The first test checks out a cart with an address, a coupon and a
 * note. The second tries the cashier's channels, fails a password payment, then pays through a
 * channel whose status is polled until markPaid makes it succeed.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.GoodsTest.find;
import static com.gj.GuaJiu.GoodsTest.next;
import static com.gj.GuaJiu.GoodsTest.open;
import static com.gj.GuaJiu.Shop.SERVER;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.awaitToast;
import static com.gj.GuaJiu.Shop.click;
import static com.gj.GuaJiu.Shop.count;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.tapItem;
import static com.gj.GuaJiu.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.AddressActivity;
import com.gj.GuaJiu.ui.activity.OrderDetailActivity;
import com.gj.GuaJiu.ui.activity.OrderPayActivity;
import com.gj.GuaJiu.ui.activity.PayInfoActivity;
import com.gj.GuaJiu.ui.activity.PayResultActivity;
import com.gj.GuaJiu.ui.activity.SubmitOrderActivity;
import com.gj.GuaJiu.ui.dialog.CouponSelectPop;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Order confirmation and payment (the cashier, its channels, the pay result) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void signedIn() {
        SharedPreferencesUtil.putString("token", "-1");
        // Touches SERVER so it is running before logIn sends the first request.
        SERVER.url();
        SignInTest.logIn("13800000003", "123456", true);
    }

    /**
     * Also used by OrderListTest to read a TextView of an activity.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The confirmation screen as the cart or the goods detail starts it, once the stand-in's preview is shown. */
    static SubmitOrderActivity confirm(Intent intent, String total) {
        SubmitOrderActivity a = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        // The total text is the sign that the server's order preview has been applied to the
        // screen.
        await(() -> total.equals(text(a, R.id.tv_heji)));
        return a;
    }

    /** Taps the view that opens the address list, waits for its addresses and hands the one at that position back to the screen. */
    static void pickAddress(Activity a, int viewId, int addresses, int position) {
        tap(a, viewId);
        // The intent is kept so the result below can be paired with this request.
        Intent pick = next(a);
        AddressActivity list = open(pick, AddressActivity.class);
        RecyclerView shown = list.findViewById(R.id.recyclerView);
        await(() -> count(shown) == addresses);
        tapItem(shown, position, 0);
        // Passes AddressActivity's result code and data to the screen's onActivityResult, as if
        // the list had returned.
        shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void confirmFromCartWithCouponAndNote() {
        // from_type 2 with cart ids 1 and 2 takes the cart route; the expected total before any
        // coupon is 437.00.
        Intent fromCart = new Intent().putExtra("from_type", 2).putExtra("cart_ids", "1,2");
        SubmitOrderActivity a = confirm(fromCart, "437.00");
        assertEquals("张三", text(a, R.id.tv_name));
        assertEquals(2, count(a.findViewById(R.id.rv_goods)));
        assertEquals("1张可用", text(a, R.id.tv_select_coupon));
        pickAddress(a, R.id.flayout_address, 2, 1);
        assertEquals("李四", text(a, R.id.tv_name));

        tap(a, R.id.tv_select_coupon);
        View pop = find(a.getWindow().getDecorView(), CouponSelectPop.class);
        RecyclerView coupons = pop.findViewById(R.id.recyclerView);
        assertEquals(1, count(coupons));
        // Choosing the only coupon and submitting takes 10 off, so 437.00 becomes 427.00, and the
        // address picked earlier stays.
        tapItem(coupons, 0, 0);
        click(pop.findViewById(R.id.tv_submit));
        await(() -> "427.00".equals(text(a, R.id.tv_heji)));
        assertEquals("满100减10", text(a, R.id.tv_select_coupon));
        assertEquals("李四", text(a, R.id.tv_name));

        type(a, R.id.et_note, "请尽快发货");
        tap(a, R.id.tv_submit);
        // Submitting finishes the screen and starts the cashier with the new order's id.
        await(a::isFinishing);
        Intent toPay = next(a);
        OrderPayActivity cashier = open(toPay, OrderPayActivity.class);
        await(() -> "¥427.00".equals(text(cashier, R.id.tv_money)));
        // The new order's detail shows the address picked earlier, so the order kept that address.
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", toPay.getIntExtra("id", -1))).setup().get();
        await(() -> "李四".equals(text(d, R.id.tv_username)));

        // Opening the same cart checkout again fails, because the order has used up those cart
        // items.
        Robolectric.buildActivity(SubmitOrderActivity.class, fromCart).setup();
        awaitToast("购物车商品不存在");
    }

    @Test
    public void cashierChannelsAndPaidOrder() {
        // The goods-detail route passes gid, sku_id and num as strings; the expected total is
        // 139.00.
        SubmitOrderActivity buy = confirm(new Intent().putExtra("gid", "2").putExtra("sku_id", "2").putExtra("num", "1"), "139.00");
        tap(buy, R.id.tv_submit);
        await(buy::isFinishing);
        Intent toPay = next(buy);
        int orderId = toPay.getIntExtra("id", -1);

        OrderPayActivity cashier = open(toPay, OrderPayActivity.class);
        RecyclerView methods = cashier.findViewById(R.id.recyclerView);
        await(() -> count(methods) == 4);
        assertEquals("¥139.00", text(cashier, R.id.tv_money));
        tap(cashier, R.id.tv_submit);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Channel 2 needs an app that is not installed here, so it only shows a toast.
        tapItem(methods, 2, 0);
        awaitToast("请先安装微信");
        tapItem(methods, 0, 0);
        type(cashier, R.id.password, "123456");
        // The second call replaces the text with five digits, so confirming is refused as an
        // incomplete password.
        type(cashier, R.id.password, "12345");
        tap(cashier, R.id.tv_confirm_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // With all six digits the payment is sent; the server fails it, and the result screen
        // reports that.
        type(cashier, R.id.password, "123456");
        tap(cashier, R.id.tv_confirm_btn);
        await(cashier::isFinishing);
        assertEquals("支付失败", text(open(next(cashier), PayResultActivity.class), R.id.tv_pay_result));

        // Reopening the cashier from the same intent retries the same order.
        OrderPayActivity again = open(toPay, OrderPayActivity.class);
        RecyclerView methods2 = again.findViewById(R.id.recyclerView);
        await(() -> count(methods2) == 4);
        // Channel 3 finishes the cashier after starting two screens: an ACTION_VIEW intent, then
        // PayInfoActivity, which next returns in that order.
        tapItem(methods2, 3, 0);
        await(again::isFinishing);
        assertEquals(Intent.ACTION_VIEW, next(again).getAction());
        PayInfoActivity info = open(next(again), PayInfoActivity.class);
        // The complete button starts polling the order status and shows a pending label until the
        // server reports the payment.
        tap(info, R.id.tv_complete_btn);
        assertEquals("状态请求中...", text(info, R.id.tv_complete_btn));
        SERVER.markPaid(orderId);
        // Three seconds of looper time let a status poll run after markPaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> shadowOf(info).peekNextStartedActivity() != null);
        PayResultActivity paid = open(next(info), PayResultActivity.class);
        assertEquals("支付成功", text(paid, R.id.tv_pay_result));
        // the finished PayInfoActivity's 3 s poll may have run once more: drop the screens started before this tap
        while (next(paid) != null) {
        }
        // Once the queue is drained, the next started intent comes from this tap alone.
        tap(paid, R.id.tv_complete_btn);
        Intent detail = next(paid);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getIntExtra("order_id", -1));
    }
}
