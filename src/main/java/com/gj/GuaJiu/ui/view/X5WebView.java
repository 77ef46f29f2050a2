/*
 * A platform WebView that turns on JavaScript and DOM storage in its settings as soon as it is
 * constructed.
 */
package com.gj.GuaJiu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 网页控件（系统 WebView）
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
