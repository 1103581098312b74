/*
 * Holds one business event's fields and turns them into the flat key map sent for reporting,
 * together with an optional runtime performance sample. Both constructors may take a sample from
 * RuntimeinfoUtils when the global MonitorReportInfoConfig allows it. toCommonBusinessMap embeds
 * that sample and hands it to RuntimeinfoUtils.release unless it is the same instance it released
 * last time. The context map is iterated under contextLock, and a failed iteration is retried once
 * after a configured delay. checkAvailable validates by reportType, and the nested builder fills
 * instances through the setters, forcing the event type unless buildWithReportType is used.
 */
package com.sankuai.ng.business.common.monitor.bean.base;

import com.sankuai.ng.business.common.monitor.bean.MonitorType;
import com.sankuai.ng.business.common.monitor.bean.ReportType;
import com.sankuai.ng.business.common.monitor.bean.utls.MonitorGsonUtils;
import com.sankuai.ng.business.common.monitor.bean.utls.MonitorReportInfoConfig;
import com.sankuai.ng.business.common.monitor.bean.utls.RuntimeinfoUtils;
import com.sankuai.ng.business.common.monitor.sampling.MonitorSamplingData;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 通用埋点类 定义了通用的字段
 */
public class CommonBusinessInfo extends AbstractRmsInfo {

    /**
     * Public so that code which mutates the context map can synchronize on the same monitor that
     * generateContextMap uses. It is transient, so Java serialization, and field-based serializers
     * that honour the modifier, skip it.
     */
    public final transient Object contextLock = new Object();

    /**
     * Protected, so subclasses can set it directly; RmsMonitorInfo.toMap reads it through isExpand
     * to decide whether to add an ext entry.
     */
    protected boolean isExpand;
    /**
     * 当前大模块类型
     */
    private int moduleType;
    /**
     * 当前事件的数据标示
     */
    private String dataId;
    @Deprecated
    private int monitorType;
    /**
     * 订单id
     */
    private String orderId;

    /**
     * 外卖订单id
     */
    private String wmOrderId;

    /**
     * 业务id 自定义id
     */
    private String businessId;

    /**
     * 订单关联的traceId
     */
    private String traceId;
    /**
     * 订单关联的前一个模块的 traceId
     */
    private String previousTraceId;
    /**
     * 订单关联的后一个模块的 traceId
     */
    private String nextTraceId;
    /**
     * 序列 跟流程挂钩，同一个流程有一个序列号
     */
    private String seqId;
    /**
     * 事件类型
     */
    private String action;
    /**
     * 事件发生时间 单位ms
     */
    private long eventTime;
    /**
     * 时延 单位ms
     */
    private long costTime;
    /**
     * 事件结果
     */
    private int result;
    /**
     * 错误信息
     */
    private String errMsg;
    /**
     * 事件描述
     */
    private String desc;
    /**
     * 网络类型
     */
    private String netType;

    private Map<String, Object> context;

    /**
     * 上报类型 取值见{@link ReportType}
     */
    private int reportType = ReportType.TYPE_EVENT;

    /**
     * 是否已上报到S3
     */
    private boolean isReportedToS3 = false;

    /**
     * 是否上报运行信息
     */
    private boolean isReportRuntimeInfo = true;

    /**
     * 运行性能信息 内存 cpu等
     */
    private MonitorSamplingData runtimeMonitorData;

    /**
     * The sample already handed to RuntimeinfoUtils.release, so it is released only once.
     */
    private transient MonitorSamplingData releasedRuntimeData;

    /**
     * eventTime and costTime start at -1, and toCommonBusinessMap always writes them, so an unset
     * time reaches the report as -1 rather than being omitted. Here only the global config decides
     * whether a sample is taken; the per-instance isReportRuntimeInfo flag is just set to true.
     */
    public CommonBusinessInfo() {
        this.eventTime = -1;
        this.costTime = -1;
        this.result = 0;
        this.context = new HashMap<>();
        isExpand = false;
        this.reportType = ReportType.TYPE_EVENT;
        this.isReportedToS3 = false;
        isReportRuntimeInfo = true;
        // 生成采样的运行内存数据
        if (MonitorReportInfoConfig.getInstance().isReportRuntimeInfo()) {
            this.runtimeMonitorData = RuntimeinfoUtils.getRuntimeInfo();
        }
    }

    /**
     * Shallow copy: the context map is shared with the source, not duplicated. The runtime sample
     * is not shared; the copy takes its own. monitorType is not copied.
     */
    public CommonBusinessInfo(CommonBusinessInfo commonBusinessInfo) {
        this.dataId = commonBusinessInfo.dataId;
        this.reportType = commonBusinessInfo.reportType;
        this.isExpand = commonBusinessInfo.isExpand;
        this.moduleType = commonBusinessInfo.moduleType;
        this.orderId = commonBusinessInfo.orderId;
        this.wmOrderId = commonBusinessInfo.wmOrderId;
        this.businessId = commonBusinessInfo.businessId;
        this.traceId = commonBusinessInfo.traceId;
        this.netType = commonBusinessInfo.netType;
        this.previousTraceId = commonBusinessInfo.previousTraceId;
        this.nextTraceId = commonBusinessInfo.nextTraceId;
        this.seqId = commonBusinessInfo.seqId;
        this.action = commonBusinessInfo.action;
        this.eventTime = commonBusinessInfo.eventTime;
        this.costTime = commonBusinessInfo.costTime;
        this.result = commonBusinessInfo.result;
        this.errMsg = commonBusinessInfo.errMsg;
        this.desc = commonBusinessInfo.desc;
        // Because the map is shared, context entries added through either the source or the copy
        // appear in both reports.
        this.context = commonBusinessInfo.context;
        // Copied as is, so a copy of an event already marked as reported to S3 also reads as
        // reported.
        this.isReportedToS3 = commonBusinessInfo.isReportedToS3;
        this.isReportRuntimeInfo = commonBusinessInfo.isReportRuntimeInfo;
        // 复制监控信息时，设置当前的内存信息
        if (this.isReportRuntimeInfo) {
            if (MonitorReportInfoConfig.getInstance().isReportRuntimeInfo()) {
                // A fresh sample is always taken, so the copy never holds the source's sample. If
                // either flag is off, runtimeMonitorData stays null.
                this.runtimeMonitorData = RuntimeinfoUtils.getRuntimeInfo();
            }
        }
    }

    /**
     * Returns the same map as toCommonBusinessMap, with the same release side effect, so every
     * call rebuilds the map from the current fields.
     */
    @Override
    public Map<String, Object> toMap() {
        return toCommonBusinessMap();
    }

    /**
     * Fixed keys are always present, even when null or -1. String fields are added only when
     * non-empty. The first call also passes runtimeMonitorData to RuntimeinfoUtils.release but
     * keeps the field set, so later calls (the report after checkLength) still carry it and do not
     * release it again.
     */
    public Map<String, Object> toCommonBusinessMap() {
        HashMap<String, Object> map = new HashMap<>();

        // data_id and action are written even when null, so these keys always exist alongside the
        // numeric ones.
        map.put("data_id", dataId);
        map.put("module", moduleType);
        map.put("report_type", reportType);
        // 埋点事件
        map.put("action", action);
        //事件发生时间
        map.put("event_time", eventTime);
        // ntp_time repeats eventTime; the object holds no separate clock value.
        map.put("ntp_time", eventTime);
        map.put("cost_time", costTime);
        map.put("result", result);

        // 流程串联的id
        if (!StringUtils.isEmpty(orderId)) {
            map.put("order_id", orderId);
        }
        // 第三方订单号
        if (!StringUtils.isEmpty(wmOrderId)) {
            map.put("wm_order_id", wmOrderId);
        }
        if (!StringUtils.isEmpty(businessId)) {
            map.put("biz_id", businessId);
        }
        if (!StringUtils.isEmpty(traceId)) {
            map.put("trace_id", traceId);
        }
        // traceId 为空 用orderId代替
        if (StringUtils.isEmpty(traceId) && !StringUtils.isEmpty(orderId)) {
            map.put("trace_id", orderId);
        }

        if (!StringUtils.isEmpty(previousTraceId)) {
            map.put("previous_trace_id", previousTraceId);
        }
        if (!StringUtils.isEmpty(nextTraceId)) {
            map.put("next_trace_id", nextTraceId);
        }
        if (!StringUtils.isEmpty(seqId)) {
            map.put("seq_id", seqId);
        }
        // error_msg appears only if setErrMsg received a non-empty value, already cut to 4096
        // characters.
        if (!StringUtils.isEmpty(errMsg)) {
            map.put("error_msg", errMsg);
        }
        if (!StringUtils.isEmpty(desc)) {
            map.put("description", desc);
        }
        if (!StringUtils.isEmpty(netType)) {
            map.put("network_type", netType);
        }
        // 上下文非空才加入
        if (!CollectionUtils.isEmpty(context)) {
            Map<String, String> contextMap;

            // Avoids 'ConcurrentModificationException'
            try {
                contextMap = generateContextMap();
            } catch (Exception e) {
                // The failure, such as another thread changing context during iteration, is logged
                // and passed to the config's onException with this event before any retry.
                LogHelper.error("CommonBusinessInfo", "触发延迟重试", e);
                MonitorReportInfoConfig.getInstance().onException(e, this, "");
                // The delay is read from the global config after the failure and is passed to
                // Thread.sleep, so it is in milliseconds; zero or a negative value disables the
                // retry.
                int retryTime = MonitorReportInfoConfig.getInstance().onConcurrentExceptionRetryTime();
                if (retryTime > 0) {
                    try {
                        Thread.sleep(retryTime);
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag so callers can still see it; the retry below
                        // runs anyway, without the full delay.
                        Thread.currentThread().interrupt();
                    }
                    // Only one retry is made; if this second copy also throws, the exception
                    // leaves toCommonBusinessMap uncaught.
                    contextMap = generateContextMap();
                } else {
                    // Rethrowing the caught Exception compiles without a throws clause because
                    // generateContextMap declares no checked exceptions, so only unchecked ones
                    // can reach here.
                    throw e;
                }
            }
            map.put("context", contextMap);
        }
        if (runtimeMonitorData != null) {
            // 遍历集合key做map json转换
            if (isReportRuntimeInfo) {
                // runtime_info holds a JSON string, not a nested map.
                map.put("runtime_info", MonitorGsonUtils.toJson(runtimeMonitorData));
            }
            // 释放运行信息采样数据
            if (runtimeMonitorData != releasedRuntimeData) {
                RuntimeinfoUtils.release(runtimeMonitorData);
                releasedRuntimeData = runtimeMonitorData;
            }
        }
        return map;
    }

    /**
     * Copies the entries while holding contextLock, so writers that also synchronize on
     * contextLock cannot change context mid-copy; writers that skip the lock can still make the
     * iteration throw, which the caller handles.
     */
    private Map<String, String> generateContextMap() {
        Map<String, String> map = new HashMap<>();
        synchronized (contextLock) {
            for (Map.Entry<String, Object> entry : context.entrySet()) {
                map.put(entry.getKey(), MonitorGsonUtils.toJson(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Returns businessId as stored, which may be null or empty; no key is generated here.
     */
    public String getUniqueKey() {
        return businessId;
    }

    /**
     * Events (1) need a non-empty action; metrics (0) and every other code, including TYPE_LOCAL
     * (-100), pass. Example: an event built without withAction returns false.
     */
    @Override
    public boolean checkAvailable() {
        switch (reportType) {
            case ReportType.TYPE_EVENT:
                return checkEventAvailable();
            case ReportType.TYPE_METRICS:
                return checkMetricsAvailable();
            default:
                return true;

        }
    }

    private boolean checkMetricsAvailable() {
        return true;
    }

    private boolean checkEventAvailable() {
        return !StringUtils.isEmpty(this.action);
    }

    public boolean isReportRuntimeInfo() {
        return isReportRuntimeInfo;
    }

    /**
     * Only controls whether toCommonBusinessMap embeds the sample and whether the copy constructor
     * takes one; a sample the constructor already captured is kept and still released.
     */
    public void setReportRuntimeInfo(boolean reportRuntimeInfo) {
        isReportRuntimeInfo = reportRuntimeInfo;
    }

    public MonitorSamplingData getRuntimeMonitorData() {
        return runtimeMonitorData;
    }

    /**
     * A new instance is released on the next map build; null skips both embedding and release.
     */
    public void setRuntimeMonitorData(MonitorSamplingData runtimeMonitorData) {
        this.runtimeMonitorData = runtimeMonitorData;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getPreviousTraceId() {
        return previousTraceId;
    }

    public void setPreviousTraceId(String previousTraceId) {
        this.previousTraceId = previousTraceId;
    }

    public String getNextTraceId() {
        return nextTraceId;
    }

    public void setNextTraceId(String nextTraceId) {
        this.nextTraceId = nextTraceId;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    /**
     * Returns the same int as getResult.
     */
    public int isResult() {
        return result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Null or empty input is ignored, so this setter cannot clear an existing message. Longer
     * input keeps its first 4096 characters: a 5000-character message is stored as 4096.
     */
    public void setErrMsg(String errMsg) {
        if (!StringUtils.isEmpty(errMsg)) {
            // 错误信息最多保留4096个字符
            errMsg = errMsg.length() > 4096 ? errMsg
                    .substring(0, 4096) : errMsg;
            this.errMsg = errMsg;
        }
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Map<String, Object> getContext() {
        return context;
    }

    /**
     * Stores the reference without copying, so later changes by the caller, or by copies that
     * share the map, show up in the next report.
     */
    public void setContext(Map<String, Object> context) {
        this.context = context;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getWmOrderId() {
        return wmOrderId;
    }

    public void setWmOrderId(String wmOrderId) {
        this.wmOrderId = wmOrderId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * @deprecated 使用单独横向传递的参数, 走{@link #setReportType(int)}修改
     */
    @Deprecated
    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    /**
     * 获取已弃用埋点模型类型
     *
     * @deprecated 用单独横向传递的参数, 走{@link #setReportType(int)}修改, 取需要走{@link #getReportType()}
     * 返回{@link MonitorType}的取值
     */
    @Deprecated
    public int getMonitorType() {
        // Returns MonitorType.TYPE_EVENT (1) for every instance, whatever setMonitorType stored.
        return MonitorType.TYPE_EVENT;
    }

    public boolean isReportedToS3() {
        return isReportedToS3;
    }

    public void setReportedToS3(boolean isReportedToS3) {
        this.isReportedToS3 = isReportedToS3;
    }

    /**
     * Calls toMap(), so logging this object may release the runtime sample, which is then
     * serialized below after release.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CommonBusinessInfo{");
        sb.append("isExpand=").append(isExpand);
        sb.append(", dataId='").append(dataId).append('\'');
        sb.append(", moduleType=").append(moduleType);
        sb.append(", reportType=").append(reportType);
        sb.append(", orderId='").append(orderId).append('\'');
        sb.append(", wmOrderId='").append(wmOrderId).append('\'');
        sb.append(", businessId='").append(businessId).append('\'');
        sb.append(", traceId='").append(traceId).append('\'');
        sb.append(", previousTraceId='").append(previousTraceId).append('\'');
        sb.append(", nextTraceId='").append(nextTraceId).append('\'');
        sb.append(", seqId='").append(seqId).append('\'');
        sb.append(", action='").append(action).append('\'');
        sb.append(", eventTime=").append(eventTime);
        sb.append(", costTime=").append(costTime);
        sb.append(", result=").append(result);
        sb.append(", errMsg='").append(errMsg).append('\'');
        sb.append(", desc='").append(desc).append('\'');
        sb.append(", netType='").append(netType).append('\'');
        sb.append(", context=").append(context);
        sb.append(", toMap=").append(toMap());
        sb.append(", uniqueKey='").append(getUniqueKey()).append('\'');
        sb.append(", checkAvailable=").append(checkAvailable());
        sb.append(", isReportRuntimeInfo=").append(isReportRuntimeInfo());
        if (runtimeMonitorData != null) {
            sb.append(", runtimeMonitorData=").append(MonitorGsonUtils.toJson(runtimeMonitorData));
        }
        sb.append(", expand=").append(isExpand());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Collects values and applies them through the setters, so built objects get the setter rules,
     * such as errMsg truncation, and the constructor's runtime sample. eventTime and costTime
     * default to 0 here and build always applies them, so an unset time reports 0, not the -1 the
     * plain constructor sets.
     */
    public static final class CommonBusinessInfoBuilder {
        private int moduleType;
        private int reportType;
        private String orderId;
        private String netType;
        private String wmOrderId;
        private String businessId;
        private String traceId;
        private String previousTraceId;
        private String nextTraceId;
        private String seqId;
        private String action;
        private long eventTime;
        private long costTime;
        private int result;
        private String errMsg;
        private String desc;
        private int monitorType;
        private Map<String, Object> context;

        private CommonBusinessInfoBuilder() {
            // The default type is the event type, so buildWithReportType without withReportType
            // behaves like build.
            reportType = ReportType.TYPE_EVENT;
        }

        /**
         * The only way to get a builder, since its constructor is private; each call starts from
         * fresh defaults.
         */
        public static CommonBusinessInfoBuilder aCommonBusinessInfo() {
            return new CommonBusinessInfoBuilder();
        }

        public CommonBusinessInfoBuilder withModuleType(int moduleType) {
            this.moduleType = moduleType;
            return this;
        }

        public CommonBusinessInfoBuilder withReportType(int reportType) {
            this.reportType = reportType;
            return this;
        }

        public CommonBusinessInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CommonBusinessInfoBuilder withWmOrderId(String wmOrderId) {
            this.wmOrderId = wmOrderId;
            return this;
        }

        public CommonBusinessInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public CommonBusinessInfoBuilder withTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public CommonBusinessInfoBuilder withPreviousTraceId(String previousTraceId) {
            this.previousTraceId = previousTraceId;
            return this;
        }

        public CommonBusinessInfoBuilder withNextTraceId(String nextTraceId) {
            this.nextTraceId = nextTraceId;
            return this;
        }

        public CommonBusinessInfoBuilder withSeqId(String seqId) {
            this.seqId = seqId;
            return this;
        }

        public CommonBusinessInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public CommonBusinessInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public CommonBusinessInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public CommonBusinessInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public CommonBusinessInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public CommonBusinessInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * @deprecated 已弃用, 改为用{@link ReportType}, 或走{@link #withReportType(int)}
         */
        @Deprecated
        public CommonBusinessInfoBuilder withMonitorType(int monitorType) {
            this.monitorType = monitorType;
            return this;
        }

        public CommonBusinessInfoBuilder withNetType(String netType) {
            this.netType = netType;
            return this;
        }

        public CommonBusinessInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * 此方法会返回埋点类型的CommonBusinessInfo, 如果需要返回指定的ReportType见{@link #buildWithReportType()}
         */
        public CommonBusinessInfo build() {
            // The constructor may capture a runtime sample before any builder value is applied.
            CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
            commonBusinessInfo.setModuleType(moduleType);
            commonBusinessInfo.setReportType(reportType);
            commonBusinessInfo.setOrderId(orderId);
            commonBusinessInfo.setWmOrderId(wmOrderId);
            commonBusinessInfo.setNetType(netType);
            commonBusinessInfo.setBusinessId(businessId);
            commonBusinessInfo.setTraceId(traceId);
            commonBusinessInfo.setPreviousTraceId(previousTraceId);
            commonBusinessInfo.setNextTraceId(nextTraceId);
            commonBusinessInfo.setSeqId(seqId);
            commonBusinessInfo.setAction(action);
            commonBusinessInfo.setEventTime(eventTime);
            commonBusinessInfo.setCostTime(costTime);
            commonBusinessInfo.setResult(result);
            // A null or empty errMsg is skipped by the setter and the field stays null; long
            // messages are truncated to 4096 characters.
            commonBusinessInfo.setErrMsg(errMsg);
            commonBusinessInfo.setDesc(desc);
            // The builder's map is installed by reference; it is null when withContext was never
            // called.
            commonBusinessInfo.setContext(context);
            // Forces the event type and discards the withReportType value applied just above;
            // buildWithReportType applies it again.
            commonBusinessInfo.setReportType(ReportType.TYPE_EVENT);
            return commonBusinessInfo;
        }

        /**
         * 生成带有{@link #withReportType(int)}所设ReportType的CommonBusinessInfo.
         */
        public CommonBusinessInfo buildWithReportType() {
            // Reuses build, including its forced event type, then applies the stored type again;
            // for example, withReportType(TYPE_METRICS) yields report_type 0 and metrics
            // validation.
            CommonBusinessInfo commonBusinessInfo = build();
            commonBusinessInfo.setReportType(reportType);
            return commonBusinessInfo;
        }
    }
}
