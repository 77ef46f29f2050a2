/*
 * Drives the account screens under Robolectric against SERVER. Each test builds an activity, taps
 * its views through the Shop helpers, and follows each started intent into the next screen with
 * GoodsTest.next and open. Sign-in state is the "token" shared preference, which the setup resets
 * to "-1" before each test, so a test that needs a user signs in through SignInTest. Replies from
 * SERVER arrive asynchronously and are waited for with await or awaitToast, while local input
 * checks are read straight from the latest toast. The password and phone test registers its own
 * number because it changes that account and then deletes it.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.GoodsTest.next;
import static com.gj.GuaJiu.GoodsTest.nextClass;
import static com.gj.GuaJiu.GoodsTest.open;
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

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.EditPhoneActivity;
import com.gj.GuaJiu.ui.activity.EditPwdActivity;
import com.gj.GuaJiu.ui.activity.LevelActivity;
import com.gj.GuaJiu.ui.activity.LoginActivity;
import com.gj.GuaJiu.ui.activity.LogoutActivity;
import com.gj.GuaJiu.ui.activity.RealNameActivity;
import com.gj.GuaJiu.ui.activity.RealNameInfoActivity;
import com.gj.GuaJiu.ui.activity.RegisterActivity;
import com.gj.GuaJiu.ui.activity.SafeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Account security, real-name verification and membership levels against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void signedOut() {
        // A token of "-1" is the signed-out value also written in CartTest and FeedbackTest;
        // SERVER.url() is called before any screen is built in every test.
        SharedPreferencesUtil.putString("token", "-1");
        SERVER.url();
    }

    /**
     * The cast fails with ClassCastException if the view is not a TextView, and a missing id gives
     * a NullPointerException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void passwordPhoneAndDeletion() {
        // a fresh account of its own, as it is deleted at the end
        SignInTest.register(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "13700000007", "abc123");
        SignInTest.logIn("13700000007", "abc123", true);

        ActivityController<SafeActivity> safeScreen = Robolectric.buildActivity(SafeActivity.class).setup();
        SafeActivity safe = safeScreen.get();
        // The security screen shows the full number, while the password screen below masks it.
        assertEquals("13700000007", text(safe, R.id.tv_phone));

        tap(safe, R.id.tv_login_pwd);
        EditPwdActivity pwd = open(next(safe), EditPwdActivity.class);
        // The middle four digits are masked, so 13700000007 shows as 137****0007.
        assertEquals("当前手机号为137****0007，请输入验证码确认操作", text(pwd, R.id.tv_info));
        tap(pwd, R.id.tv_code);
        awaitToast("验证码已发送");
        // The code is read back from SERVER for this number, which only works once the code
        // request has been confirmed by the awaited toast.
        type(pwd, R.id.et_code, SERVER.sentCode("13700000007"));
        type(pwd, R.id.et_pwd, "newpwd1");
        tap(pwd, R.id.tv_confirm);
        awaitToast("密码修改成功");
        // A successful password change starts LoginActivity; the old password is then refused and
        // the new one is accepted.
        assertEquals(LoginActivity.class.getName(), nextClass(pwd));
        SignInTest.refused("13700000007", "abc123", "密码错误");
        SignInTest.logIn("13700000007", "newpwd1", true);

        tap(safe, R.id.layout_phone);
        EditPhoneActivity phone = open(next(safe), EditPhoneActivity.class);
        type(phone, R.id.et_phone, "13700000077");
        tap(phone, R.id.tv_code);
        awaitToast("验证码已发送");
        type(phone, R.id.et_code, SERVER.sentCode("13700000077"));
        tap(phone, R.id.confirm);
        awaitToast("手机号修改成功");
        // Advances the main looper one second so that a delayed finish can run before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(phone.isFinishing());
        // Pausing and resuming the kept controller makes the security screen reload, so it shows
        // the new number.
        safeScreen.pause().resume();
        assertEquals("13700000077", text(safe, R.id.tv_phone));
        // The old number is now unregistered, which shows the change replaced the number rather
        // than adding one.
        SignInTest.refused("13700000007", "newpwd1", "该手机号未注册");
        SignInTest.logIn("13700000077", "newpwd1", true);

        tap(safe, R.id.tv_zhuxiao);
        LogoutActivity out = open(next(safe), LogoutActivity.class);
        RecyclerView reasons = out.findViewById(R.id.rv_reason);
        // The reasons load asynchronously, and all four rows must be present before one can be
        // checked.
        await(() -> count(reasons) == 4);
        tap(out, R.id.tv_confirm_logout);
        // With no reason checked, the refusal is shown at once, so the latest toast is read
        // without waiting.
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        tapItem(reasons, 1, R.id.checkbox);
        tap(out, R.id.tv_confirm_logout);
        click(out.findViewById(R.id.tv_cancel)); // the popup's 注销
        awaitToast("账号已注销");
        assertEquals(LoginActivity.class.getName(), nextClass(out));
        // After deletion the current number is also unregistered.
        SignInTest.refused("13700000077", "newpwd1", "该手机号未注册");
    }

    @Test
    public void realNameVerification() {
        SignInTest.logIn("13800000007", "123456", true);
        ActivityController<RealNameInfoActivity> infoScreen =
                Robolectric.buildActivity(RealNameInfoActivity.class, new Intent()).setup();
        RealNameInfoActivity info = infoScreen.get();
        // The button appears only after the info screen's load completes; an unverified account
        // shows an empty name.
        await(() -> info.findViewById(R.id.tv_btn).getVisibility() == View.VISIBLE);
        assertEquals("", text(info, R.id.tv_name));

        tap(info, R.id.tv_btn);
        RealNameActivity a = open(next(info), RealNameActivity.class);
        type(a, R.id.et_name, "张三丰");
        tap(a, R.id.tv_submit);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // This number's refusal arrives asynchronously, unlike the empty-field check above, so it
        // is awaited; the resubmission with the last character changed is accepted.
        type(a, R.id.et_id_carad, "110105194912310021");
        tap(a, R.id.tv_submit);
        awaitToast("身份证号格式不正确");
        type(a, R.id.et_id_carad, "11010519491231002X");
        tap(a, R.id.tv_submit);
        awaitToast("认证成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());

        infoScreen.pause().resume();
        await(() -> "已认证".equals(text(info, R.id.tv_state)));
        // Once verified, the name keeps only its first character (张三丰 becomes 张**), and the ID
        // keeps its first four and last four characters around ten asterisks.
        assertEquals("张**", text(info, R.id.tv_name));
        assertEquals("1101**********002X", text(info, R.id.tv_id_card));
        // The verify button is hidden once the account is verified.
        assertEquals(View.GONE, info.findViewById(R.id.tv_btn).getVisibility());
    }

    @Test
    public void memberLevels() {
        LevelActivity a = Robolectric.buildActivity(LevelActivity.class, new Intent()).setup().get();
        RecyclerView levels = a.findViewById(R.id.rv_level);
        // Three level rows load; index 2 is the gold level, with four perks, of which row 3 is
        // checked for title and description.
        await(() -> count(levels) == 3);
        View gold = item(levels, 2);
        assertEquals("黄金会员", ((TextView) gold.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(1 + 3, ((LinearLayout) gold.findViewById(R.id.ll_star)).getChildCount()); // the name, 3 stars
        RecyclerView perks = gold.findViewById(R.id.rv_level_child);
        assertEquals(4, count(perks));
        View row = item(perks, 3);
        assertEquals("专属客服", ((TextView) row.findViewById(R.id.tv_coupon_title)).getText().toString());
        assertEquals("一对一专属客服", ((TextView) row.findViewById(R.id.tv_coupon_desc)).getText().toString());
    }
}
