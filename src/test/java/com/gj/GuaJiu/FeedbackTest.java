/*
 * Walks a feedback from a signed-out refusal, through photo picking and submission, to its entry
 * in the record and detail screens, for account 13800000008. A photo is added by tapping the add
 * control and the pick button, then feeding the started intent back through receiveResult with
 * data from RefundTest.picked. Both text helpers read a TextView through MainScreenTest.text; the
 * Activity version starts from the window's decor view. Replies from SERVER are awaited, and local
 * input checks are read from the latest toast.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.GoodsTest.find;
import static com.gj.GuaJiu.GoodsTest.next;
import static com.gj.GuaJiu.GoodsTest.open;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.awaitToast;
import static com.gj.GuaJiu.Shop.count;
import static com.gj.GuaJiu.Shop.item;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.tapItem;
import static com.gj.GuaJiu.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.FbDetailActivity;
import com.gj.GuaJiu.ui.activity.FbRecordActivity;
import com.gj.GuaJiu.ui.activity.FeedBackActivity;
import com.gj.GuaJiu.ui.dialog.FeedBackTypePop;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback with photos, its record and details against the stand-in (account 13800000008). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static String text(View in, int id) {
        return MainScreenTest.text(in, id);
    }

    private static String text(Activity in, int id) {
        return MainScreenTest.text(in.getWindow().getDecorView(), id);
    }

    @Test
    public void feedbackWithThreePhotosThenItsRecordAndDetail() throws IOException {
        // While signed out the screen prompts for login but still checks input locally: a
        // description without a type is refused.
        SharedPreferencesUtil.putString("token", "-1");
        FeedBackActivity refused = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        awaitToast("请先登录");
        type(refused, R.id.et_content, "酒盒有压痕");
        tap(refused, R.id.tv_submit);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        SignInTest.logIn("13800000008", "123456", true);
        // Camera and storage permissions are granted before the signed-in screen is built, so the
        // photo picker can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The load sets a default type; the type popup is found in the decor view by class, and
        // its second row selects the goods-problem type.
        await(() -> "功能异常".equals(text(feedback, R.id.tv_type)));
        tap(feedback, R.id.layout_type);
        View types = find(feedback.getWindow().getDecorView(), FeedBackTypePop.class);
        tapItem(types.findViewById(R.id.recyclerView), 1, 0);
        assertEquals("商品问题", text(feedback, R.id.tv_type));
        tap(feedback, R.id.tv_submit);
        awaitToast("请输入问题/意见描述");

        RecyclerView photos = feedback.findViewById(R.id.rv);
        // n is an effectively final copy of i for the lambda. Each round adds one photo and waits
        // for the grid to hold n, and after three photos the add control is hidden.
        for (int i = 1; i <= 3; i++) {
            int n = i;
            tap(feedback, R.id.photo_add);
            tap(feedback, R.id.pickPhotoBtn);
            shadowOf(feedback).receiveResult(next(feedback), Activity.RESULT_OK, RefundTest.picked(feedback));
            await(() -> count(photos) == n);
        }
        assertEquals(View.GONE, feedback.findViewById(R.id.photo_add).getVisibility());
        // the stand-in refuses a description of spaces after the photos are uploaded; the retry uploads them anew
        type(feedback, R.id.et_content, "   ");
        // The same refusal was already shown before the photos, so toasts are cleared and only one
        // from this submit can match.
        ShadowToast.reset();
        tap(feedback, R.id.tv_submit);
        awaitToast("请输入问题/意见描述");
        type(feedback, R.id.et_content, "酒盒有压痕");
        tap(feedback, R.id.tv_submit);
        // The screen finishes first, and then the success toast is checked.
        await(feedback::isFinishing);
        awaitToast("提交成功");

        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        tap(again, R.id.tv_feedback_record);
        FbRecordActivity record = open(next(again), FbRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.recyclerView);
        // The record shows the new, unaccepted feedback first, above one older feedback that has
        // been accepted.
        await(() -> count(list) == 2);
        assertEquals("商品问题", text(item(list, 0), R.id.tv_type));
        assertEquals("反馈未受理", text(item(list, 0), R.id.tv_status));
        assertEquals("反馈已受理", text(item(list, 1), R.id.tv_status));

        tapItem(list, 0, 0);
        FbDetailActivity mine = open(next(record), FbDetailActivity.class);
        await(() -> "酒盒有压痕".equals(text(mine, R.id.tv_content)));
        assertEquals("商品问题", text(mine, R.id.tv_fb_title));
        // With no reply yet the reply block is hidden; all three uploaded photos are shown, and
        // tapping one opens an ImageViewerPopupView.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_replay).getVisibility());
        RecyclerView images = mine.findViewById(R.id.recyclerView);
        assertEquals(3, count(images));
        tapItem(images, 2, 0);
        assertNotNull(find(mine.getWindow().getDecorView(), ImageViewerPopupView.class));

        tapItem(list, 1, 0);
        FbDetailActivity answered = open(next(record), FbDetailActivity.class);
        // The answered entry shows its reply text, its reply block and its reply time.
        await(() -> "已联系快递公司加急派送，给您带来不便敬请谅解".equals(text(answered, R.id.tv_notices)));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.ll_replay).getVisibility());
        assertEquals("2026-12-02 14:00:00", text(answered, R.id.tv_time));
    }
}
