/*
 * Hides the soft keyboard when a touch starts outside the focused text field. On each touch-down,
 * dispatchTouchEvent compares the raw screen point with the on-screen bounds of the activity's
 * focused EditText and dismisses the input method if the point falls outside. The event is then
 * passed on, so the tap still reaches its target.
 */
package com.gj.GuaJiu.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * 点到输入框以外时收起软键盘
 */
public class AutoHideImeFrameLayout extends FrameLayout {

    public AutoHideImeFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is checked, so a drag or a release never closes the keyboard. The
        // context must be an Activity for the focused view to be found.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getContext() instanceof Activity) {
            View focus = ((Activity) getContext()).getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                // The global visible rect and the raw coordinates are both in screen space, so the
                // test works wherever this layout sits.
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        // Always delegated, so the tap that closed the keyboard is still handled by the child
        // under it.
        return super.dispatchTouchEvent(ev);
    }
}
