package com.sankuai.sjst.rms.center.sdk.common.util.log;

import com.sankuai.sjst.rms.center.sdk.common.util.enums.LogTagModuleEnum;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按模块打标签的日志：各片段依次拼接成一条消息，末尾的异常单独输出堆栈
 */
public class LogUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(LogUtils.class);

    public static void debug(LogTagModuleEnum module, Object... parts) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(buildMessage(module, parts), findThrowable(parts));
        }
    }

    public static void info(LogTagModuleEnum module, Object... parts) {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info(buildMessage(module, parts), findThrowable(parts));
        }
    }

    public static void warn(LogTagModuleEnum module, Object... parts) {
        LOGGER.warn(buildMessage(module, parts), findThrowable(parts));
    }

    public static void error(LogTagModuleEnum module, Object... parts) {
        LOGGER.error(buildMessage(module, parts), findThrowable(parts));
    }

    public static void debug(String tag, Object... parts) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(buildMessage(tag, parts), findThrowable(parts));
        }
    }

    public static void info(String tag, Object... parts) {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info(buildMessage(tag, parts), findThrowable(parts));
        }
    }

    public static void warn(String tag, Object... parts) {
        LOGGER.warn(buildMessage(tag, parts), findThrowable(parts));
    }

    public static void error(String tag, Object... parts) {
        LOGGER.error(buildMessage(tag, parts), findThrowable(parts));
    }

    private static String buildMessage(LogTagModuleEnum module, Object... parts) {
        return buildMessage(module == null ? "" : module.getTag(), parts);
    }

    private static String buildMessage(String tag, Object... parts) {
        StringBuilder builder = new StringBuilder();
        builder.append('[').append(tag == null ? "" : tag).append("] ");
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof Throwable) {
                    continue;
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    private static Throwable findThrowable(Object... parts) {
        if (parts == null || parts.length == 0) {
            return null;
        }
        Object last = parts[parts.length - 1];
        return last instanceof Throwable ? (Throwable) last : null;
    }
}
