/*
 * Wraps a framework Dialog with helpers that inflate a layout into it, read and write its text,
 * image and click views by id, and place or size its window. Callers call setView first so that
 * the id lookups in the getters and setters find the inflated views. Each constructor calls the
 * init hook, which does nothing here and can be overridden. Window size is given as a percentage
 * of the display, where 0 means wrap content and exactly 100 means match parent.
 */
package com.gj.GuaJiu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class MyDialog extends Dialog {
    /**
     * Root view inflated by setView; it stays null until setView has been called.
     */
    public View view;

    public MyDialog(Context context) {
        super(context);
        init(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public void init(Context context) {
    }

    /**
     * Inflates without a parent, then makes the result the whole dialog content, replacing any
     * earlier content view.
     */
    public void setView(Context context, int id) {
        view = LayoutInflater.from(context).inflate(id, null);
        setContentView(view);
    }


    /**
     * Each lookup expects the id to exist in the current content view as the cast type; a missing
     * id gives null and the next call throws.
     */
    public void setText(int id, String text) {
        TextView textView = findViewById(id);
        textView.setText(text);
    }
    public String getText(int id) {
        TextView textView = findViewById(id);
        return textView.getText().toString();
    }
    public String getEditText(int id) {
        EditText editText = findViewById(id);
        return editText.getText().toString();
    }

    public void setImageByResouce(int id, int drawableId) {
        ImageView imageView = findViewById(id);
        imageView.setImageResource(drawableId);
    }

    public void setClickListener(int id, View.OnClickListener clickListener) {
        View btn = findViewById(id);
        btn.setOnClickListener(clickListener);
    }

    /**
     * Places the window inside the screen, for example at the bottom or center, without changing
     * its size.
     */
    public void setGravity(int gravity) {
        Window window = getWindow();
        window.setGravity(gravity);
    }

    /**
     * 设置弹窗宽度比例  100  不填高度
     */
    public void setWidthWeight(int weight) {
        setWeight(weight, 0);
    }

    public void setHeightWeight(int weight) {
        setWeight(0, weight);
    }

    /**
     * Converts each percentage of the display into pixels with integer division, so weightW 80 on
     * a 1080-pixel-wide display gives 1080 * 80 / 100 = 864. A value of 0 selects WRAP_CONTENT,
     * and 100 is replaced by MATCH_PARENT after the multiply.
     */
    public void setWeight(int weightW, int weightH) {
        int realWidth = 0, realHeight = 0;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getWindow().getWindowManager();
        // The percentages are taken from the default display's full pixel size.
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (weightW == 0) {
            realWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            realWidth = width * weightW / 100;
        }
        if (weightW == 100) {
            realWidth = WindowManager.LayoutParams.MATCH_PARENT;
        }

        if (weightH == 0) {
            realHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            realHeight = height * weightH / 100;
        }
        if (weightH == 100) {
            realHeight = WindowManager.LayoutParams.MATCH_PARENT;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = realWidth;
        params.height = realHeight;
        // Only the two values passed here reach the window; the gravity set through setGravity is
        // left as it is.
        getWindow().setLayout(realWidth, realHeight);
    }
}
