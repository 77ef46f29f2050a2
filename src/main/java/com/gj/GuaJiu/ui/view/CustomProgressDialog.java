/*
 * Builds a centred loading dialog, not cancelled by outside touches, from a layout with a spinning
 * image and a message text. Instances come from createDialog, which stores the new dialog in a
 * static field; onWindowFocusChanged and setMessage act on that stored dialog rather than on the
 * receiver. The rotation is started again whenever window focus changes.
 */
package com.gj.GuaJiu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gj.GuaJiu.R;

public class CustomProgressDialog extends Dialog {
    /**
     * Holds the dialog from the most recent createDialog call; each call replaces it.
     */
    private static CustomProgressDialog customProgressDialog = null;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context) {
        customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.loading_dialog);

        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        customProgressDialog.setCanceledOnTouchOutside(false);

        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // No animation is started until a dialog has been built through createDialog.
        if (customProgressDialog == null){
            return;
        }

        ImageView imageView = customProgressDialog.findViewById(R.id.iv_loading);
         //加载动画
        RotateAnimation animationDrawable = (RotateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.loading_animation);
         //使用ImageView显示动画
        imageView.startAnimation(animationDrawable);

        LinearLayout layout_loading = findViewById(R.id.layout_loading);
        layout_loading.setAlpha(0.8f);
    }


    /**
     *  [设置对话框title]
     * @param strTitle
     * @return
     */
    public CustomProgressDialog setTitile(String strTitle){
        return customProgressDialog;
    }


    /**
     *  [设置对话框信息]
     * @param strMessage
     * @return
     */
    public CustomProgressDialog setMessage(String strMessage){
        // The lookup finds the view only after setContentView in createDialog; if it is missing,
        // the text is left unchanged.
        TextView tvMsg = customProgressDialog.findViewById(R.id.tv_loading);

        if (tvMsg != null){
            tvMsg.setText(strMessage);
        }

        return customProgressDialog;
    }

}
