/*
 * Starts an installed app by its package name, and if that fails shows a dialog whose positive
 * button opens a download page through an ACTION_VIEW intent.
 */
package com.gj.GuaJiu.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class ShareUtil {
    //跳转微信
    public static void openWeixinQRCode(final Context context) {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed, so the
            // next line throws and control falls into the catch block, which shows the dialog.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            intent.setAction(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK lets this start from any Context, not only an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            new AlertDialog.Builder(context)
                    .setMessage("未检测到微信客户端，请安装后重试。")
                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           Uri weixinUrl = Uri.parse("https://weixin.qq.com/");
                           context.startActivity(new Intent(Intent.ACTION_VIEW, weixinUrl));
                       }
                   })
                    .setNegativeButton("取消", null)
                    .show();
            e.printStackTrace();
        }
    }
}
