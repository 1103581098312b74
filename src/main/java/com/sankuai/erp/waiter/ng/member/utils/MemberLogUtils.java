package com.sankuai.erp.waiter.ng.member.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;

/**
 * 会员模块日志：消息后面接上对象内容。log 把对象转成 JSON，logObject 用对象自己的 toString
 * （thrift TO 的 toString 已列出全部字段）。
 */
public final class MemberLogUtils {

    private MemberLogUtils() {
    }

    public static void log(String tag, String message) {
        LogHelper.info(tag, message);
    }

    public static void log(String tag, String message, Object object) {
        LogHelper.info(tag, message + toJson(object));
    }

    public static void logObject(String tag, String message, Object object) {
        LogHelper.info(tag, message + String.valueOf(object));
    }

    private static String toJson(Object object) {
        if (object == null || object instanceof CharSequence || object instanceof Number || object instanceof Boolean) {
            return String.valueOf(object);
        }
        try {
            return GsonUtils.toJson(object);
        } catch (RuntimeException e) {
            return String.valueOf(object);
        }
    }
}
