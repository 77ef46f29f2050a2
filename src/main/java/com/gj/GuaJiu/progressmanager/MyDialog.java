/*
 * Base dialog that calls the overridable init(Context) from every constructor once the platform
 * Dialog exists, so subclasses build their content there before their own constructor bodies and
 * field initializers run. It can also size its window as a percentage of the screen.
 */
package com.gj.GuaJiu.progressmanager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
        init(context);
    }

    /**
     * 自定义样式,如对话框进入效果或退出效果
     */
    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }





    /**

     * 宽度/高度设置权重

     *

     * @param widthWeight

     */

    public void setWidthWeight(int widthWeight) {

        // Passing 0 for height means this call also resets the height to WRAP_CONTENT.
        setWeight(widthWeight, 0);

    }

    public void setHeightWeight(int heightWeight) {

        setWeight(0, heightWeight);

    }

    /**

     * 宽度/高度设置权重

     *

     * @param widthWeight

     */

    public void setWeight(int widthWeight, int heightWeight) {

        DisplayMetrics dm = new DisplayMetrics();

        // Reads the default display size in pixels, so the window must already exist.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;

        int screenHeight = dm.heightPixels;

        int width = 0;

        // Integer math truncates: a 1080 px screen at 90 gives 1080*90/100 = 972 px, and at 33
        // gives 356 px.
        width = (widthWeight == 0) ? WindowManager.LayoutParams.WRAP_CONTENT : screenWidth * widthWeight / 100;

        // 100 is turned into MATCH_PARENT instead of a pixel count, as 0 is turned into
        // WRAP_CONTENT.
        width = (widthWeight == 100) ? WindowManager.LayoutParams.MATCH_PARENT : width;

        int height = 0;

        height = (heightWeight == 0) ? WindowManager.LayoutParams.WRAP_CONTENT : screenHeight * heightWeight / 100;

        height = (heightWeight == 100) ? WindowManager.LayoutParams.MATCH_PARENT : height;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.width = width;

        lp.height = height;

        getWindow().setLayout(width, height);

    }

    public void init(Context context) {
    }
}
