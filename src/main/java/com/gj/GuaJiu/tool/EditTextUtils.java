/*
 * Copies a string to the system clipboard as plain text under the label "Label", replacing the
 * current clip.
 */
package com.gj.GuaJiu.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class EditTextUtils {

    /**
     * 复制到剪贴板
     */
    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
    }
}
