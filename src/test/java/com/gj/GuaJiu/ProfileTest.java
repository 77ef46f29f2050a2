/*
 * Tests the My tab, UserActivity's editors and SettingActivity against SERVER. NAME_ASCENDING
 * fixes the run order a_myTab, b_profile, c_settings, which matters because the server keeps state
 * between tests: b_profile expects the birthday and invite code empty before it sets them. Each
 * test builds its own activities and follows their started intents with GoodsTest.next and open.
 * picked builds the result intent the photo album would return, pointing at a real PNG, so the
 * avatar path runs on real image bytes.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.GoodsTest.next;
import static com.gj.GuaJiu.GoodsTest.open;
import static com.gj.GuaJiu.MainScreenTest.tab;
import static com.gj.GuaJiu.MainScreenTest.tapTab;
import static com.gj.GuaJiu.Shop.SERVER;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.awaitToast;
import static com.gj.GuaJiu.Shop.click;
import static com.gj.GuaJiu.Shop.item;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.tapItem;
import static com.gj.GuaJiu.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.BirthdayActivity;
import com.gj.GuaJiu.ui.activity.EditNickNameActivity;
import com.gj.GuaJiu.ui.activity.H5Activity;
import com.gj.GuaJiu.ui.activity.InviteCodeActivity;
import com.gj.GuaJiu.ui.activity.LoginActivity;
import com.gj.GuaJiu.ui.activity.MainActivity;
import com.gj.GuaJiu.ui.activity.SafeActivity;
import com.gj.GuaJiu.ui.activity.SettingActivity;
import com.gj.GuaJiu.ui.activity.UserActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The My tab, the profile and its editors, and the settings against the stand-in (account 13800000006). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProfileTest {

    @Before
    public void serverUp() {
        // the app's first request goes to the stand-in only if it has started by then
        assertNotNull(SERVER);
        // Each test starts signed out; the tests that need the account call logIn themselves.
        SharedPreferencesUtil.putString("token", "-1");
    }

    private static String text(View in, int id) {
        return MainScreenTest.text(in, id);
    }

    /**
     * This overload searches the activity's whole window, while the one above searches under a
     * given view.
     */
    private static String text(Activity in, int id) {
        return MainScreenTest.text(in.getWindow().getDecorView(), id);
    }

    /**
     * Builds a fresh MainActivity on the My tab and returns the controller, so callers can pause
     * and resume it.
     */
    private static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tapTab(c.get(), "我的");
        return c;
    }

    @Test
    public void a_myTab() {
        // While signed out, both the header and the first order entry lead to LoginActivity.
        MainActivity out = main().get();
        View my = tab(out, 3);
        assertEquals("请登录", text(my, R.id.tv_username));
        click(my.findViewById(R.id.rl_info));
        assertEquals(LoginActivity.class.getName(), next(out).getComponent().getClassName());
        tapItem(my.findViewById(R.id.rv_my_order), 0, 0);
        assertEquals(LoginActivity.class.getName(), next(out).getComponent().getClassName());

        SignInTest.logIn("13800000006", "123456", true);
        // After signing in, a fresh MainActivity is built so the tab loads the account's data.
        MainActivity in = main().get();
        View page = tab(in, 3);
        await(() -> text(page, R.id.tv_username).equals("挂久会员"));
        assertEquals("普通会员", text(page, R.id.tv_title));
        RecyclerView orders = page.findViewById(R.id.rv_my_order);
        // The first order entry's badge reads 1, and the second entry's badge is visible as well.
        await(() -> "1".equals(((TextView) item(orders, 0).findViewById(R.id.tv_all)).getText().toString()));
        assertEquals(View.VISIBLE, item(orders, 1).findViewById(R.id.layout_all).getVisibility());
        await(() -> page.findViewById(R.id.layout_all).getVisibility() == View.VISIBLE);
        assertTrue(Integer.parseInt(text(page, R.id.tv_all)) > 0);

        assertEquals("邀请码：000006", text(page, R.id.tv_invite_code));
        // Tapping the invite code copies the bare code, without its label, to the clipboard.
        click(page.findViewById(R.id.tv_invite_code));
        ClipboardManager clip = (ClipboardManager) in.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("000006", clip.getPrimaryClip().getItemAt(0).getText().toString());

        RecyclerView services = page.findViewById(R.id.rv_my_service);
        // Service 1 opens the level page in H5Activity; ll_level opens a page with the same title.
        tapItem(services, 1, 0);
        Intent vip = next(in);
        assertEquals(H5Activity.class.getName(), vip.getComponent().getClassName());
        assertEquals("会员等级", vip.getStringExtra("title"));
        assertTrue(vip.getStringExtra("url").endsWith("vip.html"));
        click(page.findViewById(R.id.ll_level));
        assertEquals("会员等级", next(in).getStringExtra("title"));
        // Service 4 shows the phone number in the activity's window. Tapping the number starts
        // ACTION_DIAL with a tel: URI rather than placing a call.
        tapItem(services, 4, 0);
        TextView tel = in.findViewById(R.id.tv_link_tel);
        assertEquals("4008001234", tel.getText().toString());
        click(tel);
        Intent dial = next(in);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:4008001234"), dial.getData());

        click(page.findViewById(R.id.iv_setting));
        assertEquals(SettingActivity.class.getName(), next(in).getComponent().getClassName());
    }

    /** The album's answer for a picture the user picked: a red 8 x 8 PNG. */
    private static Intent picked(Activity a) throws IOException {
        // Written to the cache dir so the Photo's path, length and time describe a file that
        // exists.
        File png = new File(a.getCacheDir(), "avatar.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(png.getName(), Uri.fromFile(png), png.getPath(), "image/png", png.length(), png.lastModified()));
        // The album's result is read under this extra key.
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
    }

    @Test
    public void b_profile() throws IOException {
        SignInTest.logIn("13800000006", "123456", true);
        // Grants the camera and storage permissions up front, so the avatar picker opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<UserActivity> c = Robolectric.buildActivity(UserActivity.class).setup();
        UserActivity user = c.get();
        await(() -> "挂久会员".equals(text(user, R.id.tv_nickname)));
        assertEquals(user.getString(R.string.birthday_tip), text(user, R.id.tv_birthday));
        // The birthday tip and the empty invite code mean the account has not been edited yet.
        assertEquals("", text(user, R.id.tv_code));

        // a new avatar from the album
        ImageView head = user.findViewById(R.id.head_img);
        // Checked before the pick, so the BitmapDrawable check below proves the avatar changed.
        assertFalse(head.getDrawable() instanceof BitmapDrawable);
        tap(user, R.id.head_img);
        tap(user, R.id.pickPhotoBtn);
        Intent album = next(user);
        // Delivers the album intent's result directly, as if the user had picked the red PNG.
        shadowOf(user).receiveResult(album, Activity.RESULT_OK, picked(user));
        // the placeholder is a shape: the new avatar is the red picture
        await(() -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);

        // nickname: empty refused, then saved
        tap(user, R.id.tv_nickname);
        EditNickNameActivity nick = open(next(user), EditNickNameActivity.class);
        tap(nick, R.id.tv_title_right);
        awaitToast("请输入新昵称");
        type(nick, R.id.et_nickname, "酱香老饕");
        tap(nick, R.id.tv_title_right);
        await(nick::isFinishing);

        // birthday: picked once, read-only afterwards
        tap(user, R.id.layout_birthday);
        BirthdayActivity birthday = open(next(user), BirthdayActivity.class);
        tap(birthday, R.id.tv_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: 4 means May, which gives 1990-05-20.
        date.updateDate(1990, 4, 20);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-05-20", text(birthday, R.id.tv_birthday));
        tap(birthday, R.id.tv_title_right);
        await(birthday::isFinishing);

        // invite code: empty and own code refused, another account's saved
        tap(user, R.id.layout_code);
        InviteCodeActivity invite = open(next(user), InviteCodeActivity.class);
        tap(invite, R.id.tv_title_right);
        awaitToast("请输入邀请码");
        // 000006 is this account's own code, the one a_myTab sees on the My tab, so it is refused;
        // 000005 is another account's code.
        type(invite, R.id.et_referee, "000006");
        tap(invite, R.id.tv_title_right);
        awaitToast("不能填写自己的邀请码");
        type(invite, R.id.et_referee, "000005");
        tap(invite, R.id.tv_title_right);
        await(invite::isFinishing);

        // Pausing and resuming reloads the profile, so all three saved values are read back from
        // the server.
        c.pause().resume();
        await(() -> "酱香老饕".equals(text(user, R.id.tv_nickname)));
        await(() -> "1990-05-20".equals(text(user, R.id.tv_birthday)));
        await(() -> "000005".equals(text(user, R.id.tv_code)));
        tap(user, R.id.layout_birthday);
        BirthdayActivity readOnly = open(next(user), BirthdayActivity.class);
        assertEquals("1990-05-20", text(readOnly, R.id.tv_birthday));
        // Once set, the birthday field is disabled.
        assertFalse(readOnly.findViewById(R.id.tv_birthday).isEnabled());
        tap(user, R.id.layout_code);
        // With an invite code already set, tapping its row starts nothing.
        assertNull(next(user));
    }

    @Test
    public void c_settings() {
        SignInTest.logIn("13800000006", "123456", true);
        ActivityController<MainActivity> c = main();
        View my = tab(c.get(), 3);
        // Waits for the signed-in header and badges first, so the sign-out checks below prove each
        // of them changed.
        await(() -> !"请登录".equals(text(my, R.id.tv_username)));
        RecyclerView orders = my.findViewById(R.id.rv_my_order);
        await(() -> my.findViewById(R.id.layout_all).getVisibility() == View.VISIBLE
                && item(orders, 0).findViewById(R.id.layout_all).getVisibility() == View.VISIBLE);

        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(set, R.id.rl_info);
        assertEquals(UserActivity.class.getName(), next(set).getComponent().getClassName());
        tap(set, R.id.tv_address);
        assertEquals("com.gj.GuaJiu.ui.activity.AddressActivity", next(set).getComponent().getClassName());
        tap(set, R.id.tv_account_safe);
        assertEquals(SafeActivity.class.getName(), next(set).getComponent().getClassName());
        // Each row holds a view id name, the expected title and the expected URL ending; the id is
        // looked up by name in the app's package.
        String[][] pages = {{"tv_about_us", "关于我们", "about.html"}, {"tv_private", "隐私协议", "privac_policy.html"},
                {"tv_user_xieyi", "用户协议", "user_agreement.html"}};
        for (String[] page : pages) {
            tap(set, set.getResources().getIdentifier(page[0], "id", set.getPackageName()));
            Intent h5 = next(set);
            assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
            assertEquals(page[1], h5.getStringExtra("title"));
            assertTrue(h5.getStringExtra("url").endsWith(page[2]));
        }

        // Signing out first asks for confirmation in a popup within the settings window.
        tap(set, R.id.tv_out_login);
        assertEquals("确定要退出登录吗？", text(set, R.id.tv_content));
        tap(set, R.id.tv_sure);
        assertTrue(set.isFinishing());
        // After signing out, the token is "-1", the same value @Before stores.
        assertEquals("-1", SharedPreferencesUtil.getString("token", ""));
        // Resuming MainActivity refreshes the My tab to the signed-out state: the login prompt,
        // the hidden invite code and the hidden badges.
        c.pause().resume();
        assertEquals("请登录", text(my, R.id.tv_username));
        assertEquals(View.GONE, my.findViewById(R.id.tv_invite_code).getVisibility());
        assertEquals(View.INVISIBLE, my.findViewById(R.id.layout_all).getVisibility());
        assertEquals(View.INVISIBLE, item(orders, 0).findViewById(R.id.layout_all).getVisibility());
    }
}
