/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by any registry here):
 * a full-screen FrameLayout with a dimmed background. show() inflates getImplLayoutId()
 * into itself the first time (then calls onCreate()), adds itself over the content of the
 * Activity its Context belongs to (or, without an Activity, puts itself in a Dialog) and
 * calls onShow(); dismiss() takes it away again and calls onDismiss(). A tap outside the
 * content (when PopupInfo.dismissOnTouchOutside) or the back key dismisses it.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    private static final String TAG = "BasePopupView";

    /** Options set by the XPopup.Builder that showed this popup. */
    public PopupInfo popupInfo = new PopupInfo();

    private View contentView;
    private boolean created;
    private boolean showing;
    private boolean downOutside;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        setOutlineProvider(null);
    }

    /** The app layout inflated as the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, after the content has been inflated into this view. */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off screen. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            contentView = createContentView();
            if (contentView != null) {
                FrameLayout.LayoutParams lp;
                if (contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                } else {
                    lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
                }
                applyContentLayout(lp);
                addView(contentView, lp);
            }
        }
        if (!attach()) {
            return this;
        }
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        requestFocus();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        hideSoftInput();
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            try {
                d.dismiss();
            } catch (RuntimeException e) {
                Log.w(TAG, "dismiss: " + e);
            }
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        onDismiss();
    }

    /** The view holding the app's layout (null before the first show()). */
    View getContentView() {
        return contentView;
    }

    /** Builds the content: by default the app layout getImplLayoutId(). */
    View createContentView() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /** Lets the subclasses place the content (gravity, size). */
    void applyContentLayout(FrameLayout.LayoutParams lp) {
    }

    /** Lets the subclasses move the content after the normal layout pass. */
    void positionContent(View content) {
    }

    private boolean attach() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup.LayoutParams full = new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        Activity activity = findActivity(getContext());
        if (activity != null && activity.getWindow() != null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View content = decor.findViewById(android.R.id.content);
            ViewGroup host = content instanceof ViewGroup ? (ViewGroup) content : decor;
            setElevation(1000f);
            host.addView(this, full);
            return true;
        }
        try {
            Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            d.setContentView(this, full);
            d.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface di) {
                    dismiss();
                }
            });
            d.show();
            dialog = d;
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot show the popup without an Activity: " + e);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            return false;
        }
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    private void hideSoftInput() {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed,
            int heightSpec, int heightUsed) {
        if (child == contentView) {
            widthSpec = limit(widthSpec, getMaxWidth());
            heightSpec = limit(heightSpec, getMaxHeight());
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentView != null) {
            positionContent(contentView);
        }
    }

    private boolean isOutsideContent(float x, float y) {
        View c = contentView;
        if (c == null) {
            return true;
        }
        return x < c.getLeft() || x > c.getRight() || y < c.getTop() || y > c.getBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downOutside = isOutsideContent(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (downOutside && isOutsideContent(event.getX(), event.getY())
                        && popupInfo != null && popupInfo.dismissOnTouchOutside) {
                    downOutside = false;
                    dismiss();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downOutside = false;
                break;
            default:
                break;
        }
        // The popup is modal: touches never reach the screen below it.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && dialog == null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
