package com.meituan.mars.android.libmain.utils;

import android.content.Context;

import com.meituan.mars.android.libmain.provider.NetworkRequester;

/**
 * 请求前的准备：缓存本进程的进程名与包名（各模块按进程区分存储时要用），并记下接入方的网络请求实现
 */
public class RequesterUtils {
    public static void init(Context context, NetworkRequester networkRequester) {
        if (context != null) {
            ProcessUtils.init(context);
        }

        LogUtils.d("RequesterUtils init requester " + (networkRequester == null ? "null" : networkRequester.getClass().getSimpleName()));
    }
}
