/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view, not served by any
 * registry here): a three-level options picker in a Dialog. A title bar (cancel, title, confirm) sits
 * over three NumberPickers; the second level lists the items under the first level's choice and the
 * third those under the second's. Confirm calls the OnOptionsSelectListener with the three indexes.
 * Items show their getPickerViewText() when they have one, else their toString().
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Unlike the library, which draws its own wheel views, this stub shows the three levels with
 * android NumberPicker widgets.
 */
public class OptionsPickerView<T> {

    private final PickerOptions mOptions;
    private final Dialog mDialog;
    private final LinearLayout mContainer;
    private final Wheel[] mWheels = new Wheel[3];

    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;
    private boolean mUpdating;

    public OptionsPickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        int pad = dp(context, 12);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        final TextView cancel = makeText(context, options.textContentCancel, options.textColorCancel, pad);
        TextView title = makeText(context, options.textContentTitle, options.textColorTitle, pad);
        title.setGravity(Gravity.CENTER);
        final TextView submit = makeText(context, options.textContentConfirm, options.textColorConfirm, pad);
        if (options.font != null) {
            cancel.setTypeface(options.font);
            title.setTypeface(options.font);
            submit.setTypeface(options.font);
        }
        titleBar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            Wheel wheel = new Wheel(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.textSizeContent, context.getResources().getDisplayMetrics()));
            wheel.onChange = new Runnable() {
                @Override
                public void run() {
                    onLevelChanged(level);
                }
            };
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onLevelChanged(level);
                }
            });
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mContainer.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(context);
        root.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOptions.optionsSelectListener != null) {
                    mOptions.optionsSelectListener.onOptionsSelect(
                            selected(0), selected(1), selected(2), v);
                }
                dismiss();
            }
        });
        refresh(options.option1, options.option2, options.option3);
    }

    /** Sets the three levels' items: level 2 by level-1 index, level 3 by level-1 and level-2 index. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
            List<List<List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        refresh(mOptions.option1, mOptions.option2, mOptions.option3);
    }

    /** Selects these indexes (each kept within its level's items). */
    public void setSelectOptions(int option1, int option2, int option3) {
        mOptions.option1 = option1;
        mOptions.option2 = option2;
        mOptions.option3 = option3;
        refresh(option1, option2, option3);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Here a Dialog is built and returned in every case, while the library shows a non-dialog
     * picker in the activity's decor view and its getDialog then gives null.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The picker's own view (title bar and wheels); its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }

    // ---- wheels ----

    private void onLevelChanged(int level) {
        if (mUpdating || level == 2) {
            return;
        }
        boolean restore = mOptions.isRestoreItem;
        if (level == 0) {
            refresh(selected(0), restore ? 0 : selected(1), restore ? 0 : selected(2));
        } else {
            refresh(selected(0), selected(1), restore ? 0 : selected(2));
        }
    }

    private void refresh(int option1, int option2, int option3) {
        mUpdating = true;
        try {
            fill(0, mItems1, option1, mOptions.cyclic1);
            int a = selected(0);
            List<T> items2 = mItems2 == null ? null : (a < mItems2.size() ? mItems2.get(a) : null);
            fill(1, items2, option2, mOptions.cyclic2);
            int b = selected(1);
            List<List<T>> byCity = mItems3 == null ? null : (a < mItems3.size() ? mItems3.get(a) : null);
            List<T> items3 = byCity == null ? null : (b < byCity.size() ? byCity.get(b) : null);
            fill(2, items3, option3, mOptions.cyclic3);
        } finally {
            mUpdating = false;
        }
    }

    private void fill(int level, List<?> items, int select, boolean cyclic) {
        Wheel wheel = mWheels[level];
        boolean levelUsed = level == 0 || (level == 1 ? mItems2 != null : mItems3 != null);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setValue(0);
            wheel.setVisibility(levelUsed ? View.INVISIBLE : View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = itemText(items.get(i));
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setValue(Math.max(0, Math.min(select, texts.length - 1)));
    }

    /** The chosen index of a level; 0 when the level is empty or absent. */
    private int selected(int level) {
        Wheel wheel = mWheels[level];
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    private static String itemText(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // This stub uses any public getPickerViewText method it finds; the library calls that
            // method only for items implementing IPickerViewData and otherwise shows toString.
            Method m = item.getClass().getMethod("getPickerViewText");
            m.setAccessible(true);
            Object text = m.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return String.valueOf(item);
        }
    }

    private static TextView makeText(Context context, String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        // Title bar texts are fixed at 16 sp in this stub; the library takes the cancel, confirm
        // and title sizes from its options.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** A NumberPicker that also reports values set in code, so the levels below follow. */
    private static class Wheel extends NumberPicker {
        Runnable onChange;

        Wheel(Context context) {
            super(context);
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            if (onChange != null) {
                onChange.run();
            }
        }
    }
}
