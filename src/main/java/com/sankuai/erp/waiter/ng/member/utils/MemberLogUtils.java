package com.sankuai.erp.waiter.ng.member.utils;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

/**
 * 会员与结账流程的日志：写入 Logan，附带的对象以 JSON 记录（字符串原样记录）
 */
public final class MemberLogUtils {

    private MemberLogUtils() {
    }

    public static void log(String tag, String msg) {
        LoganLogger.info(tag, msg);
    }

    public static void log(String tag, String msg, Object obj) {
        LoganLogger.info(tag, msg + toText(obj));
    }

    /**
     * 与 {@link #log(String, String, Object)} 相同，用于记录请求、订单等较大的对象
     */
    public static void logObject(String tag, String msg, Object obj) {
        log(tag, msg, obj);
    }

    private static String toText(Object obj) {
        if (obj == null) {
            return "null";
        }
        if (obj instanceof CharSequence || obj instanceof Number || obj instanceof Boolean) {
            return String.valueOf(obj);
        }
        try {
            return JsonUtils.toJson(obj);
        } catch (RuntimeException e) {
            return String.valueOf(obj);
        }
    }
}
