/*
 * Static helpers for operation logs: a local id made from two UUIDs with hyphens removed, 64 hex
 * characters, and a size check on log text.
 */
package com.sankuai.rmsoperation.log.utils;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class RmsOperationUtil {

    private RmsOperationUtil() {

    }

    /**
     * operation'log local id
     *
     * @return String
     */
    public static String generateRmsOperationLocalLogId() {
        return randomId() + randomId();
    }

    private static String randomId() {
        String uuid = UUID.randomUUID().toString();
        return StringUtils.isBlank(uuid) ? "" : uuid.replace("-", "");
    }

    /**
     * String字节小于1M
     * @param contextStr 日志文本
     * @return 是否小于1M
     */
    public static boolean validateSize(String contextStr) {
        if (StringUtils.isEmpty(contextStr)) {
            return true;
        }
        // Counts bytes in the platform default charset and requires fewer than 1 MiB (1,048,576);
        // empty or null text passes.
        return contextStr.getBytes().length < 1024 * 1024;
    }

}
