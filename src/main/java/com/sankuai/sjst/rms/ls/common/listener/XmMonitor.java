/*
 * Implements the XM client's monitor hooks by turning send cost, queue size, HTTP cost and
 * availability into CatHelper metrics. Connect and request traces go to RmsMonitorManager under
 * the XM module type. httpCost reports only for task ids registered in the shared static
 * taskMsgMap, which callers fill through getTaskMsgMap.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.xm.IXmMonitor;
import com.sankuai.sjst.rms.ls.common.monitor.CatHelper;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.TracerType;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.AllArgsConstructor;
import lombok.Data;

@Singleton
public class XmMonitor implements IXmMonitor {

    public static final String COST_COMMAND = "xm.send.cost";
    public static final String SIZE_COMMAND = "xm.send.size";
    public static final String AVAILABLE_COMMAND = "xm.client.available";
    /**
     * The map is static and concurrent, so all instances and threads share it. Nothing in this
     * class adds or removes entries.
     */
    private static final Map<String, ReportMsg> taskMsgMap = new ConcurrentHashMap<>();

    @Inject
    public XmMonitor() {
    }

    public static Map<String, ReportMsg> getTaskMsgMap() {
        return taskMsgMap;
    }

    @Override
    public void sendCost(String topic, long cost) {
        // The cast to int keeps the low 32 bits, so a cost above Integer.MAX_VALUE wraps around.
        CatHelper.api(DateUtils.getTime(), COST_COMMAND, 200, 0, 0, (int) cost);
    }

    @Override
    public void queueSize(int i) {
        CatHelper.api(DateUtils.getTime(), SIZE_COMMAND, 200, 0, 0, i);
    }

    @Override
    public void httpCost(String taskId, String path, long cost) {
        ReportMsg reportMsg = taskMsgMap.get(taskId);
        // An unregistered taskId reports nothing. A registered one uses its own metric name and
        // status code instead of a fixed command.
        if (reportMsg != null) {
            CatHelper.api4G(DateUtils.getTime(), reportMsg.getKey(), reportMsg.getCode(), 0, 0, (int) cost, null);
        }

    }

    @Override
    public void available(int i) {
        // A positive count is reported as status 200, and zero or a negative count as 404. For
        // example, available(0) sends 404 with value 0.
        CatHelper.api(DateUtils.getTime(), AVAILABLE_COMMAND, i > 0 ? 200 : 404, 0, 0, i);
    }

    @Override
    public void trace4Connect(String type, boolean isSucc, Map<String, Object> param, Integer i, Throwable t) {
        // The business id is the day's start formatted yyyyMMdd, with "_" and i appended when i is
        // given. For example, i=3 gives that date string followed by "_3".
        StringBuilder businessId = new StringBuilder(DateUtils.format("yyyyMMdd", new Date(DateUtils.getTodayStartTime())));
        if(i!=null){
            businessId.append("_");
            businessId.append(i);
        }
        // The result is 0 on success and -1 on failure. The error message is null when no
        // throwable is passed.
        RmsMonitorManager.getInstance().reportImmediately(CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(TracerType.XM.getCode())
                .withBusinessId(businessId.toString())
                .withAction(type)
                .withEventTime(DateUtils.getTime())
                .withResult(isSucc ? 0 : -1)
                .withContext(param)
                .withErrMsg(t != null ? t.getMessage() : null)
                .build());
    }

    @Override
    public void trace4Request(String action, boolean result, Map<String, Object> context, String clientId, Throwable t) {
        // This matches trace4Connect, except that the business id is the caller's clientId rather
        // than a date.
        RmsMonitorManager.getInstance().reportImmediately(CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(TracerType.XM.getCode())
                .withBusinessId(clientId)
                .withAction(action)
                .withEventTime(DateUtils.getTime())
                .withResult(result ? 0 : -1)
                .withContext(context)
                .withErrMsg(t != null ? t.getMessage() : null)
                .build());
    }

    /**
     * key is the metric name and code the status that httpCost passes to api4G. Lombok supplies
     * the getters and the (key, code) constructor.
     */
    @Data
    @AllArgsConstructor
    public static class ReportMsg {

        String key;
        int code;
    }
}
