/** Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure, not served by any registry here): the settings an OptionsPickerBuilder hands to its OptionsPickerView. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int bgColorTitle = Color.WHITE;
    public int bgColorWheel = Color.WHITE;
    public int dividerColor = Color.LTGRAY;
    public int textColorCenter = Color.BLACK;
    /** Recorded only: the stand-in's wheels draw all items in {@link #textColorCenter}. */
    public int textColorOut = Color.GRAY;
    /** Used for the title bar's texts. */
    public Typeface font;
    /** Item text size of the wheels, in sp. */
    public int textSizeContent = 18;
    /** Recorded only: the stand-in shows no labels. */
    public boolean isCenterLabel = true;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int option1;
    public int option2;
    public int option3;
    public boolean cancelable = true;
    /** true: a centred dialog; false: a dialog along the bottom of the screen. */
    public boolean isDialog;
    /** Whether changing a level resets the levels below it to their first item. */
    public boolean isRestoreItem;
}
