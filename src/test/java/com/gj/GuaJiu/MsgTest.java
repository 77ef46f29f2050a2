/*
 * Covers the message screens against SERVER with one signed-in account. The first test starts from
 * the home tab's unread badge, opens MsgActivity, and taps a message to open WebActivity with that
 * message's page URL. Resuming each screen then reloads the unread counts on the message tabs, the
 * home badge and the My tab. A second test loads a page in WebActivity, reloads it, and tries
 * ShareDialog's friend and save-poster choices; a third only checks that MsgDetailActivity starts
 * from an empty Intent.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.GoodsTest.next;
import static com.gj.GuaJiu.MainScreenTest.tab;
import static com.gj.GuaJiu.MainScreenTest.tapTab;
import static com.gj.GuaJiu.MainScreenTest.text;
import static com.gj.GuaJiu.Shop.SERVER;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.click;
import static com.gj.GuaJiu.Shop.count;
import static com.gj.GuaJiu.Shop.item;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.MainActivity;
import com.gj.GuaJiu.ui.activity.MsgActivity;
import com.gj.GuaJiu.ui.activity.MsgDetailActivity;
import com.gj.GuaJiu.ui.activity.WebActivity;
import com.gj.GuaJiu.ui.dialog.ShareDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Messages, web pages with their share poster, and the message detail screen against the stand-in (account 13800000008). */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    @Before
    public void signedIn() {
        // Resets the stored token, as the other test classes do, then signs in with the account
        // whose messages the assertions below expect.
        SharedPreferencesUtil.putString("token", "-1");
        SignInTest.logIn("13800000008", "123456", true);
    }

    /**
     * Reads the unread-count text of the message type at that position in the tab list.
     */
    private static String unread(RecyclerView tabs, int position) {
        return text(item(tabs, position), R.id.tv_all);
    }

    @Test
    public void messagesReadFromTheHomeTabFollowOnBothTabs() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        View home = tab(main, 0);
        // Starts from 3 unread, which matches the per-tab counts 2 and 1 checked below.
        await(() -> "3".equals(text(home, R.id.tv_msg_num)));
        click(home.findViewById(R.id.tv_msg));
        // next returns the intent MainActivity started without launching it; MsgActivity is then
        // built from that intent by hand.
        Intent toMsg = next(main);
        assertEquals(MsgActivity.class.getName(), toMsg.getComponent().getClassName());

        ActivityController<MsgActivity> m = Robolectric.buildActivity(MsgActivity.class, toMsg).setup();
        MsgActivity msgs = m.get();
        RecyclerView tabs = msgs.findViewById(R.id.rv_tab), list = msgs.findViewById(R.id.recyclerView);
        await(() -> count(tabs) == 2 && count(list) == 2);
        assertEquals("2", unread(tabs, 0));
        assertEquals("1", unread(tabs, 1));
        assertEquals("双十二活动预告", text(item(list, 0), R.id.tv_title));
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.img_red_news).getVisibility());
        tapItem(list, 0, 0);
        // A one-element array lets the await lambda keep the intent, since a lambda cannot assign
        // a local variable.
        Intent[] page = new Intent[1];
        // Polled because the start only happens after the tap's asynchronous work finishes.
        await(() -> (page[0] = next(msgs)) != null);
        assertEquals(WebActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("消息详情", page[0].getStringExtra("title"));
        assertEquals(SERVER.url() + "web/page/msg_2.html", page[0].getStringExtra("url"));

        // back from the page: the message is read
        m.pause().resume();
        await(() -> count(list) == 2 && "1".equals(unread(tabs, 0)));
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.img_red_news).getVisibility());
        tapItem(list, 0, 0);
        // A message that has been read still opens the same page URL.
        assertEquals(page[0].getStringExtra("url"), next(msgs).getStringExtra("url"));
        // Tapping the second tab filters the list down to that type's single message.
        tapItem(tabs, 1, 0);
        await(() -> count(list) == 1);
        assertEquals("订单发货提醒", text(item(list, 0), R.id.tv_title));

        // Resuming MainActivity makes the home badge, and then the My tab's count, show 2, one
        // less than at the start.
        c.pause().resume();
        await(() -> "2".equals(text(home, R.id.tv_msg_num)));
        tapTab(main, "我的");
        View my = tab(main, 3);
        await(() -> "2".equals(text(my, R.id.tv_all)));
        click(my.findViewById(R.id.iv_msg));
        assertEquals(MsgActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void webPageReloadsAndOffersItsPoster() {
        String url = SERVER.url() + "web/page/msg_1.html";
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", url).putExtra("title", "消息详情")).setup().get();
        assertEquals("消息详情", text(web.getWindow().getDecorView(), R.id.tv_title));
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // Loads another URL first, so the check below proves that tv_reload loads the original URL
        // again.
        view.loadUrl("about:blank");
        tap(web, R.id.tv_reload);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        tap(web, R.id.tv_share_friend);
        await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.layout_friend));
        // With the needed client app absent under Robolectric, the friend choice ends in an
        // AlertDialog with this message.
        AlertDialog weixin = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未检测到微信客户端，请安装后重试。", shadowOf(weixin).getMessage().toString());

        tap(web, R.id.tv_share_friend);
        // Waits for a new ShareDialog, different from the first, so the old instance cannot
        // satisfy the wait.
        await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog() != share);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_photo));
        // String.valueOf keeps the wait from failing on a null toast text. The text after the
        // prefix is the saved poster's file path, which the next line reads.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到 "));
        File poster = new File(ShadowToast.getTextOfLatestToast().substring("已保存到 ".length()));
        assertTrue(poster.length() > 0);
    }

    @Test
    public void messageDetailOpensByItsIntent() {
        // Built from an empty Intent; only the presence of the content view is checked.
        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, new Intent()).setup().get();
        assertNotNull(detail.findViewById(R.id.tv_content));
    }
}
