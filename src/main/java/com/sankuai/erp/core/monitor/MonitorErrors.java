package com.sankuai.erp.core.monitor;

/**
 * 监控上报中的错误描述
 */
public final class MonitorErrors {

    private MonitorErrors() {
    }

    /**
     * @return the prefix followed by the exception type and message, e.g.
     * "未知报错 SocketException: Broken pipe"
     */
    public static String describe(String prefix, Throwable e) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        if (e != null) {
            sb.append(e.getClass().getSimpleName());
            if (e.getMessage() != null) {
                sb.append(": ").append(e.getMessage());
            }
        }
        return sb.toString();
    }
}
