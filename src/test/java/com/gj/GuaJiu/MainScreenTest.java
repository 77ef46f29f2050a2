/*
 * Drives MainActivity under Robolectric against the shared SERVER. Each test builds the activity,
 * switches tabs through the navigation bar, and uses Shop.await until the fragments' lists and
 * texts show the server's data. The static helpers tab, items, tapTab, text and update are
 * imported by other test classes too. The @Before step resets the offered version and the token,
 * and hands the UpdateService binder to the application, which the update test relies on.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.Shop.SERVER;
import static com.gj.GuaJiu.Shop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gj.GuaJiu.progressmanager.AppUpdateDialog;
import com.gj.GuaJiu.service.UpdateService;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.MainActivity;
import com.gj.GuaJiu.ui.view.EasyNavigationBar;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its four tabs with the shop's data, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void hostBindsUpdateService() {
        // Before each test the server offers version 0 with no text, so the update dialog is
        // expected only in the test that raises the version.
        SERVER.offerVersion(0, "");
        // Stores the token "-1", the same value c_settings in ProfileTest finds after signing out.
        // Tests therefore begin signed out unless they call SignInTest.logIn.
        SharedPreferencesUtil.putString("token", "-1");
        // the Android system binds the app's own service; Robolectric's host needs to be handed it
        UpdateService service = Robolectric.setupService(UpdateService.class);
        // Registers the service's binder under this component name, so the app's bindService calls
        // for UpdateService connect to it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), UpdateService.class), service.onBind(new Intent()));
    }

    static View tab(MainActivity main, int index) {
        // Reads the page through the adapter's getItem, so the returned view is only correct if
        // the adapter hands back the fragment the pager actually shows.
        ViewPager pager = ((EasyNavigationBar) main.findViewById(R.id.eb_main)).getViewPager();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    static int items(View page, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.findViewById(id)).getAdapter();
        // A list with no adapter yet counts as 0. This lets await keep polling while data loads
        // instead of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void tapTab(MainActivity main, String title) {
        // Takes the tab strip as the navigation bar's third child and each tab's title as that
        // tab's second child. Every tab with a matching title is clicked; an unknown title clicks
        // nothing.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.eb_main)).getChildAt(2);
        for (int i = 0; i < bar.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) bar.getChildAt(i);
            if (((TextView) tab.getChildAt(1)).getText().toString().equals(title)) tab.performClick();
        }
        // Runs the pending main-looper work so the page switch and its fragment are in place
        // before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTheShopsData() {
        SignInTest.logIn("13800000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = ((EasyNavigationBar) main.findViewById(R.id.eb_main)).getViewPager();
        assertEquals(4, pager.getAdapter().getCount());

        View home = tab(main, 0);
        // Waits instead of asserting because the server replies arrive asynchronously; the checks
        // after each await read data that arrives in the same load.
        await(() -> items(home, R.id.rv_home_goods) == 4);
        assertEquals("精选好酒", text(home, R.id.tv_wine));
        assertEquals(2, items(home, R.id.rv_home_img));
        await(() -> home.findViewById(R.id.layout_all).getVisibility() == View.VISIBLE);
        assertEquals("3", text(home, R.id.tv_msg_num));

        tapTab(main, "分类");
        assertEquals(1, pager.getCurrentItem());
        View type = tab(main, 1);
        await(() -> items(type, R.id.rv_tab) == 2 && items(type, R.id.rv_type) == 10);

        tapTab(main, "购物车");
        View car = tab(main, 2);
        await(() -> items(car, R.id.rv_car) == 2);

        tapTab(main, "我的");
        View my = tab(main, 3);
        await(() -> text(my, R.id.tv_username).equals("挂久老友"));

        // Posting a plain string on the default EventBus switches pages. The asserts run without
        // waiting, so the subscriber must act on the posting thread.
        EventBus.getDefault().post("首页");
        assertEquals(0, pager.getCurrentItem());
        EventBus.getDefault().post("car");
        assertEquals(2, pager.getCurrentItem());

        // A null KeyEvent is enough here. The first back press only shows the toast and leaves the
        // activity open; the second finishes it.
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void signedOutCartIsEmpty() {
        // There is no logIn here, so the token from @Before leaves the user signed out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, "购物车");
        assertTrue(text(tab(main, 2), R.id.tv_txt).contains("购物车为空"));
        tapTab(main, "我的");
        assertEquals("请登录", text(tab(main, 3), R.id.tv_username));
    }

    static Dialog update() {
        // Returns the first showing AppUpdateDialog among all dialogs Robolectric recorded, or
        // null, so await can poll for it.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AppUpdateDialog && d.isShowing())
                .findFirst().orElse(null);
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        // Raising the offered version to 2 makes the start-up check show the dialog with this
        // text.
        SERVER.offerVersion(2, "新版本上线");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> update() != null);
        Dialog dialog = update();
        assertEquals("新版本上线", ((TextView) dialog.findViewById(R.id.tv_update_text)).getText().toString());
        // The cancel button is gone, so this offer cannot be dismissed that way.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.btn_update).performClick();
        File apk = new File(main.getExternalFilesDir(null), "huishishop.apk");
        // The download counts as done once the saved apk is as long as target/resources.ap_, the
        // file the server is expected to send.
        await(() -> apk.length() == new File("target/resources.ap_").length());
    }
}
