package com.gj.GuaJiu;

import static com.gj.GuaJiu.Shop.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import com.gj.GuaJiu.tool.SharedConstants;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.H5Activity;
import com.gj.GuaJiu.ui.activity.MainActivity;
import com.gj.GuaJiu.ui.activity.SplashActivity;
import com.gj.GuaJiu.ui.view.URLSpanNoUnderline;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the privacy consent on a first launch, then on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static String next(SplashActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksConsentThenGoesOn() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = first.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        for (URLSpanNoUnderline link : text.getSpans(0, text.length(), URLSpanNoUnderline.class)) {
            link.onClick(content);
            Intent h5 = shadowOf(first).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
            assertTrue(h5.getStringExtra("url").endsWith(h5.getStringExtra("title").equals("隐私政策")
                    ? "privac_policy.html" : "user_agreement.html"));
        }
        tap(first, R.id.tv_cancel);
        assertTrue(first.isFinishing());
        assertNull(next(first));

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(second, R.id.tv_sure);
        assertEquals("1", SharedPreferencesUtil.getString(SharedConstants.FIRST_LOGIN, ""));
        assertEquals(MainActivity.class.getName(), next(second));
        assertTrue(second.isFinishing());

        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(later.findViewById(R.id.tv_sure));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(later));

        SplashActivity skipped = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(skipped, R.id.tv_skip);
        assertEquals(MainActivity.class.getName(), next(skipped));
    }
}
