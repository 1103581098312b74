/*
 * Serializes calculation arguments and results to JSON and logs them at INFO, but only when
 * ReportFactory reports offline and a log service is set; callers take the argument string from
 * getArgsStr and later pass it to logRequest with the result.
 */
package com.sankuai.sjst.rms.order.calculator.log;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.report.ReportFactory;

/**
 * 平台接入算价引擎，入参/出参日志记录工具类（当且仅当离线环境打印相关日志）
 *
 */
public class RequestLogUtils {


    /**
     * 获取参数的json字符串 入参内容过大，json转化耗时，避免对线上算价的影响， 仅在离线环境中打印
     *
     * @return 入参json字符串
     */
    public static String getArgsStr(Object... args) {
        // Returns null instead of serializing, which keeps JSON conversion off the online path.
        if (!isDebug()) {
            return null;
        }
        return CalculateGsonUtil.t2Json(Lists.newArrayList(args));
    }

    /**
     * 输出日志
     *
     * @param methodName 请求方法名
     * @param result     结果
     */
    public static void logRequest(String methodName, Object result, String request) {
        if (!isDebug()) {
            return;
        }
        LogUtils.info("算价SDK日志", "method: " + methodName, "param: " + request, "result: " + CalculateGsonUtil.t2Json(result));
    }


    private static boolean isDebug() {
        return ReportFactory.isOffLine() && LogFactory.getLogService() != null;
    }
}
