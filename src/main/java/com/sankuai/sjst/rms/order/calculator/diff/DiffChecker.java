/*
 * Compares the JSON of a base result with the JSON of a compare result, leaving out keys
 * configured for the method, and reports the outcome as a monitoring event. The event carries a 0
 * or 1 result flag, the differing keys and, only on a mismatch, the serialized arguments. It is
 * passed to DiffReporter's log step and to CatUtils.
 */
package com.sankuai.sjst.rms.order.calculator.diff;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateGsonUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GsonDiffUtils;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;
import com.sankuai.sjst.rms.order.calculator.diff.model.TempResult;
import com.sankuai.sjst.rms.order.calculator.diff.utils.DiffIgnoreKeyUtils;
import com.sankuai.sjst.rms.order.calculator.report.CatUtils;
import com.sankuai.sjst.rms.order.calculator.report.Event;
import com.sankuai.sjst.rms.order.calculator.report.ReportFactory;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiffChecker {

    public static void diffAndReport(DiffMethodEnum dme, TempResult baseResult,
                                     TempResult compareResult, List<Object> args, long costMillis) {
        // Keys on the ignore list for dme are left out of the comparison.
        Set<String> diffKeys = GsonDiffUtils.different(baseResult.getResultJson(),
                compareResult.getResultJson(),
                DiffIgnoreKeyUtils.getIgnoreKeyList(dme));
        // One or more differing keys gives 1, and an empty or null set gives 0. For example, {"a"}
        // gives 1.
        int diffFlag = CollectionUtils.isNotEmpty(diffKeys) ? 1 : 0;
        Map<String, Object> context = Maps.newLinkedHashMap();
        if(ReportFactory.getDeviceType() != null) {
            context.put("deviceType", ReportFactory.getDeviceType());
        }
        context.put("methodName", dme.name());
        context.put("result", diffFlag);
        if (CollectionUtils.isNotEmpty(diffKeys)) {
            context.put("diffResult", diffKeys);
        }
        // Arguments are serialized only on a mismatch, so events for matching calls stay small.
        if (diffFlag > 0) {
            context.put("args", CalculateGsonUtil.t2Json(args));
        }
        Event event = new Event();
        event.setModuleId(6001008);
        event.setAction("promotionDiff_" + dme.name());
        event.setDescription("算价重构");
        event.setResult(diffFlag);
        event.setCost(costMillis);
        event.setContext(context);
        // logDiffMessage returns early unless the diff-log switch is on. The CatUtils call below
        // is not gated by that switch.
        DiffReporter.logDiffMessage("重构日志", event);
        CatUtils.logEvent(event);
    }

}
