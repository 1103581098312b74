package com.sankuai.ng.commonutils;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 简单日志，写到 {@link LogHelper} 配置的日志器（info级别，通用tag）
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String content) {
        LogHelper.info(content);
    }
}
