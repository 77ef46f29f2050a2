/*
 * Shows a bottom share sheet with friend, circle and save options; each calls the matching
 * Callback method and then dismisses. Cancel only dismisses. Layout and window attributes are set
 * in onCreate, so they are in place the first time the dialog is shown. Touching outside the sheet
 * does not close it.
 */
package com.gj.GuaJiu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.gj.GuaJiu.R;
import com.jess.arms.utils.LogUtils;

public class ShareDialog extends Dialog {
    private Context mContext;
    private LinearLayout llCircle, llFriend, llSave;
    private Callback mCallback;

    public ShareDialog(Context context, Callback callback) {
        // The dialog theme comes from resources and sets the frame and background styling.
        super(context, R.style.date_picker_dialog);
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        initView();
    }
    private void initView() {
        setContentView(R.layout.dialog_share_bottom);
        Window window = this.getWindow();
        // Guarded because getWindow may return null; without a window, only the content and
        // listeners are set up.
        if (window != null) {
            //获取属性布局
            WindowManager.LayoutParams wl = window.getAttributes();
            //重新设置属性布局值（位置靠底部，宽度充满屏幕）
            wl.gravity = Gravity.BOTTOM;
            // Full screen width and content height, together with bottom gravity, make the sheet
            // sit along the bottom edge.
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            //进入动画，和退出动画
            window.setWindowAnimations(R.style.dialog_animation);
        }
        //点击好友按钮
        llFriend = findViewById(R.id.layout_friend);
        llFriend.setOnClickListener(view -> {
            // The callback runs before dismiss, so the sheet is still showing when the share
            // action starts.
            mCallback.onShareFriend();
            dismiss();
        });
        //点击朋友圈按钮
        llCircle = findViewById(R.id.layout_circle);
        llCircle.setOnClickListener(view -> {
            mCallback.onShareCircle();
            dismiss();
        });
        //点击保存按钮
        llSave = findViewById(R.id.layout_photo);
        llSave.setOnClickListener(view -> {
            mCallback.onSave();
            dismiss();
        });
        //点击取消按钮
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        if (isShowing()) {
            LogUtils.warnInfo(">>>", "已处于显示状态，请勿重复执行 show() 指令。");
        }
    }

    /**
     * Implemented by the caller, with one method per sheet option.
     */
    public interface Callback {
        void onShareFriend();
        void onShareCircle();
        void onSave();
    }
}
