/*
 * Moves a content view's first child into a new AutoHideImeFrameLayout; the Activity and Fragment
 * overloads only locate that content view.
 */
package com.gj.GuaJiu.tool;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

public class HideImeUtil {

    public static void wrap(Activity activity) {
        wrap((ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT));
    }

    public static void wrap(Fragment fragment) {
        // getView() must already be non-null, so this overload only works once the fragment's view
        // has been created.
        wrap((ViewGroup) fragment.getView().getParent());
    }

    public static void wrap(ViewGroup content) {
        View container = content.getChildAt(0);
        // Removal must come first, because adding a view that still has a parent throws
        // IllegalStateException; the wrapper then takes over only the old child's width and
        // height.
        content.removeView(container);
        ViewGroup.LayoutParams lp = container.getLayoutParams();

        AutoHideImeFrameLayout afl = new AutoHideImeFrameLayout(container.getContext());
        afl.addView(container);

        content.addView(afl, new ViewGroup.LayoutParams(lp.width, lp.height));
    }
}
