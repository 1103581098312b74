/*
 * Logging helpers over LogHelper under the tag "XMLog": log writes at debug level, and logError
 * writes at error level with the throwable. The send, send-result, push and response entries are
 * spread over several lines and end with a whitespace-only line that separates them in the log.
 */
package com.sankuai.ng.business.xm;

import com.sankuai.ng.business.xm.bean.RequestTask;
import com.sankuai.ng.business.xm.utils.XMJsonUtils;
import com.sankuai.ng.common.log.LogHelper;

public final class XMLog {

    private static final String TAG = "XMLog";

    public static void logError(String msg, Throwable e) {
        LogHelper.error(TAG, msg, e);
    }

    public static void log(String msg) {
        LogHelper.debug(TAG, msg);
    }

    public static void logSendRequest(XMRequest request, String sessionId, int resultCode) {
        // A null request logs a placeholder plus the separator instead of failing on its getters.
        if(request == null){
            log("send request XmRequest is null");
            log("       ");
            return;
        }
        log("开始请求：" + request.getPath());
        log("sessionId：" + sessionId);
        log("send resultCode：" + resultCode);
        log("method：" + request.getMethod());
        log("headers：\n" + XMJsonUtils.getGson().toJson(request.getHeaders()));
        log("body：" + request.getBody());
        log("       ");
    }

    /**
     * The second argument is printed under the "taskUuid" label. A result of 0 is logged as
     * success and anything else as failure.
     */
    public static void logSendResult(RequestTask task, String sessionAuth, int resultCode) {
        String path = "";
        if (task != null && task.request != null) {
            path = task.request.getPath();
        }
        if (resultCode == 0) {
            log("发送成功：" + path);
        } else {
            log("发送失败：" + path);
        }
        log("taskUuid：" + sessionAuth);
        log("send result：" + resultCode);
        log("       ");
    }

    public static void logPush(Object object) {
        log("receive push：\n" + XMJsonUtils.getGson().toJson(object));
        log("       ");
    }

    public static void logResponse(RequestTask task, String msg) {
        String path = "";
        if (task != null && task.request != null) {
            path = task.request.getPath();
        }
        log("收到返回结果：" + path);
        log("response data：\n" + msg);
        log("       ");
    }

    /**
     * cost is elapsed milliseconds supplied by the caller. The configured timeout is printed only
     * when task is non-null.
     */
    public static void logTimeout(RequestTask task, String sessionAuth, long cost) {
        String path = "";
        if (task != null && task.request != null) {
            path = task.request.getPath();
        }
        log("请求超时：" + path + " , cost = " + cost);
        log("sessionId：" + sessionAuth);
        if(task != null) {
            log(" timeout setting =      " + task.timeout);
        }
    }


}
