/** Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener, not served by any registry here). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** Called on confirm with the chosen index of each level (0 for a level that is empty or absent). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
