/*
 * Finds the MRN instance whose current React context is the given one and asks each of that
 * instance's container delegates to show its error view on the UI thread. It also forwards a Java
 * throwable to the React dev support manager's red-box screen. showErrorView only resolves the
 * instance and hands it to showErrorViews.
 */
package com.meituan.android.mrn.utils;

import com.facebook.common.logging.FLog;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.meituan.android.mrn.container.MRNContainerDelegate;
import com.meituan.android.mrn.engine.MRNInstance;

import java.util.List;

/**
 * 错误帮助类，处理错误
 */
public class ErrorViewUtils {

    private ErrorViewUtils() {

    }

    /**
     * 展示错误页面
     */
    public static void showErrorView(ReactContext context) {
        // Null when no registered instance currently owns this context; showErrorViews then does
        // nothing.
        MRNInstance instance = MRNInstanceUtils.findInstance(context);
        showErrorViews(instance);
    }

    /**
     * 展示错误页面
     */
    public static void showErrorViews(final MRNInstance instance) {
        if (instance == null) {
            return;
        }
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One catch covers the whole loop, so a throwable from getContainerDelegates or
                // from any delegate is logged and skips the delegates after it.
                try {
                    List<MRNContainerDelegate> containers = instance.getContainerDelegates();
                    for (MRNContainerDelegate delegate : containers) {
                        if (delegate == null) {
                            continue;
                        }
                        delegate.showErrorView();
                    }
                } catch (Throwable throwable) {
                    FLog.e("[MRNErrorUtil@showErrorView@run]", throwable.getMessage(), throwable);
                }
            }
        });
    }

    /**
     * 在红屏中展示错误
     */
    public static void reportError(final ReactInstanceManager instanceManager, Throwable jsError) {
        if (instanceManager == null || jsError == null) {
            return;
        }
        // Without a dev support manager the error is dropped and nothing is shown.
        DevSupportManager reactInstanceDevHelper = instanceManager.getDevSupportManager();
        if (reactInstanceDevHelper != null) {
            String message = jsError.getMessage();
            reactInstanceDevHelper.showNewJavaError(message, jsError);
        }
    }
}
