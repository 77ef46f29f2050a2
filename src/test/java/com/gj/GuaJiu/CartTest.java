/*
 * Exercises the cart tab of MainActivity, the address list and editor, and the coupon pages for
 * account 13800000002, which is signed in before each test. Screens are built with Robolectric and
 * driven by the Shop helpers, and started screens are followed through GoodsTest.next.
 * Asynchronous loads are waited on by polling list counts or view state. Signing out is simulated
 * by writing "-1" to the "token" preference and resuming the controller, then restoring the saved
 * token. The local find(View, String) searches a view tree by exact text, while GoodsTest.find
 * searches by class.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.GoodsTest.find;
import static com.gj.GuaJiu.GoodsTest.next;
import static com.gj.GuaJiu.GoodsTest.open;
import static com.gj.GuaJiu.MainScreenTest.tab;
import static com.gj.GuaJiu.MainScreenTest.tapTab;
import static com.gj.GuaJiu.MainScreenTest.text;
import static com.gj.GuaJiu.Shop.SERVER;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.awaitToast;
import static com.gj.GuaJiu.Shop.click;
import static com.gj.GuaJiu.Shop.count;
import static com.gj.GuaJiu.Shop.item;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.tapItem;
import static com.gj.GuaJiu.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.AddAddressActivity;
import com.gj.GuaJiu.ui.activity.AddressActivity;
import com.gj.GuaJiu.ui.activity.CouponActivity;
import com.gj.GuaJiu.ui.activity.MainActivity;
import com.gj.GuaJiu.ui.activity.SubmitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart, addresses and coupons of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void signIn() {
        // SERVER.url() is called before signing in, ahead of every test in this class.
        SERVER.url();
        SignInTest.logIn("13800000002", "123456", true);
    }

    /**
     * Depth-first and pre-order: it returns the first TextView whose text equals the string
     * exactly, checking the root before its children in index order, and returns null when nothing
     * matches; it is used to reach dialog buttons by their label.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void cart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tapTab(main, "购物车");
        View car = tab(main, 2);
        RecyclerView list = car.findViewById(R.id.rv_car);
        await(() -> count(list) == 2);
        assertEquals("配送至：广东省 深圳市 南山区 科技园一路1号", text(car, R.id.tv_car_address));
        // 437.00 is the total of both cart rows with their current quantities, shown while every
        // row is selected.
        assertEquals("¥ 437.00", text(car, R.id.tv_total_price));
        // The token is saved so that the same session can be restored after the signed-out check.
        String token = SharedPreferencesUtil.getString("token", "-1");
        SharedPreferencesUtil.putString("token", "-1");
        controller.pause().resume();
        // With token "-1", the resumed tab shows a total of "¥ 0" with no decimals and hides the
        // address line.
        assertEquals("¥ 0", text(car, R.id.tv_total_price));
        assertEquals(View.GONE, car.findViewById(R.id.tv_car_address).getVisibility());
        SharedPreferencesUtil.putString("token", token);
        controller.pause().resume();
        // Resuming reloads asynchronously, so the restored total is awaited.
        await(() -> "¥ 437.00".equals(text(car, R.id.tv_total_price)));
        // Looked up from the parent of ll_balance so that the bottom bar's cb_car is taken rather
        // than the cb_car inside a list row, which shares the id.
        View all = ((View) car.findViewById(R.id.ll_balance).getParent()).findViewById(R.id.cb_car);
        // All rows start selected, as the full total shows, so this click clears the selection and
        // checkout is refused.
        click(all);
        click(car.findViewById(R.id.tv_car_btn));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());

        click(item(list, 0).findViewById(R.id.cb_car));
        // Selecting only the first row gives its 119.00, which leaves 437.00 − 119.00 = 318.00 for
        // the second row; selecting all again restores 437.00.
        assertEquals("¥ 119.00", text(car, R.id.tv_total_price));
        click(all);
        assertEquals("¥ 437.00", text(car, R.id.tv_total_price));

        // Quantity changes go through SERVER and are awaited. Row 1 goes from 2 to 1, and a second
        // reduction is refused at the minimum of 1 with an immediate toast.
        tapItem(list, 0, R.id.iv_add_btn);
        await(() -> ((TextView) item(list, 0).findViewById(R.id.tv_exchange_num)).getText().toString().equals("2"));
        tapItem(list, 1, R.id.iv_reduce_btn);
        await(() -> ((TextView) item(list, 1).findViewById(R.id.tv_exchange_num)).getText().toString().equals("1"));
        tapItem(list, 1, R.id.iv_reduce_btn);
        assertEquals("购买数量至少为1", ShadowToast.getTextOfLatestToast());

        click(car.findViewById(R.id.tv_car_btn));
        // Checkout passes from_type 2 and the selected cart ids joined by commas, "1,2" for both
        // rows.
        Intent checkout = next(main);
        assertEquals(SubmitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(2, checkout.getIntExtra("from_type", 0));
        assertEquals("1,2", checkout.getStringExtra("cart_ids"));

        // The title button switches to edit mode, where the delete button asks for confirmation;
        // once tv_sure confirms, the emptied list shows the tv_txt empty view.
        click(car.findViewById(R.id.tv_title_right));
        click(car.findViewById(R.id.tv_del_btn));
        tap(main, R.id.tv_sure);
        await(() -> car.findViewById(R.id.tv_txt) != null);
    }

    @Test
    public void addresses() throws InterruptedException {
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recyclerView);
        // The account starts with one address.
        await(() -> count(list) == 1);
        tap(addresses, R.id.tv_add);
        AddAddressActivity add = open(next(addresses), AddAddressActivity.class);
        // The region picker dialog opens on its own when the add screen starts, so it is captured
        // before saving is tried.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // Saving checks the fields in order (receiver, region, then street address), and each
        // refusal is an immediate toast.
        tap(add, R.id.tv_save_info);
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone_number, "13912345678");
        tap(add, R.id.tv_save_info);
        assertEquals("请选择收货地区", ShadowToast.getTextOfLatestToast());
        View wheels = picker.getWindow().getDecorView();
        ((NumberPicker) GoodsTest.find(wheels, NumberPicker.class)).setValue(1);
        click(find(wheels, "确定"));
        assertEquals("贵州省 遵义市 仁怀市", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        tap(add, R.id.tv_save_info);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_house_address, "酒都大道8号");
        tap(add, R.id.tv_save_info);
        await(() -> add.isFinishing());

        // A new list screen is built to read the saved address back, and it appears as the second
        // row.
        AddressActivity again = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        await(() -> count(list2) == 2);
        assertEquals("贵州省 遵义市 仁怀市 酒都大道8号", ((TextView) item(list2, 1).findViewById(R.id.tv_detail)).getText().toString());
        tapItem(list2, 1, R.id.tv_edit);
        AddAddressActivity edit = open(next(again), AddAddressActivity.class);
        // The edit screen fills its fields from the chosen entry asynchronously.
        await(() -> ((TextView) edit.findViewById(R.id.et_name)).getText().toString().equals("李四"));

        // leaving the edit screen before its region file arrives
        tapItem(list2, 1, R.id.tv_edit);
        // Only create() is run. The looper is idled until the name is filled, then the screen is
        // destroyed; a real one-second sleep and another idle let any later reply land on the
        // destroyed screen.
        ActivityController<AddAddressActivity> left = Robolectric.buildActivity(AddAddressActivity.class, next(again)).create();
        while (!"李四".equals(((TextView) left.get().findViewById(R.id.et_name)).getText().toString())) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        left.destroy();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        // Deleting the new address after confirming leaves only the original one.
        tapItem(list2, 1, R.id.tv_del);
        tap(again, R.id.tv_sure);
        await(() -> count(list2) == 1);

        // With type 1 the list is used for picking: tapping a row finishes the screen with result
        // code 10004 and the chosen AddressEntity in the "data" extra.
        AddressActivity pick = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list3 = pick.findViewById(R.id.recyclerView);
        await(() -> count(list3) == 1);
        tapItem(list3, 0, 0);
        assertTrue(pick.isFinishing());
        assertEquals(10004, shadowOf(pick).getResultCode());
        assertEquals("张三", ((AddressEntity) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getName());
    }

    @Test
    public void couponsPerState() {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ViewPager pager = coupons.findViewById(R.id.vp_coupon);
        // The view of the usable-coupon page is reached through the fragment at position 0 of the
        // pager's FragmentPagerAdapter.
        View usable = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView list = usable.findViewById(R.id.rv_coupon);
        await(() -> count(list) == 2);
        // The use button on a usable coupon starts MainActivity.
        tapItem(list, 0, R.id.tv_btn);
        assertEquals(MainActivity.class.getName(), next(coupons).getComponent().getClassName());

        // Tapping the tab title inside the indicator moves the pager to page 1, whose list loads
        // one used coupon.
        click(find(coupons.findViewById(R.id.magic_indicator), "已使用"));
        assertEquals(1, pager.getCurrentItem());
        View used = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        await(() -> count(used.findViewById(R.id.rv_coupon)) == 1);
        assertEquals("满200减20", ((TextView) item(used.findViewById(R.id.rv_coupon), 0).findViewById(R.id.tv_coupon_title)).getText().toString());
    }
}
