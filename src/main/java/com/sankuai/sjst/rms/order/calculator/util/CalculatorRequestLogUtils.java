package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.diff.config.DiffConfigUtils;
import com.sankuai.sjst.rms.order.calculator.log.LogUtils;

/**
 * 算价入参/出参日志: logs the arguments and the result of a calculator method when the
 * SUPPORT_REQUEST_LOG switch is "ENABLE", at most once per lock window (see
 * {@link RequestLogReportLimitHelper}).
 */
public class CalculatorRequestLogUtils {

    private static final String ENABLE = "ENABLE";

    /**
     * JSON of the arguments, or null when request logging is off or the method is inside its lock
     * window; a null string tells logRequest to skip.
     */
    public static String getArgsStr(CalculateMethodEnum method, Object... args) {
        if (!isSupportRequestLog() || !RequestLogReportLimitHelper.INSTANCE.checkLimit(method)) {
            return null;
        }
        try {
            return CalculateGsonUtil.t2Json(Lists.newArrayList(args));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Logs the method, its arguments (from getArgsStr) and the result. Does nothing when the
     * argument string is null.
     */
    public static void logRequest(CalculateMethodEnum method, Object result, String argsStr) {
        if (argsStr == null || !isSupportRequestLog()) {
            return;
        }
        try {
            LogUtils.info("算价SDK日志", "method: " + (method == null ? null : method.getValue()),
                    "param: " + argsStr, "result: " + CalculateGsonUtil.t2Json(result));
        } catch (Exception e) {
            // logging never breaks the calculation
        }
    }

    /**
     * "true" when each method has its own lock window.
     */
    public static String getLockByMethod() {
        return DiffConfigUtils.getLockByMethod();
    }

    /**
     * Length of the lock window in milliseconds.
     */
    public static long getRequestLogRLockTime() {
        Long lockTime = DiffConfigUtils.getLockTime();
        return lockTime == null ? 1000L : lockTime;
    }

    private static boolean isSupportRequestLog() {
        return ENABLE.equalsIgnoreCase(DiffConfigUtils.getSupportRequestLog());
    }
}
