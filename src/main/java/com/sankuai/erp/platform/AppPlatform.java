package com.sankuai.erp.platform;

import android.app.Activity;
import android.content.Context;

import com.sankuai.erp.base.service.utils.AppUtils;

/**
 * The running app as the screens see it: its context and its activities, read from the activity
 * stack AppUtils keeps (AppUtils.init must have run).
 */
public final class AppPlatform {

    private static final AppPlatform INSTANCE = new AppPlatform();

    private AppPlatform() {
    }

    public static AppPlatform getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppUtils.getApplication();
    }

    /** The topmost activity that is neither finishing nor destroyed; null when there is none. */
    public Activity getCurrentActivity() {
        return AppUtils.getTopAliveActivity();
    }

    /** The topmost activity, even when it is already finishing; null when there is none. */
    public Activity getTopActivity() {
        return AppUtils.getTopActivity();
    }
}
