/*
 * Exercises OrderListActivity, OrderDetailActivity and LogisticsActivity against SERVER with a
 * signed-in account. The orders helper switches the ViewPager to a tab and returns that page's
 * order list, and confirmButton taps a button in an order's button row and then the popup's
 * confirm. The tests check list sizes before and after the cancel, pay and receive actions, follow
 * the intents the screens start, and change server state with markPaid before a pull-to-refresh.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.GoodsTest.next;
import static com.gj.GuaJiu.GoodsTest.open;
import static com.gj.GuaJiu.OrderTest.text;
import static com.gj.GuaJiu.Shop.SERVER;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.awaitToast;
import static com.gj.GuaJiu.Shop.count;
import static com.gj.GuaJiu.Shop.item;
import static com.gj.GuaJiu.Shop.pull;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.tapItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.GoodsDetailActivity;
import com.gj.GuaJiu.ui.activity.LogisticsActivity;
import com.gj.GuaJiu.ui.activity.OrderDetailActivity;
import com.gj.GuaJiu.ui.activity.OrderListActivity;
import com.gj.GuaJiu.ui.activity.OrderPayActivity;
import com.gj.GuaJiu.ui.adapter.FgPagerAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order list with its tabs and buttons, the order detail and an order's logistics against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Before
    public void signedIn() {
        SharedPreferencesUtil.putString("token", "-1");
        // Touches SERVER before logIn so the server has started by the time the first request is
        // made.
        SERVER.url();
        SignInTest.logIn("13800000004", "123456", true);
    }

    /** The orders list of a tab's page, once the tabs are shown. */
    private static RecyclerView orders(OrderListActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.vp_order);
        // The pager gets its adapter only once the tabs have loaded, so the helper waits for it
        // before switching pages.
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(tab);
        // Idling the main looper lets the pager create the page's fragment, so requireView below
        // has a view to return.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FgPagerAdapter) pager.getAdapter()).getItem(tab).requireView().findViewById(R.id.rv_order);
    }

    /** A tap on a button of an order of the list, then the IosPop's confirm. */
    private static void confirmButton(Activity a, RecyclerView list, int position, int button) {
        tapItem(item(list, position).findViewById(R.id.rv_btn), button, 0);
        tap(a, R.id.tv_sure);
    }

    @Test
    public void tabsListsAndButtons() {
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("state", "wait_pay")).setup().get();
        RecyclerView unpaid = orders(a, 1);
        // Six tabs in total, with the unpaid orders on page 1.
        assertEquals(6, ((ViewPager) a.findViewById(R.id.vp_order)).getAdapter().getCount());
        assertEquals("待付款", ((ViewPager) a.findViewById(R.id.vp_order)).getAdapter().getPageTitle(1));
        await(() -> count(unpaid) == 3);
        assertEquals("待付款", ((TextView) item(unpaid, 0).findViewById(R.id.tv_state)).getText().toString());

        // Button 2 of the second unpaid order opens the cashier for order 9006.
        tapItem(item(unpaid, 1).findViewById(R.id.rv_btn), 2, 0);
        Intent pay = next(a);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(9006, pay.getIntExtra("id", -1));
        // Button 1 of the first order, once confirmed, cancels that order: 3 unpaid become 2.
        confirmButton(a, unpaid, 0, 1);
        awaitToast("订单已取消");
        await(() -> count(unpaid) == 2);

        // Marks 9006 paid on the server, then pulls the list's parent to refresh it. The 600 ms of
        // looper time let the refresh run, and the paid order leaves the list, so 2 become 1.
        SERVER.markPaid(9006);
        pull((View) unpaid.getParent(), 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> count(unpaid) == 1);

        RecyclerView shipped = orders(a, 3);
        await(() -> count(shipped) == 2);
        // Button 3 of the first shipped order, once confirmed, takes it off the shipped tab: 2
        // become 1.
        confirmButton(a, shipped, 0, 3);
        await(() -> count(shipped) == 1);
        // Button 0 of the remaining shipped order opens its detail screen.
        tapItem(item(shipped, 0).findViewById(R.id.rv_btn), 0, 0);
        assertEquals(OrderDetailActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void detailOfAnUnpaidOrderAndItsAddress() {
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", 9005)).setup().get();
        // Order 9005 is unpaid, so the count-down is visible; for the shipped order 9002 below, it
        // is gone.
        await(() -> "等待买家付款".equals(text(d, R.id.title)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.count_down).getVisibility());
        assertEquals("李四", text(d, R.id.tv_username));
        RecyclerView info = d.findViewById(R.id.rv_order_info);
        tapItem(info, 0, R.id.tv_copy);
        awaitToast("复制成功");
        tapItem(d.findViewById(R.id.rv_shop), 0, 0);
        Intent goods = next(d);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(3, goods.getIntExtra("id", -1));

        // Expects exactly one address in the list and picks it. The detail then shows the new
        // recipient and the full address line.
        OrderTest.pickAddress(d, R.id.layout_address, 1, 0);
        awaitToast("收货地址已修改");
        await(() -> "张三".equals(text(d, R.id.tv_username)));
        assertEquals("广东省 深圳市 南山区 科技园一路1号", text(d, R.id.tv_user_address));

        tapItem(d.findViewById(R.id.rv_btn_list), 1, 0);
        Intent pay = next(d);
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(9005, pay.getIntExtra("id", -1));
    }

    @Test
    public void logisticsOfAShippedOrder() {
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_id", 9002)).setup().get();
        await(() -> "卖家已发货".equals(text(d, R.id.title)));
        assertEquals(View.GONE, d.findViewById(R.id.count_down).getVisibility());
        tapItem(d.findViewById(R.id.rv_btn_list), 0, 0);
        // open builds LogisticsActivity from the intent the detail screen started.
        LogisticsActivity l = open(next(d), LogisticsActivity.class);
        await(() -> "中通快递".equals(text(l, R.id.tv_company)));
        assertEquals("ZT7788990011", text(l, R.id.tv_no));
        assertEquals("运输中", text(l, R.id.tv_state));
        // The logistics list holds three tracking entries.
        assertEquals(3, count(l.findViewById(R.id.rv_list)));
    }
}
