package com.meituan.mars.android.libmain.utils;

import android.os.Build;

import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.NetworkRequesterHolder;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * 定位库内部异常的上报：异常堆栈与机型、系统版本经接入方的网络实现（reportException）在后台发出，
 * 未设置网络实现时只记日志。
 */
public class CrashReporter {

    public static void reportError(final Throwable error) {
        if (error == null) {
            return;
        }
        final NetworkRequester requester = NetworkRequesterHolder.getNetworkRequester();
        if (requester == null) {
            LogUtils.d("CrashReporter no requester, " + error);
            return;
        }
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    StringWriter stack = new StringWriter();
                    error.printStackTrace(new PrintWriter(stack));
                    JSONObject body = new JSONObject();
                    body.put("model", Build.MODEL);
                    body.put("osVersion", Build.VERSION.RELEASE);
                    body.put("process", ProcessUtils.getProcessName());
                    body.put("time", System.currentTimeMillis());
                    body.put("stack", stack.toString());
                    requester.reportException(body.toString().getBytes(StandardCharsets.UTF_8));
                } catch (Throwable t) {
                    LogUtils.log(CrashReporter.class, t);
                }
            }
        });
    }
}
