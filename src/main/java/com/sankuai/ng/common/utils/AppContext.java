package com.sankuai.ng.common.utils;

import android.app.Application;
import android.content.Context;

/**
 * 全局Application上下文，进程启动时由Application.onCreate调用 {@link #init(Application)} 设置，
 * 同时开始记录Activity栈（{@link ActivityUtils}）
 */
public final class AppContext {

    private static volatile Application sApplication;

    private AppContext() {
    }

    public static void init(Application application) {
        sApplication = application;
        ActivityUtils.init(application);
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static Context getInstance() {
        return sApplication;
    }
}
