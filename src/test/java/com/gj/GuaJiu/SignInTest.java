/*
 * Tests the login, code login, registration, password reset and agreement-link screens against the
 * ShopServer that Shop starts. Each test builds a screen with Robolectric, types into its fields,
 * taps, and waits for a toast or for the activity to finish. A sign-in counts as successful when
 * the stored token and phone change. Verification codes are read back with SERVER.sentCode, so no
 * SMS is needed. logIn, refused and register are shared helpers, and RefundTest signs in through
 * logIn.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.Shop.SERVER;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.awaitToast;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.gj.GuaJiu.tool.SharedConstants;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.H5Activity;
import com.gj.GuaJiu.ui.activity.LoginActivity;
import com.gj.GuaJiu.ui.activity.LoginFastActivity;
import com.gj.GuaJiu.ui.activity.RegisterActivity;
import com.gj.GuaJiu.ui.activity.ResetPwdActivity;
import com.gj.GuaJiu.ui.view.URLSpanNoUnderline;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screens against the shop server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Runs before each test and leaves the user signed out.
     */
    @Before
    public void signedOut() {
        // "-1" is the value logIn's assertNotEquals must see replaced, so a token left by an
        // earlier test cannot pass that check.
        SharedPreferencesUtil.putString("token", "-1");
        // Reading SERVER loads Shop, whose static start launches the server and sets
        // guajiu.base_url before any screen sends a request.
        SERVER.url();
    }

    /**
     * With accepted false, the only expected outcome is the wrong-password toast; with true, it
     * waits for the screen to finish, then checks that the token changed and that the phone was
     * saved under "phone".
     */
    static void logIn(String phone, String pwd, boolean accepted) {
        if (!accepted) {
            refused(phone, pwd, "密码错误");
            return;
        }
        LoginActivity a = submitted(phone, pwd);
        await(a::isFinishing);
        assertNotEquals("-1", SharedConstants.getToken());
        assertEquals(phone, SharedPreferencesUtil.getString("phone", ""));
    }

    /** A sign-in the stand-in refuses with that message: the screen stays. */
    static void refused(String phone, String pwd, String msg) {
        // The toast alone is not enough: the screen must also still be open, since a refused login
        // must not close it.
        LoginActivity a = submitted(phone, pwd);
        awaitToast(msg);
        assertFalse(a.isFinishing());
    }

    /** The login screen with the phone and password typed, the agreement ticked and the button tapped. */
    private static LoginActivity submitted(String phone, String pwd) {
        // The agreement is ticked before the button, because passwordLogin shows a login without
        // it only gets the privacy toast.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_login_phone, phone);
        type(a, R.id.et_password, pwd);
        tap(a, R.id.ll_agree);
        tap(a, R.id.tv_login_btn);
        return a;
    }

    @Test
    public void passwordLogin() {
        // The checks run in order: phone, then password, then agreement. Each gets its own toast,
        // read straight after the tap without await, so none of them waits on a request.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a, R.id.tv_login_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_login_phone, "13800000000");
        tap(a, R.id.tv_login_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_password, "123456");
        // The button reports not clickable before the agreement is ticked, yet performClick still
        // runs its handler, which is how the agreement toast appears.
        assertFalse(a.findViewById(R.id.tv_login_btn).isClickable());
        tap(a, R.id.tv_login_btn);
        assertEquals("请同意隐私政策", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.ll_agree);
        assertTrue(a.findViewById(R.id.tv_login_btn).isClickable());
        // the user closes the first spinner with back: the next request shows one again
        type(a, R.id.et_password, "654321");
        // performClick is called without tap, so the looper does not run and the loading dialog is
        // still the latest one when it is read.
        a.findViewById(R.id.tv_login_btn).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Closing the spinner with back does not stop the request: its wrong-password toast still
        // arrives.
        loading.onBackPressed();
        awaitToast("密码错误");
        type(a, R.id.et_password, "123456");
        a.findViewById(R.id.tv_login_btn).performClick();
        // The second request must show a new dialog that is showing, so closing the first one with
        // back does not stop later spinners.
        assertTrue(ShadowDialog.getLatestDialog() != loading && ShadowDialog.getLatestDialog().isShowing());
        await(a::isFinishing);
        assertNotEquals("-1", SharedConstants.getToken());
        assertEquals("13800000000", SharedPreferencesUtil.getString("phone", ""));

        // The same phone with a wrong password is then refused and the screen stays.
        logIn("13800000000", "wrong", false);
    }

    @Test
    public void codeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This button starts LoginFastActivity, which is built from that very intent.
        tap(login, R.id.tv_change_login);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginFastActivity.class.getName(), next.getComponent().getClassName());
        LoginFastActivity a = Robolectric.buildActivity(LoginFastActivity.class, next).setup().get();
        type(a, R.id.et_login_phone, "13800000000");
        tap(a, R.id.tv_get_code_btn);
        awaitToast("验证码已发送");
        // After a code is sent, the button shows a countdown whose text ends with that suffix.
        assertTrue(((TextView) a.findViewById(R.id.tv_get_code_btn)).getText().toString().endsWith("s后重新获取"));
        tap(a, R.id.ll_agree);
        // "x" is refused with a toast; the real code then comes from what the server recorded for
        // this phone.
        type(a, R.id.et_check_code, "x");
        tap(a, R.id.tv_login_btn);
        awaitToast("验证码错误");
        type(a, R.id.et_check_code, SERVER.sentCode("13800000000"));
        tap(a, R.id.tv_login_btn);
        await(a::isFinishing);
        assertNotEquals("-1", SharedConstants.getToken());
    }

    /** Registers a new phone on the register screen, with the code read off the stand-in's SMS. */
    static void register(RegisterActivity a, String phone, String pwd) {
        // Steps run in the order a user takes them: request the code, enter it and the password,
        // tick the agreement, submit; the success toast ends the helper.
        type(a, R.id.et_register_phone, phone);
        tap(a, R.id.tv_get_code_btn);
        awaitToast("验证码已发送");
        type(a, R.id.et_check_code, SERVER.sentCode(phone));
        type(a, R.id.et_password, pwd);
        tap(a, R.id.cb_login_agree);
        tap(a, R.id.tv_register_btn);
        awaitToast("注册成功");
    }

    @Test
    public void registerThenLogin() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Asking for a code for a phone that is already registered is refused at that step.
        type(a, R.id.et_register_phone, "13800000000");
        tap(a, R.id.tv_get_code_btn);
        awaitToast("该手机号已注册");
        // A separate screen tries a wrong code on the new number. Advancing the looper clock a
        // second lets any delayed finish run, and the screen must still be open.
        RegisterActivity refused = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(refused, R.id.et_register_phone, "13700000001");
        type(refused, R.id.et_check_code, "x");
        type(refused, R.id.et_password, "abc123");
        tap(refused, R.id.cb_login_agree);
        tap(refused, R.id.tv_register_btn);
        awaitToast("验证码错误");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(refused.isFinishing());
        // The first screen, whose code request was refused, is reused for the real registration. A
        // second of looper time later it has finished.
        register(a, "13700000001", "abc123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());

        // The account just created can then sign in.
        logIn("13700000001", "abc123", true);
    }

    @Test
    public void resetPassword() {
        ResetPwdActivity a = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        type(a, R.id.et_reset_pwd_phone, "13900000000");
        tap(a, R.id.tv_get_code_btn);
        awaitToast("验证码已发送");
        type(a, R.id.et_check_code, "x");
        type(a, R.id.et_password, "newpass");
        tap(a, R.id.tv_reset_btn);
        awaitToast("验证码错误");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(a.isFinishing());
        type(a, R.id.et_check_code, SERVER.sentCode("13900000000"));
        tap(a, R.id.tv_reset_btn);
        awaitToast("密码重置成功");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());

        // After the reset the old password is refused and the new one is accepted.
        logIn("13900000000", "654321", false);
        logIn("13900000000", "newpass", true);
    }

    @Test
    public void agreementLinksOpenH5() {
        // The same checks run for each of the three screens that show the agreement tip.
        for (Class<? extends Activity> screen : new Class[]{LoginActivity.class, LoginFastActivity.class, RegisterActivity.class}) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            TextView tip = a.findViewById(R.id.tv_tip);
            Spanned text = (Spanned) tip.getText();
            URLSpanNoUnderline[] links = text.getSpans(0, text.length(), URLSpanNoUnderline.class);
            // Each tip must hold exactly two links.
            assertEquals(2, links.length);
            for (URLSpanNoUnderline link : links) {
                link.onClick(tip);
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
                H5Activity h5 = Robolectric.buildActivity(H5Activity.class, next).setup().get();
                // The span's own text is compared with the H5 title inside book-title brackets: a
                // link reading 《X》 must open a page titled X.
                String phrase = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
                String title = ((TextView) h5.findViewById(R.id.tv_title)).getText().toString();
                assertEquals(phrase, "《" + title + "》");
                // The WebView must have loaded exactly the url extra passed to H5Activity.
                assertEquals(next.getStringExtra("url"), shadowOf((WebView) h5.findViewById(R.id.webView)).getLastLoadedUrl());
            }
        }
    }
}
