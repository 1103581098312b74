/*
 * Shows a non-cancelable alert that asks the user to grant a permission. When either text is empty
 * it falls back to a storage-permission message and a settings button label. The positive button
 * starts an AndPermission call chain whose callback notifies the PermissionCallback. The negative
 * button finishes the hosting Activity and, when finishOnCancel was set, ends the process. dismiss
 * and isShowing read the dialog field, which stays null until showDialog has run.
 */
package com.meituan.epassport.manage.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.meituan.epassport.base.utils.ActivityUtils2;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.h;

public class PermissionDialog2 {
    private final Context context;
    private AlertDialog dialog;
    private PermissionCallback listener;
    private boolean finishOnCancel;

    public PermissionDialog2(Context context, PermissionCallback listener, boolean finishOnCancel) {
        this.context = context;
        this.listener = listener;
        this.finishOnCancel = finishOnCancel;
    }

    public void showDialog(String message, String settings) {
        message = TextUtils.isEmpty(message) ? "存储权限为必选项，全部开通才可正常使用APP，请到设置中开启" : message;
        settings = TextUtils.isEmpty(settings) ? "设置" : settings;
        // Not cancelable, so a back press or an outside touch cannot close it and only the two
        // buttons act. Each call replaces the dialog field with a new instance.
        dialog = new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton(settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds the AndPermission chain from the dialog's context, then calls b()
                        // after registering an anonymous h.a whose a() override forwards to the
                        // listener.
                        AndPermission.with(context)
                                .a()
                                .a()
                                .a(new h.a() {
                                    @Override
                                    public void a() {
                                        // A null listener is allowed, and the callback then does
                                        // nothing.
                                        if (listener == null) {
                                            return;
                                        }
                                        listener.onPermissionGranted();
                                    }
                                }).b();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored context need not be an Activity itself, so it is first
                        // resolved through ActivityUtils2. A result that is not an Activity skips
                        // finish().
                        Context tempContext = ActivityUtils2.getActivityContext(context);
                        if (tempContext instanceof Activity) {
                            ((Activity) tempContext).finish();
                        }
                        if (finishOnCancel) {
                            // Runs after finish(), so with finishOnCancel the whole process stops
                            // rather than only this screen closing.
                            System.exit(0);
                        }
                    }
                })
                .setCancelable(false)
                .create();
        dialog.show();
    }

    public void dismiss() {
        // Guards calls made before showDialog, when no dialog exists yet.
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public interface PermissionCallback {
        void onPermissionGranted();
    }
}
