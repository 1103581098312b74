package com.sankuai.erp.waiter.ng.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.utils.AppContext;

/**
 * 服务员端的应用上下文：应用与当前页面、主线程任务，以及埋点用的页面标识。
 * <p>
 * A page key identifies one page instance for the analytics events, e.g.
 * "OrderActivity@1b2c3d"; the page name is the page's simple class name. All page methods accept
 * any object (activity, fragment, view) and give "" for null.
 */
public final class AppContextHolder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppContextHolder() {
    }

    /*---------------- context ----------------*/

    private static boolean initialized;

    /**
     * Hands the application to AppUtils once, so the helpers built on it (getContext, resources,
     * activity tracking) work from the splash on. Later calls do nothing.
     */
    public static synchronized void init() {
        if (!initialized) {
            AppUtils.init(AppContext.getApplication());
            initialized = true;
        }
    }

    public static Context getContext() {
        return AppUtils.getApplication();
    }

    /**
     * @return the page itself when it is a context, otherwise the application
     */
    public static Context getContext(Object page) {
        return page instanceof Context ? (Context) page : getContext();
    }

    /*---------------- app info ----------------*/

    /**
     * @return the id the local server gave this device at login
     */
    public static int getDeviceId() {
        return UserCenter2.getInstance().getDeviceId();
    }

    public static String getVersionName() {
        return DeviceInfoUtil.getVersionText();
    }

    /**
     * @return device details shown next to the version in internal builds
     */
    public static String getExtraInfo() {
        return Build.MODEL + " / Android " + Build.VERSION.RELEASE;
    }

    public static boolean isRelease() {
        return !DeviceInfoUtil.isDebugOrQa();
    }

    /*---------------- main thread ----------------*/

    public static void postDelayed(Runnable action, long delayMillis) {
        MAIN.postDelayed(action, delayMillis);
    }

    /**
     * Runs the action on the main thread once the current UI work is done.
     */
    public static void runOnReady(Runnable action) {
        MAIN.post(action);
    }

    public static void whenReady(Runnable action) {
        runOnReady(action);
    }

    /*---------------- page keys ----------------*/

    public static String getPageInfoKey(Object page) {
        if (page == null) {
            return "";
        }
        return getPageName(page) + "@" + Integer.toHexString(System.identityHashCode(page));
    }

    public static String getPageName(Object page) {
        return page == null ? "" : page.getClass().getSimpleName();
    }

    public static String get(Object page) {
        return getPageInfoKey(page);
    }

    public static String of(Object page) {
        return getPageInfoKey(page);
    }

    public static String from(Object page) {
        return getPageInfoKey(page);
    }

    public static String getPageInfo(Object page) {
        return getPageInfoKey(page);
    }

    public static String getPageKey(Object page) {
        return getPageInfoKey(page);
    }

    public static String getPageId(Object page) {
        return getPageInfoKey(page);
    }

    public static String getCurrentPage(Object page) {
        return getPageInfoKey(page);
    }

    public static String generatePageKey(Object page) {
        return getPageInfoKey(page);
    }
}
