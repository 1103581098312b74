/*
 * Static helpers that prefix a message with a bracketed category tag and pass it to an SLF4J
 * logger using {} placeholders. The level is chosen from the arguments: error if the last argument
 * is a Throwable, info otherwise. SLF4J logs such a trailing Throwable with its stack trace when
 * no placeholder consumes it.
 */
package com.sankuai.sjst.rms.ls.print.common.log;

import com.sankuai.sjst.rms.ls.print.domain.PrinterConfig;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import lombok.extern.slf4j.Slf4j;

/**
 * @Description: 日志管理
 */
@Slf4j
public class PrintLog {

    public static void init(String format, Object... argArray) {
        log("[init] ", format, argArray);
    }

    public static void print(String format, Object... argArray) {
        log("[print] ", format, argArray);
    }

    public static void schedule(String format, Object... argArray) {
        log("[print] [schedule] ", format, argArray);
    }

    public static void printer(String format, Object... argArray) {
        log("[printer] ", format, argArray);
    }

    public static void config(String format, Object... argArray) {
        log("[config] ", format, argArray);
    }

    public static void receipt(String format, Object... argArray) {
        log("[receipt] ", format, argArray);
    }

    public static void message(String format, Object... argArray) {
        log("[message] ", format, argArray);
    }

    /**
     * For example, printer("清理过期打印任务异常", e) builds "[printer] 清理过期打印任务异常". Because e is the last
     * argument, the message is logged as an error.
     */
    private static void log(String pre, String format, Object... argArray) {
        StringBuilder sb = new StringBuilder();
        sb.append(pre);
        sb.append(format);
        if (isInfo(argArray)) {
            log.info(sb.toString(), argArray);
        } else {
            log.error(sb.toString(), argArray);
        }
    }

    /**
     * Builds a key=value line such as "[print] orderId=A1, receipt=x, printerId=.., configId=..,
     * <format>". receiptEnum must be non-null, and a non-null printerConfig must return a non-null
     * printer and config. A null printerConfig drops both ids. A null or empty format drops the
     * trailing ", " part.
     */
    public static void print(String orderId, ReceiptEnum receiptEnum, PrinterConfig printerConfig, String format, Object... argArray) {
        StringBuilder sb = new StringBuilder();
        sb.append("[print] ");
        sb.append("orderId").append("=").append(orderId).append(", ");
        sb.append("receipt").append("=").append(receiptEnum.toString().toLowerCase());
        if (printerConfig != null) {
            sb.append(", ").append("printerId").append("=").append(printerConfig.getPrinter().getId());
            sb.append(", ").append("configId").append("=").append(printerConfig.getConfig().getId());
        }
        if (format != null && format.length() != 0) {
            sb.append(", ").append(format);
        }
        if (isInfo(argArray)) {
            log.info(sb.toString(), argArray);
        } else {
            log.error(sb.toString(), argArray);
        }
    }

    /**
     * Returns false only when the array is non-empty and its last element is a Throwable. A null
     * or empty array counts as info.
     */
    private static boolean isInfo(Object[] objects) {
        return !(objects != null && objects.length != 0 && objects[objects.length - 1] != null && objects[objects.length - 1] instanceof Throwable);
    }
}
