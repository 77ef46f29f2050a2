/*
 * Drives the after-sale flow through the app's screens under Robolectric against the local
 * ShopServer: it chooses a return on order 9101, fills the form with a generated photo, ships the
 * goods and checks the logistics screen, then applies for a refund on order 9100 and withdraws it.
 * Each screen is reached by opening the intent the previous one started, and each step waits on
 * the main looper until the server's answer shows. The @Before signs a user in, so every request
 * goes out signed in.
 */
package com.gj.GuaJiu;

import static com.gj.GuaJiu.GoodsTest.find;
import static com.gj.GuaJiu.GoodsTest.next;
import static com.gj.GuaJiu.GoodsTest.open;
import static com.gj.GuaJiu.OrderTest.text;
import static com.gj.GuaJiu.Shop.await;
import static com.gj.GuaJiu.Shop.awaitToast;
import static com.gj.GuaJiu.Shop.click;
import static com.gj.GuaJiu.Shop.count;
import static com.gj.GuaJiu.Shop.tap;
import static com.gj.GuaJiu.Shop.tapItem;
import static com.gj.GuaJiu.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.ui.activity.ApplyRefundActivity;
import com.gj.GuaJiu.ui.activity.LogisticsActivity;
import com.gj.GuaJiu.ui.activity.RefundActivity;
import com.gj.GuaJiu.ui.activity.RefundDetailActivity;
import com.gj.GuaJiu.ui.activity.RefundExpressActivity;
import com.gj.GuaJiu.ui.dialog.BankSelectPop;
import com.gj.GuaJiu.ui.dialog.RefundResonPop;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** After-sale against the stand-in: a return with a photo, its shipment and logistics; a refund withdrawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefundTest {

    /**
     * Runs before each test. It resets the token, signs in through the login screen and grants
     * camera and storage permissions up front, because Robolectric treats permissions as denied
     * until they are granted.
     */
    @Before
    public void signedIn() {
        // logIn later asserts that the token is no longer "-1", so this reset makes that check
        // prove that this sign-in stored a token, not one left over from an earlier test.
        SharedPreferencesUtil.putString("token", "-1");
        // true makes logIn expect success: it waits for the login screen to finish and checks the
        // stored token and phone.
        SignInTest.logIn("13800000005", "123456", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The album's answer for a picture the user picked: a 300 x 300 PNG of noise, over 100 KB, so that Luban compresses it. */
    static Intent picked(Activity a) throws IOException {
        // Written into the activity's cache directory, so the Uri and path handed to the app point
        // at a real readable file.
        File png = new File(a.getCacheDir(), "receipt.png");
        BufferedImage noise = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Seed 1 gives the same 90,000 random pixels (300 x 300) on every run, so the file and its
        // size repeat; random pixels barely compress, which keeps the PNG large.
        Random random = new Random(1);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) noise.setRGB(x, y, random.nextInt());
        ImageIO.write(noise, "png", png);
        ArrayList<Photo> photos = new ArrayList<>();
        // The length and modification time are read from the file just written, so the Photo
        // reports its real byte count.
        photos.add(new Photo(png.getName(), Uri.fromFile(png), png.getPath(), "image/png", png.length(), png.lastModified()));
        // The list goes under the extra key the album result is read from, so the app takes it as
        // one chosen picture.
        return new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
    }

    @Test
    public void returnShippedThenRefundWithdrawn() throws IOException {
        // Order 9101 gets two after-sale types; waiting for the count of two shows that the
        // server's answer has been bound to the list.
        RefundActivity types = Robolectric.buildActivity(RefundActivity.class, new Intent().putExtra("order_id", 9101)).setup().get();
        RecyclerView typeList = types.findViewById(R.id.rv_refund);
        await(() -> count(typeList) == 2);
        assertEquals("订单号：202612010930009101", text(types, R.id.tv_order_no));
        // Position 1 with child id 0 taps the whole second row. That row leads here to a return,
        // since the detail screen later asks for the goods to be sent back.
        tapItem(typeList, 1, 0);

        ApplyRefundActivity apply = open(next(types), ApplyRefundActivity.class);
        // The paid amount comes from the server, so the form is only used once it shows 238.00.
        await(() -> "238.00".equals(text(apply, R.id.pay_money)));
        // Submitting before a reason is chosen must be refused with a toast, and the form must
        // stay open.
        tap(apply, R.id.tv_submit);
        awaitToast("请选择退款原因");
        tap(apply, R.id.layout_type);
        // The reason pop-up is found by searching the window's view tree for a RefundResonPop,
        // since it is not part of the activity layout.
        View reasons = find(apply.getWindow().getDecorView(), RefundResonPop.class);
        // The third reason (position 2) is picked and then confirmed; the next assert checks that
        // its text moved into the type row.
        tapItem(reasons.findViewById(R.id.recyclerView), 2, 0);
        click(reasons.findViewById(R.id.tv_submit));
        assertEquals("商品质量问题", text(apply, R.id.layout_type));
        type(apply, R.id.et_content, "瓶盖漏酒");
        tap(apply, R.id.photo_add);
        tap(apply, R.id.pickPhotoBtn);
        Intent album = next(apply);
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        // The album result is delivered as RESULT_OK with picked(); the wait for one item in rv
        // covers the picture being processed before it is listed.
        shadowOf(apply).receiveResult(album, Activity.RESULT_OK, picked(apply));
        await(() -> count(apply.findViewById(R.id.rv)) == 1);
        tap(apply, R.id.tv_submit);
        // A submit that is accepted finishes the form and starts the detail screen, which is read
        // next.
        await(apply::isFinishing);

        // Kept so the same detail screen can be rebuilt after shipping, which reloads its state
        // from the server.
        Intent toDetail = next(apply);
        RefundDetailActivity detail = open(toDetail, RefundDetailActivity.class);
        await(() -> "请寄回商品".equals(text(detail, R.id.tv_state)));
        // In the send-back state the return address must be visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_address).getVisibility());
        RecyclerView buttons = detail.findViewById(R.id.rv_btn_list);
        assertEquals(2, count(buttons));
        // Of the two action buttons, the second (position 1) opens the shipping form.
        tapItem(buttons, 1, 0);

        RefundExpressActivity express = open(next(detail), RefundExpressActivity.class);
        await(() -> "订单号：202612010930009101".equals(text(express, R.id.tv_order_no)));
        // An empty tracking number must be refused with a toast before anything is sent.
        tap(express, R.id.tv_submit);
        awaitToast("请填写物流单号");
        type(express, R.id.et_express_no, "SF2026121001");
        tap(express, R.id.rl_company);
        // The company choices are shown in a BankSelectPop; the first entry is picked and its name
        // must appear in tv_company.
        View companies = find(express.getWindow().getDecorView(), BankSelectPop.class);
        tapItem(companies.findViewById(R.id.rv_bank_list), 0, 0);
        assertEquals("顺丰速运", text(express, R.id.tv_company));
        type(express, R.id.et_content, "已用气泡膜包好");
        tap(express, R.id.tv_submit);
        await(express::isFinishing);

        // A fresh activity built from the saved intent has to load the state again, so it shows
        // the state after the shipment.
        RefundDetailActivity returned = open(toDetail, RefundDetailActivity.class);
        await(() -> "等待商家收货".equals(text(returned, R.id.tv_state)));
        // The shipment just entered is listed as four info rows.
        assertEquals(4, count(returned.findViewById(R.id.rv_ex_info)));
        tapItem(returned.findViewById(R.id.rv_btn_list), 0, 0);
        Intent toLogistics = next(returned);
        // The default of 1 makes a missing extra fail this assert, instead of passing by chance.
        assertEquals(2, toLogistics.getIntExtra("type", 1));
        LogisticsActivity logistics = open(toLogistics, LogisticsActivity.class);
        // The tracking number and company typed earlier come back through the server on the
        // logistics screen.
        await(() -> "SF2026121001".equals(text(logistics, R.id.tv_no)));
        assertEquals("顺丰速运", text(logistics, R.id.tv_company));

        // an unshipped order: refund only, no photo, then withdrawn, after which it can be applied on again
        ApplyRefundActivity refund = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent().putExtra("order_id", 9100).putExtra("type", 1)).setup().get();
        // With type 1 the form opens directly, without the type list; order 9100's paid amount
        // loads as 139.00.
        await(() -> "139.00".equals(text(refund, R.id.pay_money)));
        tap(refund, R.id.layout_type);
        View reasons2 = find(refund.getWindow().getDecorView(), RefundResonPop.class);
        // The first reason is enough here: no description or photo is entered before submitting.
        tapItem(reasons2.findViewById(R.id.recyclerView), 0, 0);
        click(reasons2.findViewById(R.id.tv_submit));
        tap(refund, R.id.tv_submit);
        await(refund::isFinishing);
        RefundDetailActivity review = open(next(refund), RefundDetailActivity.class);
        await(() -> "等待商家处理".equals(text(review, R.id.tv_state)));
        // The first button on the pending refund starts a withdrawal, and tv_sure confirms it; the
        // toast and the closing of the screen show the server accepted it.
        tapItem(review.findViewById(R.id.rv_btn_list), 0, 0);
        tap(review, R.id.tv_sure);
        awaitToast("已撤销申请");
        await(review::isFinishing);
        RefundActivity again = Robolectric.buildActivity(RefundActivity.class, new Intent().putExtra("order_id", 9100)).setup().get();
        // One type listed for 9100 shows the type list loads again after the withdrawal (order
        // 9101 listed two).
        await(() -> count(again.findViewById(R.id.rv_refund)) == 1);
    }
}
