/*
 * Shows and hides loading dialogs from any thread by posting tasks to the main looper, where they
 * run in posting order. Each dialog shown is kept as a weak reference in one static list, which
 * only those main-thread tasks read or change. One dismiss closes every tracked dialog still
 * alive, however many showLoading calls came before it.
 */
package com.sankuai.ng.mobile.table;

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

public final class LoadingDialogManager {
    /**
     * A dialog that nothing else references can be collected; its entry is then skipped and
     * dropped on the next dismiss.
     */
    private static List<WeakReference<DialogInterface>> dialogs = new ArrayList<>();

    private LoadingDialogManager() {
    }

    public static void showLoading() {
        showLoading(null);
    }

    public static void showLoading(String content) {
        new Handler(Looper.getMainLooper()).post(new ShowLoadingRunnable(content));
    }

    static void showLoadingDialog(String content) {
        DefaultLoadingDialog defaultLoadingDialog = new DefaultLoadingDialog(AppContext.getContext());
        // Not cancelable, so the dialog stays up until dismissLoading runs. A null or empty
        // message falls back to the fixed default text.
        defaultLoadingDialog.setCancelable(false);
        defaultLoadingDialog.setMessage(TextUtils.isEmpty(content) ? "加载中" : content);
        defaultLoadingDialog.show();
        dialogs.add(new WeakReference<DialogInterface>(defaultLoadingDialog));
    }

    public static void dismissLoading() {
        new Handler(Looper.getMainLooper()).post(DismissLoadingRunnable.INSTANCE);
    }

    static void dismissAllDialogs() {
        for (Iterator<WeakReference<DialogInterface>> iterator = dialogs.iterator(); iterator.hasNext(); ) {
            WeakReference<DialogInterface> dialogInterfaceWeakReference = iterator.next();
            if (null != dialogInterfaceWeakReference) {
                DialogInterface dialogInterface = dialogInterfaceWeakReference.get();
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            }
            // Each entry is removed whether or not its dialog was still alive, so the list is
            // empty after every pass.
            iterator.remove();
        }
    }

}
