/*
 * Shows dialogs and toasts for callers. The showAlertDialog overloads fill in defaults and funnel
 * into the nine-argument version. The alert-style methods return nothing, so callers cannot
 * dismiss those dialogs later, whereas progress and loading dialogs are returned. Every dialog
 * skips show() on a finishing activity. showToast resolves Integer messages as string resources
 * and does nothing for a null context.
 */
package com.meituan.android.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sankuai.meituan.util.R;

public class DialogToastHelper {
    /**
     * Buttons appear only for non-empty labels, and the icon is set only for a positive resource
     * id. Without b1Listener, a listener that dismisses this dialog is used, which is why dialog
     * is final and captured by the anonymous class.
     */
    public static void showAlertDialog(Activity activity, String title,
            CharSequence message, int icon, boolean cancelable,
            String button1, String button2,
            DialogInterface.OnClickListener b1Listener,
            DialogInterface.OnClickListener b2Listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        if (icon > 0) {
            dialog.setIcon(icon);
        }
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        if (!TextUtils.isEmpty(button1)) {
            dialog.setButton(button1, (b1Listener == null) ?
                    new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface clickedDialog, int which) {
                            dialog.dismiss();
                        }
                    } : b1Listener);
        }
        if (!TextUtils.isEmpty(button2)) {
            dialog.setButton2(button2, b2Listener);
        }
        // Skipping show() keeps a new window off an activity that is going away. The dialog is
        // then simply discarded, since nothing is returned.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public static void showAlertDialog(Activity activity, String title,
            CharSequence message, int icon,
            String button1, String button2,
            DialogInterface.OnClickListener b1Listener,
            DialogInterface.OnClickListener b2Listener) {
        showAlertDialog(activity, title, message, icon, true, button1, button2, b1Listener, b2Listener);
    }

    public static void showAlertDialog(Activity activity,
            int titleId, int messageId, int icon,
            int button1, int button2,
            DialogInterface.OnClickListener b1Listener,
            DialogInterface.OnClickListener b2Listener) {
        // All four string ids go through getString, which throws for an unknown resource, so each
        // must resolve.
        showAlertDialog(activity,
                activity.getString(titleId),
                activity.getString(messageId),
                icon,
                activity.getString(button1),
                activity.getString(button2),
                b1Listener, b2Listener);
    }

    public static void showAlertDialog(Activity activity, String title,
            CharSequence message, int icon, String button1,
            DialogInterface.OnClickListener b1Listener) {
        showAlertDialog(activity, title, message, icon, button1, null, b1Listener, null);
    }

    public static void showAlertDialog(Activity activity, String title,
            CharSequence message, int icon, String button1) {
        showAlertDialog(activity, title, message, icon, button1, null, null, null);
    }

    public static void showAlertDialog(Activity activity, String title,
            CharSequence message, int icon,
            DialogInterface.OnClickListener listener) {
        showAlertDialog(activity, title, message, icon, "确定", listener);
    }

    public static void showAlertDialog(Activity activity, String title,
            CharSequence message, int icon) {
        showAlertDialog(activity, title, message, icon, "确定");
    }

    public static void showNonCancelableDialog(Activity activity, String title,
            CharSequence message, int icon, String button1,
            DialogInterface.OnClickListener b1Listener) {
        // setCancelable(false) blocks the back key and outside touches, so only the button or code
        // can close the dialog. An empty label leaves it with no button.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        if (icon > 0) {
            dialog.setIcon(icon);
        }
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        if (!TextUtils.isEmpty(button1)) {
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, button1, b1Listener);
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public static void showDialog(Activity activity, String title,
            CharSequence message, int icon, boolean cancelable) {
        // Here the icon is set even when it is 0, and cancelable governs only outside touches; the
        // back key still cancels.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setIcon(icon);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public static ProgressDialog showProgressDialog(Context context,
            CharSequence title, CharSequence message, boolean indeterminate,
            boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // A non-Activity context gives null, so callers must check the result.
        ProgressDialog dialog = null;
        if (context instanceof Activity) {
            final Activity activity = (Activity)context;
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

    public static Dialog showLoadingDialog(Activity activity, String reason, boolean showProgressBar) {
        // Fills a custom layout: the content view shows reason, and the bar is made VISIBLE or
        // GONE according to showProgressBar. Outside touches do not cancel it but the back key
        // does, and the dialog is returned so the caller can dismiss it.
        Dialog dialog = new Dialog(activity, R.style.giftcardDialog);
        dialog.setContentView(R.layout.progress_custome);
        ((TextView) dialog.findViewById(R.id.content)).setText(reason);
        ((ProgressBar) dialog.findViewById(R.id.bar)).setVisibility(
                showProgressBar ? LinearLayout.VISIBLE : LinearLayout.GONE);
        dialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static ProgressDialog showProgressDialog(Context context,
            CharSequence title, CharSequence message, boolean indeterminate,
            boolean cancelable) {
        return showProgressDialog(context, title, message, indeterminate, cancelable, null);
    }

    /**
     * 显示toast信息
     */
    public static void showToast(Context context, Object msg, boolean isLengthLong) {

        if (context == null) {
            return;
        }
        String content = "";
        // An Integer is treated as a string resource id, so showToast(context, 42) looks up
        // resource 42 instead of printing 42. Any other non-null object goes through
        // String.valueOf, and null shows an empty toast.
        if (msg instanceof Integer) {
            content = context.getString((Integer)msg);
        } else if (msg != null){
            content = String.valueOf(msg);
        }
        Toast.makeText(context, content, isLengthLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示toast信息
     */
    public static void showToast(Context context, Object msg) {
        showToast(context, msg, false);
    }

    public static void showIconToast(Context context, String str, int drawableRId, boolean isShort) {
        // isShort here has the opposite sense of showToast's isLengthLong.
        Toast toast = Toast.makeText(context, str, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Relies on the toast's own view being a LinearLayout. The image is inserted at index 0 so
        // it sits before the text, and the toast is centred on screen.
        LinearLayout toastLL = (LinearLayout) toast.getView();
        ImageView imageCodeProject = new ImageView(context);
        imageCodeProject.setImageResource(drawableRId);
        toastLL.addView(imageCodeProject, 0);
        toast.show();
    }
}
