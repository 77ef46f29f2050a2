/*
 * Covers the home tab, category pages, search, goods detail and favourites, and provides
 * navigation helpers that the other test classes import. next returns the intent an activity
 * started, nextClass returns that intent's target class, and open checks the target before
 * building the screen from the same intent, so a test can follow one screen into the next. Each
 * test starts signed out with token "-1", and tests that need a user sign in through SignInTest.
 * Paged lists are expected to show ten items per page, and pullUpAtEnd is used to load the next
 * page.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.MainScreenTest.tab;
import static com.gj.GuaJiu.MainScreenTest.tapTab;
import static com.gj.GuaJiu.MainScreenTest.text;
import static com.gj.GuaJiu.Shop.SERVER;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.click;
import static com.gj.GuaJiu.Shop.awaitToast;
import static com.gj.GuaJiu.Shop.count;
import static com.gj.GuaJiu.Shop.item;
import static com.gj.GuaJiu.Shop.pull;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.GoodsActivity;
import com.gj.GuaJiu.ui.activity.GoodsDetailActivity;
import com.gj.GuaJiu.ui.activity.LoginActivity;
import com.gj.GuaJiu.ui.activity.MainActivity;
import com.gj.GuaJiu.ui.activity.MsgActivity;
import com.gj.GuaJiu.ui.activity.MyCollectionActivity;
import com.gj.GuaJiu.ui.activity.SearchActivity;
import com.gj.GuaJiu.ui.activity.SubmitOrderActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.youth.banner.Banner;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Goods: the home tab's entries, categories, search, goods detail and favourites. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    @Before
    public void signedOut() {
        SharedPreferencesUtil.putString("token", "-1");
        SERVER.url();
    }

    static Intent next(Activity a) {
        // Robolectric removes the intent from the queue of started activities, so successive calls
        // return successive starts, and null once none are left.
        return shadowOf(a).getNextStartedActivity();
    }

    static String nextClass(Activity a) {
        return next(a).getComponent().getClassName();
    }

    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Fails the test if the intent targets a different screen; the new activity is built from
        // this intent, so its extras reach it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static RecyclerView list(Object in, int id) {
        // The search root can be an Activity or a View; any other object raises
        // ClassCastException.
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    /** Scrolls a list to its end and pulls it up there, to load more. */
    static void pullUpAtEnd(RecyclerView list) {
        item(list, count(list) - 1);
        // Pulls the list's parent upward by 300 (a negative distance), then idles the main looper
        // for 600 ms so that work delayed by the pull can run.
        pull((View) list.getParent(), -300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void homeEntriesAndCategoryPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = tab(main, 0);
        // The home tab first loads four goods rows.
        await(() -> count(list(home, R.id.rv_home_goods)) == 4);
        click(home.findViewById(R.id.tv_search_btn));
        assertEquals(SearchActivity.class.getName(), nextClass(main));
        click(home.findViewById(R.id.tv_msg));
        assertEquals(MsgActivity.class.getName(), nextClass(main));
        tapItem(list(home, R.id.rv_home_goods), 0, 0);
        // The first goods row opens detail with id 1, while the first image row is refused with a
        // not-yet-on-sale toast.
        assertEquals(1, next(main).getIntExtra("id", -1));
        tapItem(list(home, R.id.rv_home_img), 0, 0);
        assertEquals("该商品尚未开售，敬请期待", ShadowToast.getTextOfLatestToast());

        Banner<?, ?> banner = home.findViewById(R.id.home_top_banner);
        // The banner's current page is taken from the RecyclerView inside its ViewPager2 and
        // clicked, which opens GoodsActivity.
        click(item((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getViewPager2().getCurrentItem()));
        GoodsActivity goods = open(next(main), GoodsActivity.class);
        RecyclerView goodsList = goods.findViewById(R.id.rv_goods);
        // The first page holds 10 goods; pulling up at the end loads 2 more for 12, and choosing
        // the second type reloads the list with 3.
        await(() -> count(list(goods, R.id.rv_type)) == 2 && count(goodsList) == 10);
        pullUpAtEnd(goodsList);
        await(() -> count(goodsList) == 12);
        tapItem(list(goods, R.id.rv_type), 1, 0);
        await(() -> count(goodsList) == 3);

        tapTab(main, "分类");
        View type = tab(main, 1);
        RecyclerView typeGoods = list(type, R.id.rv_type);
        // The category tab pages the same way: 10 goods, then 12 after pulling up, then 3 after
        // checking the second tab.
        await(() -> count(typeGoods) == 10);
        pullUpAtEnd(typeGoods);
        await(() -> count(typeGoods) == 12);
        tapItem(list(type, R.id.rv_tab), 1, R.id.cb_tab);
        await(() -> count(typeGoods) == 3);
    }

    @Test
    public void searchByTagAndKeyboard() {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = c.get();
        ViewGroup tags = search.findViewById(R.id.tfl_search_fire);
        // Four hot tags load; tapping the second copies its text into the search box and shows two
        // results.
        await(() -> tags.getChildCount() == 4);
        click(tags.getChildAt(1));
        RecyclerView results = search.findViewById(R.id.rv_goods);
        await(() -> count(results) == 2);
        assertEquals("窖藏", ((EditText) search.findViewById(R.id.et_search)).getText().toString());

        EditText input = search.findViewById(R.id.et_search);
        input.setText("预售");
        // The editor action is delivered as the keyboard's search key would send it, which starts
        // the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(results) == 3);
        tapItem(results, 0, 0);
        assertEquals("该商品尚未开售，敬请期待", ShadowToast.getTextOfLatestToast());

        input.setText("白兰地");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no results shows the tv_txt empty view, and the next search that finds
        // goods removes it.
        await(() -> search.findViewById(R.id.tv_txt) != null);

        input.setText("酱香");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(results) == 1 && search.findViewById(R.id.tv_txt) == null);
        tapItem(results, 0, 0);
        assertEquals(1, next(search).getIntExtra("id", -1));

        // pulled to refresh, then left before the list reloads
        pull(search.findViewById(R.id.srl_goods), 300);
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static GoodsDetailActivity detail(int id) {
        GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // Waits until the bottom buttons have loaded, so callers get a detail screen that is ready
        // for taps.
        await(() -> count(list(d, R.id.rv_btn)) > 0);
        return d;
    }

    @Test
    public void goodsDetail() {
        GoodsDetailActivity out = detail(1);
        assertEquals("挂久酱香53度", text(out.getWindow().getDecorView(), R.id.tv_goods_name));
        assertEquals("119.00", text(out.getWindow().getDecorView(), R.id.tv_goods_price));
        // While signed out, starring is refused and LoginActivity is started.
        tap(out, R.id.tv_star);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextClass(out));

        SignInTest.logIn("13800000001", "123456", true);
        GoodsDetailActivity d = detail(4);
        // Starring goods 4 twice adds it to favourites and then removes it.
        tap(d, R.id.tv_star);
        awaitToast("收藏成功");
        tap(d, R.id.tv_star);
        awaitToast("已取消收藏");

        // Starting from 1, four adds reach 5 and the fifth is refused, so the limit is 5; five
        // reductions return to 1, and the last is refused at the minimum.
        for (int i = 0; i < 5; i++) tap(d, R.id.iv_add_btn);
        assertEquals("5", ((TextView) d.findViewById(R.id.tv_exchange_num)).getText().toString());
        assertEquals("已达最大允许购买数量", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) tap(d, R.id.iv_reduce_btn);
        assertEquals("1", ((TextView) d.findViewById(R.id.tv_exchange_num)).getText().toString());
        assertEquals("购买数量至少为1", ShadowToast.getTextOfLatestToast());

        // Row 0 adds to the cart; row 1 starts SubmitOrderActivity with gid and num passed as
        // strings.
        tapItem(list(d, R.id.rv_btn), 0, R.id.ll_btn);
        awaitToast("已加入购物车");
        tapItem(list(d, R.id.rv_btn), 1, R.id.ll_btn);
        Intent buy = next(d);
        assertEquals(SubmitOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("4", buy.getStringExtra("gid"));
        assertEquals("1", buy.getStringExtra("num"));

        tapItem(list(d, R.id.rv_goods_detail), 0, 0);
        assertNotNull(find(d.getWindow().getDecorView(), ImageViewerPopupView.class));

        tap(d, R.id.tv_hot_line);
        // The hot-line popup's call button opens the dialer with the tel: URI rather than calling.
        tap(d, R.id.tv_link_tel);
        Intent dial = next(d);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // The cart button finishes the detail screen.
        tap(d, R.id.tv_car_btn);
        assertTrue(d.isFinishing());
    }

    /**
     * Depth-first and pre-order: it returns the first view, the root included, that is an instance
     * of type, or null when none is; it is used to find popups attached to the decor view.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void favourites() {
        SignInTest.logIn("13800000001", "123456", true);
        MyCollectionActivity stars = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = stars.findViewById(R.id.recyclerView);
        // Account 13800000001 starts with three favourites; a row's right action removes one, and
        // its left action opens GoodsDetailActivity.
        await(() -> count(list) == 3);
        tapItem(list, 0, R.id.right);
        await(() -> count(list) == 2);

        tapItem(list, 0, R.id.left);
        assertEquals(GoodsDetailActivity.class.getName(), nextClass(stars));
        // The title button toggles edit mode and changes its own text.
        tap(stars, R.id.tv_title_right);
        assertEquals("完成", ((TextView) stars.findViewById(R.id.tv_title_right)).getText().toString());

        // Submitting with nothing selected is refused; check_box selects all, and confirming with
        // tv_sure empties the list.
        tap(stars, R.id.tv_submit);
        assertEquals("请先选择要取消收藏的商品", ShadowToast.getTextOfLatestToast());
        tap(stars, R.id.check_box);
        tap(stars, R.id.tv_submit);
        tap(stars, R.id.tv_sure);
        await(() -> stars.findViewById(R.id.tv_txt) != null);

        // more favourites than a page: 全选 takes the ten shown
        for (int id = 1; id <= 11; id++) {
            // Every star gives the same success toast, so toasts are cleared each round to make
            // awaitToast see the new one.
            ShadowToast.reset();
            tap(detail(id), R.id.tv_star);
            awaitToast("收藏成功");
        }
        MyCollectionActivity more = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView page = more.findViewById(R.id.recyclerView);
        await(() -> count(page) == 10);
        tap(more, R.id.tv_title_right);
        tap(more, R.id.check_box);
        tap(more, R.id.tv_submit);
        tap(more, R.id.tv_sure);
        await(() -> count(page) == 1);
    }
}
