/*
 * Keeps at most one loading dialog on screen through a shared static reference: each showProgress
 * variant builds and shows one, with its own message, only when none is held, and dismiss hides it
 * and clears the reference so the next call builds a fresh dialog.
 */
package com.gj.GuaJiu.ui.view;

import android.content.Context;

import com.gj.GuaJiu.R;

public class LoadingDialogUtils {

    private static CustomProgressDialog loadingDialog;

    public static void showProgress(Context act, String msg) {
        // While a dialog is held, further calls are ignored, so a new msg does not replace the
        // shown one.
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog.createDialog(act);
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        }
    }
    public static void showProgress(Context act) {
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog.createDialog(act);
            loadingDialog.setMessage(act.getResources().getString(R.string.please_wait));
            loadingDialog.show();
        }
    }

    public static void showProgressH5(Context act) {
        if (loadingDialog == null) {
            loadingDialog = CustomProgressDialog.createDialog(act);
            loadingDialog.setMessage(act.getResources().getString(R.string.please_wait_h5));
            loadingDialog.show();
        }
    }



    public static void dismiss() {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

}
