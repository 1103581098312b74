/*
 * Sends one monitoring event per call describing a calculation request. The event carries the
 * method name, the result serialized to JSON, a trace id under the key args, and the device type
 * when one is set.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.report.CatUtils;
import com.sankuai.sjst.rms.order.calculator.report.Event;
import com.sankuai.sjst.rms.order.calculator.report.ReportFactory;

import java.util.Map;

/**
 * 算价请求日志上报
 */

public class ReportUtils {


    public static void report(CalculateMethodEnum cme, Object  result,String arbitraryTraceId) {
        try {
            // A linked map keeps the context keys in insertion order.
            Map<String, Object> context = Maps.newLinkedHashMap();
            if (ReportFactory.getDeviceType() != null) {
                context.put("deviceType", ReportFactory.getDeviceType());
            }
            context.put("methodName", cme.name());
            context.put("result", com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtil.t2Json(result));
            context.put("args",arbitraryTraceId);

            Event event = new Event();

            event.setModuleId(6001008);
            event.setAction("requestLogReport");
            event.setDescription("算价日志上报");
            event.setResult(0);
            event.setContext(context);
            CatUtils.logEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
