/*
 * Shows and hides blocking loading dialogs on the top FragmentActivity, posting every step to the
 * main looper. showLoading records each dialog it shows in a weak-reference list. dismissLoading
 * dismisses every recorded dialog and empties the list, so a single dismiss closes all outstanding
 * loadings.
 */
package com.sankuai.ng.common.posui.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.loading.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 加载对话框相关功能
 */
public class LoadingDialogUtils {
    /**
     * 显示的所有加载对话框的弱引用列表，用于进行全局关闭
     */
    private final static List<WeakReference<LoadingDialog>> dialogRefs = new ArrayList<>();

    private LoadingDialogUtils() {

    }

    public static void showLoading() {
        showLoading(null);
    }

    public static void showLoading(String loadingDes) {
        // Posting keeps dialogRefs touched only on the main thread and preserves call order: a
        // showLoading followed by dismissLoading from the same thread shows and then dismisses,
        // since both runnables run in post order.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog loadingDialog = new LoadingDialog();
                loadingDialog.setCancelable(false);
                loadingDialog.setLoadingDes(TextUtils.isEmpty(loadingDes) ? "" : loadingDes);
                FragmentManager fm = getFragmentManager();
                // With no FragmentActivity on top the dialog is neither shown nor recorded, so a
                // later dismissLoading has nothing to close for it.
                if (fm != null) {
                    loadingDialog.show(fm);
                    dialogRefs.add(new WeakReference<>(loadingDialog));
                }
            }
        });

    }

    @Nullable
    private static FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = null;
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        return fragmentManager;
    }

    /**
     * 关闭所有通过 showLoading 显示的加载对话框
     */
    public static void dismissLoading() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Iterator<WeakReference<LoadingDialog>> it = dialogRefs.iterator(); it.hasNext(); ) {
                    WeakReference<LoadingDialog> reference = it.next();
                    if (reference != null) {
                        LoadingDialog dialog = reference.get();
                        if (dialog != null) {
                            dialog.dismissAllowingStateLoss();
                        }
                    }
                    // Entries are removed whether or not their dialog was already collected,
                    // leaving the list empty after each pass.
                    it.remove();
                }
            }
        });
    }
}
