/*
 * Builds monitoring events for the diff framework and writes them to the log and to CatUtils.
 * catException records a failed diff run with result code 99, the stack trace and the serialized
 * arguments. catExecuteType records which invocation type was chosen for a method. logDiffMessage
 * is the shared log step, which DiffChecker also uses, and it writes only when the diff-log switch
 * is on.
 */
package com.sankuai.sjst.rms.order.calculator.diff;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffInvokeTypeEnum;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;
import com.sankuai.sjst.rms.order.calculator.log.LogUtils;
import com.sankuai.sjst.rms.order.calculator.report.CatUtils;
import com.sankuai.sjst.rms.order.calculator.report.Event;
import com.sankuai.sjst.rms.order.calculator.report.ReportFactory;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class DiffReporter {

    /**
     * Called by the diff helpers when the background comparison throws. The stack trace is stored
     * in the context and also in the error message.
     */
    public static void catException(DiffMethodEnum dme, List<Object> args, Exception e) {
        Map<String, Object> context = Maps.newLinkedHashMap();
        if(ReportFactory.getDeviceType() != null) {
            context.put("deviceType", ReportFactory.getDeviceType());
        }
        context.put("methodName", dme.name());
        context.put("result", "Exception");
        context.put("Exception", LogUtils.getStackTraceString(e));
        context.put("args", CalculateGsonUtil.t2Json(args));
        Event event = new Event();
        event.setModuleId(6001008);
        event.setAction("promotionDiff_" + dme.name());
        event.setDescription("算价重构");
        event.setResult(99);
        event.setErrorMessage(LogUtils.getStackTraceString(e));
        event.setContext(context);
        logDiffMessage("重构执行异常", event);
        CatUtils.logEvent(event);
    }

    public static void catExecuteType(DiffMethodEnum dme, DiffInvokeTypeEnum dite) {
        Map<String, Object> context = Maps.newLinkedHashMap();
        if(ReportFactory.getDeviceType() != null) {
            context.put("deviceType", ReportFactory.getDeviceType());
        }
        context.put("methodName", dme.name());
        // A null type is written as text, for example "METHOD: null", so no exception is thrown.
        context.put("result", dme.name() + ": " + (dite != null ? dite.name() : "null"));
        Event event = new Event();
        event.setModuleId(6001008);
        event.setAction("refactorExecuteType");
        event.setDescription("算价重构");
        event.setResult(0);
        event.setContext(context);
        logDiffMessage("重构代码执行分支", event);
        CatUtils.logEvent(event);
    }

    /**
     * Logs the message, the context as JSON, and the error message. A null error message appears
     * as "errorMessage: null".
     */
    public static void logDiffMessage(String message, Event event) {
        if (!DiffSwitchHelper.supportDiffLog()) {
            return;
        }
        // The context JSON is the log body, so an event with no context is not logged.
        if (CollectionUtils.isEmpty(event.getContext())) {
            return;
        }
        LogUtils.info(message,
                CalculateGsonUtil.t2Json(event.getContext()),
                "errorMessage: " + event.getErrorMessage()
        );
    }

}
