/*
 * Joins method arguments into one space-separated log string, skipping arguments whose simple
 * class name is in IGNORE_CLASS_NAMES, such as servlet requests and sessions.
 */
package com.sankuai.sjst.erp.skeleton.core.util;

import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Set;

/**
 * 辅助类
 */
public abstract class Logs {


    /**
     * 排除这些类的参数
     */
    private static final Set<String> IGNORE_CLASS_NAMES = Sets.newHashSet("Request", "Response", "HttpServletRequest",
                                                                  "HttpServletResponse",
                                                                  "HttpSession", "MonitorResponse",
                                                                  "HttpRequestContext");

    private Logs() {

    }

    /**
     * 构造日志字符串,方便日志输出
     *
     * @param objects 日志参数
     * @return 参数对应字符串，用于拼接日志输出，格式"obj1 obj2 obj3"
     */
    public static String buildLog(Object[] objects) {
        // Null or empty input gives an empty string.
        if (objects == null || objects.length <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            // Only the simple name is compared, so a class named Request in any package is
            // skipped; null elements are not skipped and print as "null".
            if (objects[i] != null && objects[i].getClass() != null
                    && IGNORE_CLASS_NAMES.contains(objects[i].getClass().getSimpleName())) {
                continue;
            }
            String str = (String.valueOf(objects[i]));
            // Object arrays print their elements instead of the array identity, though arrays
            // nested inside them still print as identities.
            if (objects[i] instanceof Object[]) {
                str = Arrays.toString((Object[]) objects[i]);
            }
            builder.append(str);
            builder.append(" ");
        }
        // Removes the trailing space, so ["a", null] yields "a null"; if every element was skipped
        // the builder is empty and "" is returned.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

}
