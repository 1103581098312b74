/*
 * Tracks loading dialogs and lets any thread show or close them. showLoading and dismissLoading
 * post ShowLoadingTask and DismissLoadingTask to the main looper, so through these entry points
 * both the dialog work and the shared dialogRefs list are handled on the main thread, in the order
 * the tasks were posted. Each dialog shown adds a weak reference, and a single dismissLoading
 * closes every dialog still referenced and empties the list.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * 加载的对话框工具类
 * </p>
 */
public final class LoadingDialogUtils {
    /**
     * Weak references let a dialog be collected without being dismissed here; cleared entries stay
     * until the next dismissAllDialogs.
     */
    private static List<WeakReference<DialogInterface>> dialogRefs = new ArrayList<>();

    private LoadingDialogUtils() {
    }

    /**
     * 在主线程显示默认文案的加载对话框
     */
    public static void showLoading() {
        showLoading(null);
    }

    /**
     * 在主线程显示加载对话框
     *
     * @param message message
     */
    public static void showLoading(String message) {
        // A new Handler on the main looper is created per call, so callers need no looper of their
        // own.
        new Handler(Looper.getMainLooper()).post(new ShowLoadingTask(message));
    }

    static void showLoadingDialog(String message) {
        // Built on the application context from AppContext, not on an activity.
        DefaultLoadingDialog loadingDialog = new DefaultLoadingDialog(AppContext.getContext());
        loadingDialog.setCancelable(false);
        String defaultMessage = "加载中";
        loadingDialog.setMessage(TextUtils.isEmpty(message) ? defaultMessage : message);
        loadingDialog.show();
        // Recorded after show, so each call, including repeated ones, adds one more dialog for the
        // next dismiss to close.
        dialogRefs.add(new WeakReference<>(loadingDialog));
    }

    /**
     * 在主线程关闭所有已显示的加载对话框
     */
    public static void dismissLoading() {
        new Handler(Looper.getMainLooper()).post(DismissLoadingTask.INSTANCE);
    }

    static void dismissAllDialogs() {
        final Iterator<WeakReference<DialogInterface>> iterator = dialogRefs.iterator();
        while (iterator.hasNext()) {
            final WeakReference<DialogInterface> next = iterator.next();
            if (next != null) {
                final DialogInterface dialogInterface = next.get();
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            }
            // Removes every entry, cleared or not, so the list is empty after each pass.
            iterator.remove();
        }
    }
}
