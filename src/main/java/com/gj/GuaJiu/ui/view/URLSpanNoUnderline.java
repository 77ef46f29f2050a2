/*
 * A link span drawn like URLSpan but without underline; the super call must run first, since it
 * turns the underline on.
 */
package com.gj.GuaJiu.ui.view;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * 无下划线的链接
 */
public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
