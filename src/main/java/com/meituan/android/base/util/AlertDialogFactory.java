/*
 * Builds, configures and immediately shows Android dialogs, then returns each one so the caller
 * can dismiss it later. The short createAlertDialog overloads fill in defaults: cancelable true,
 * no negative button, or the fixed label "确定". They all funnel into the nine-argument version,
 * which holds the button logic; the resource-id overload resolves its strings first. Every builder
 * skips show() on a finishing activity but still returns the dialog.
 */
package com.meituan.android.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 创建提示对话框的工厂方法类
 */
public class AlertDialogFactory {

    /**
     * A button is added only for a non-empty label, so null or "" leaves that button out. The icon
     * is set only for a positive resource id, so 0 means no icon.
     */
    public static AlertDialog createAlertDialog(Activity activity, String title, CharSequence message, int icon, boolean cancelable, String positiveBtnTxt, String negativeBtnTxt, DialogInterface.OnClickListener positiveBtnListener, DialogInterface.OnClickListener negativeBtnListener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        if (icon > 0) {
            dialog.setIcon(icon);
        }
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        if (!TextUtils.isEmpty(positiveBtnTxt)) {
            // The deprecated two-argument setButton fills the positive slot. Without a listener,
            // one that dismisses this dialog is used instead, which is why dialog is final and
            // captured.
            dialog.setButton(positiveBtnTxt, (positiveBtnListener == null) ? new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface clickedDialog, int which) {
                    dialog.dismiss();
                }
            } : positiveBtnListener);
        }
        if (!TextUtils.isEmpty(negativeBtnTxt)) {
            dialog.setButton2(negativeBtnTxt, negativeBtnListener);
        }
        // Skipping show() keeps a new window off an activity that is going away. The unshown
        // dialog is still returned.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static AlertDialog createAlertDialog(Activity activity, String title, CharSequence message, int icon, String positiveBtnTxt, String negativeBtnTxt, DialogInterface.OnClickListener positiveBtnListener, DialogInterface.OnClickListener negativeBtnListener) {
        return createAlertDialog(activity, title, message, icon, true, positiveBtnTxt, negativeBtnTxt, positiveBtnListener, negativeBtnListener);
    }

    public static AlertDialog createAlertDialog(Activity activity, int title, int message, int icon, int positiveBtnTxt, int negativeBtnTxt, DialogInterface.OnClickListener positiveBtnListener, DialogInterface.OnClickListener negativeBtnListener) {
        // Each id goes through getString, which throws for an unknown resource. So every id here
        // must resolve, both button labels included.
        return createAlertDialog(activity, activity.getString(title), activity.getString(message), icon, activity.getString(positiveBtnTxt), activity.getString(negativeBtnTxt), positiveBtnListener, negativeBtnListener);
    }

    public static AlertDialog createAlertDialog(Activity activity, String title, CharSequence message, int icon, String positiveBtnTxt, DialogInterface.OnClickListener positiveBtnListener) {
        return createAlertDialog(activity, title, message, icon, positiveBtnTxt, null, positiveBtnListener, null);
    }

    public static AlertDialog createAlertDialog(Activity activity, String title, CharSequence message, int icon, String positiveBtnTxt) {
        return createAlertDialog(activity, title, message, icon, positiveBtnTxt, null, null, null);
    }

    public static AlertDialog createAlertDialog(Activity activity, String title, CharSequence message, int icon, DialogInterface.OnClickListener positiveBtnListener) {
        return createAlertDialog(activity, title, message, icon, "确定", positiveBtnListener);
    }

    public static AlertDialog createAlertDialog(Activity activity, String title, CharSequence message, int icon) {
        return createAlertDialog(activity, title, message, icon, "确定");
    }

    /**
     * Show non cancelable alert dialog with single default positive button.
     */
    public static AlertDialog createNonCancelableDialog(Activity activity, String title, CharSequence message, int icon, String positiveBtnTxt, DialogInterface.OnClickListener positiveBtnListener) {
        // setCancelable(false) below blocks both the back key and outside touches. The dialog then
        // closes only through its button or in code, and an empty label leaves no button at all.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        if (icon > 0) {
            dialog.setIcon(icon);
        }
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        if (!TextUtils.isEmpty(positiveBtnTxt)) {
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveBtnTxt, positiveBtnListener);
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Unlike the others, this sets the icon even when it is 0 and adds no buttons. cancelable only
     * drives outside touches; the back key still cancels because a dialog stays cancelable by
     * default.
     */
    public static AlertDialog createDialog(Activity activity, String title, CharSequence message, int icon, boolean cancelable) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(icon);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Returns null when context is not an Activity, so callers must check the result.
     */
    public static ProgressDialog createProgressDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = null;
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            dialog = new ProgressDialog(activity);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setIndeterminate(indeterminate);
            dialog.setCancelable(cancelable);
            if (cancelListener != null) {
                dialog.setOnCancelListener(cancelListener);
            }
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }
}
