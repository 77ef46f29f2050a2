package com.gj.GuaJiu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.gj.GuaJiu.stub.ShopServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** The shop server's stand-in for the tests, and waiting for its answers on the main looper. */
public final class Shop {

    /** Started before the app's first request, which is then sent to it. */
    public static final ShopServer SERVER = start();

    private static ShopServer start() {
        try {
            // Port 0 lets the system pick a free port. The URL is set before returning, and SERVER
            // is initialised the first time Shop is touched.
            ShopServer server = new ShopServer().start(0);
            System.setProperty("guajiu.base_url", server.url());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper, its clock going on with real time, until the condition holds (the answer has arrived and been shown). */
    public static void await(BooleanSupplier done) {
        // The 10-second limit is measured on the wall clock, not on the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idleFor moves the looper's clock 20 ms so delayed posts run. The sleep below gives
            // the server and background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition met in the last round
            // still passes.
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (ButterKnife takes the next click only after that). */
    public static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The item at a position of a list, laid out as the user sees it. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measuring and laying out at the current size binds the holder scrolled to. Without this,
        // findViewHolderForAdapterPosition returns null for a position not yet bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap on an item of a list (or on its child view with that id, 0 for the item itself). */
    public static void tapItem(RecyclerView list, int position, int childId) {
        View item = item(list, position);
        click(childId == 0 ? item : item.findViewById(childId));
    }

    /** The items a list shows (a list adapter's empty view is not one). */
    public static int count(RecyclerView list) {
        // getData counts only the adapter's items. getItemCount can also count header or empty
        // views.
        if (list.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A finger's pull on a view: down in its middle, moved by dy (down if positive) and let go. */
    public static void pull(View view, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each dy/10 further. For example, dy 200 moves 20 px a step, and
        // the finger lifts at 120 ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
