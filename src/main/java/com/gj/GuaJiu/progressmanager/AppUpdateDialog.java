/*
 * Builds the app-update prompt: init, which the MyDialog constructor calls, inflates the layout,
 * finds the close icon, cancel text, update button and message text, makes cancel and close
 * dismiss the dialog, and sets the window centered, full width and as tall as its content. Callers
 * then set the message, attach the update handler, may replace the cancel handler, and pick forced
 * mode, which hides both dismiss controls.
 */
package com.gj.GuaJiu.progressmanager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gj.GuaJiu.R;

/**
 * 检查更新的dialog
 */

public class AppUpdateDialog extends MyDialog {

    /**
     * These view fields are assigned in init while the super constructor is still running, so they
     * must keep having no initializers or those would overwrite the found views afterwards.
     */
    private ImageView ivClose;
    private TextView btn_update;
    private TextView tv_cancel;
    private TextView tv_update_text;
    private Context mContext;


    /**
     * mContext is assigned only after super returns, so it is still null while init runs; init
     * uses its parameter instead.
     */
    public AppUpdateDialog(Context context) {
        super(context);
        mContext = context;
    }

    public AppUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected AppUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    public void init(Context context) {

        // No parent is given, so the layout root's own size attributes are not applied; the window
        // size is set at the end of init.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_app_update_dialog, null);

        ivClose = view.findViewById(R.id.img_cancle);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        btn_update = view.findViewById(R.id.btn_update);
        tv_update_text = view.findViewById(R.id.tv_update_text);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);

        // Touching outside the dialog does not close it, so only the buttons, or the back key when
        // cancelable, can.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
        }
    }

    private final int WidthPercent = 90;

    /**
     * Safe to call any time after construction, because init has already found btn_update.
     */
    public void setOnUpdate(View.OnClickListener listener) {

        btn_update.setOnClickListener(listener);
    }

    /**
     * This replaces the default dismiss listeners on both controls, so the given listener must
     * call dismiss itself if the dialog should close.
     */
    public void setOnClickCancel(View.OnClickListener listener) {
        tv_cancel.setOnClickListener(listener);
        ivClose.setOnClickListener(listener);
    }

    public void setUpdateText(Spanned spanned) {

        tv_update_text.setText(spanned);
    }

    public void setUpdateText(String string) {

        tv_update_text.setText(string);
    }

    /*
    is force update
     */
    public void setForceUpdate(final Activity activity, boolean isForceUpdate) {
        // Forced mode hides both dismiss controls and blocks back-key cancel, leaving the update
        // button as the only action.
        if (isForceUpdate) {
            tv_cancel.setVisibility(View.GONE);
            setCancelable(false);
            ivClose.setVisibility(View.GONE);

        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            // Back-key cancel stays off here as well, so the visible cancel and close controls are
            // the way out.
            setCancelable(false);
            ivClose.setVisibility(View.VISIBLE);
        }
    }

}
