/*
 * Writes operation-tracking records as JSON through a log4j channel that XmdLogUtil builds for one
 * topic. traceOperation logs an entry record and makes sure an operation_id sits in the Tracer
 * context. uploadOperationLog reads that id back and logs a formatted message tagged with it. It
 * returns false and logs nothing when no id is present, so an entry trace, or anything else that
 * sets operation_id, must run first in the same trace context. Tenant fields left null in
 * TenantInfo are filled from Tracer context entries.
 */
package com.sankuai.rmsoperation.log.utils;

import com.google.common.collect.Maps;
import com.meituan.inf.xmdlog.XMDLogFormat;
import com.meituan.mtrace.Tracer;
import com.sankuai.rmsoperation.log.context.CustomOperationEntryLogContext;
import com.sankuai.rmsoperation.log.context.CustomOperationLogContext;
import com.sankuai.rmsoperation.log.context.TenantInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * operation_track
 *
 */
public final class OperationTrackUtil {

    /**
     * topic
     */
    private static final String OPERATION_LOG_XMD_TOPIC = "rms_operation_xmdlog_channel";

    /**
     * log
     */
    private static final Logger log = LoggerFactory.getLogger(OperationTrackUtil.class);

    /**
     * xmd Logger
     */
    private static final Logger LOGGER_XMD = XmdLogUtil.genLogger(OPERATION_LOG_XMD_TOPIC, OperationTrackUtil.class);

    /**
     * 私有化构造函数
     * @throws InstantiationException 初始化异常
     */
    private OperationTrackUtil() throws InstantiationException {
        // Throws even on reflective construction, so the class is used only through its static
        // methods.
        throw new InstantiationException("禁止创建OperationTrackUtil类的实例");
    }

    /**
     * 入口日志
     */
    public static void traceOperation(String path) {
        // Passes a freshly built TenantInfo; whichever fields it leaves null are taken from the
        // Tracer context below.
        traceOperation(new TenantInfo(), path, false);
    }

    /**
     * 入口日志
     * @param tenantInfo 租户信息
     * @param path 页面地址
     */
    public static void traceOperation(TenantInfo tenantInfo, String path) {
        traceOperation(tenantInfo, path, false);
    }

    /**
     * 入口日志
     * @param tenantInfo 租户信息
     * @param path 页面
     * @param forceCreateOperationId 是否强制创建operationId
     */
    public static void traceOperation(TenantInfo tenantInfo, String path, boolean forceCreateOperationId) {
        // operation_id
        String operationId;
        // Unforced, a non-blank operation_id already in the context is reused, so every record in
        // that trace shares it; a blank or missing one is created and stored back.
        if (!forceCreateOperationId) {
            operationId = Tracer.getContext("operation_id");
            if (StringUtils.isBlank(operationId)) {
                // The id is a random UUID string, then "-", then the current epoch milliseconds.
                operationId = UUID.randomUUID() + "-" + System.currentTimeMillis();
                Tracer.putContext("operation_id", operationId);
            }
        } else {
            // Forcing always overwrites the context id, so later uploadOperationLog calls in this
            // context attach to the new operation.
            operationId = UUID.randomUUID() + "-" + System.currentTimeMillis();
            Tracer.putContext("operation_id", operationId);
        }

        // builder
        CustomOperationEntryLogContext.CustomOperationEntryLogContextBuilder builder = CustomOperationEntryLogContext.builder();
        // logTimestamp
        String logTimestamp = Long.toString(System.currentTimeMillis());
        builder.logTimestamp(logTimestamp);
        // operationid
        builder.operationId(operationId);
        // path
        builder.path(path);
        // tenantInfo
        Integer businessLine = tenantInfo.getBizLine();
        // Each tenant field prefers the TenantInfo value as a decimal string and falls back to the
        // Tracer entry, which may itself be null; e.g. poiId 42 gives "42", while a null poiId
        // with context poiId "7" gives "7". Business line is read from the key "businessLine".
        String businessLineStr = businessLine == null ? Tracer.getContext("businessLine") : Integer.toString(businessLine);
        Integer tenantId = tenantInfo.getTenantId();
        String tenantIdStr = tenantId == null ? Tracer.getContext("tenantId") : Integer.toString(tenantId);
        Integer poiId = tenantInfo.getPoiId();
        String poiIdStr = poiId == null ? Tracer.getContext("poiId") : Integer.toString(poiId);
        Integer orgId = tenantInfo.getOrgId();
        String orgIdStr = orgId == null ? Tracer.getContext("orgId") : Integer.toString(orgId);
        Integer orgType = tenantInfo.getOrgType();
        String orgTypeStr = orgType == null ? Tracer.getContext("orgType") : Integer.toString(orgType);
        Integer accId = tenantInfo.getAccId();
        String accIdStr = accId == null ? Tracer.getContext("accId") : Integer.toString(accId);
        Integer appCode = tenantInfo.getAppCode();
        String appCodeStr = appCode == null ? Tracer.getContext("appCode") : Integer.toString(appCode);
        builder.bizLine(businessLineStr)
            .tenantId(tenantIdStr)
            .poiId(poiIdStr)
            .orgId(orgIdStr)
            .orgType(orgTypeStr)
            .accId(accIdStr)
            .appCode(appCodeStr);
        CustomOperationEntryLogContext context = builder.build();
        // The same JSON is both the XMD JSON body and the message text of the entry record.
        String log2Json = GsonUtil.toString(context);
        XMDLogFormat xmdLogFormat = XMDLogFormat.build().putJson(log2Json);
        Map<String, String> tags = Maps.newHashMapWithExpectedSize(3);
        // The timestamp tag is the same string stored in the context, so tag and body agree.
        tags.put("logTimestamp", logTimestamp);
        tags.put("logSourceId", Integer.toString(context.getLogSourceId()));
        tags.put("logSourceName", context.getLogSourceName());
        tags.put("operation_id", operationId);
        // Logged at INFO because genLogger configures this logger at INFO, so lower levels would
        // be dropped.
        LOGGER_XMD.info("{}", xmdLogFormat.putTags(tags).message(log2Json));

    }

    /**
     * operation日志
     * @param messagePattern 日志消息格式的表达
     * @param params 日志格式占位符参数
     */
    public static boolean uploadOperationLog(String messagePattern, LinkedHashMap<String, Object> params) {
        // operationid
        String operationId = Tracer.getContext("operation_id");
        // No id means no entry record was traced in this context, so nothing is written.
        if (StringUtils.isBlank(operationId)) {
            return false;
        }

        CustomOperationLogContext.CustomOperationLogContextBuilder builder = CustomOperationLogContext.builder();
        // logTimestamp
        String logTimestamp = Long.toString(System.currentTimeMillis());
        builder.logTimestamp(logTimestamp);
        // operationid
        builder.operationId(operationId);
        // params
        builder.params(params);
        CustomOperationLogContext context = builder.build();
        String log2Json = GsonUtil.toString(context);
        // xmd
        XMDLogFormat xmdLogFormat = XMDLogFormat.build().putJson(log2Json);
        Map<String, String> tags = Maps.newHashMapWithExpectedSize(16);
        tags.put("logTimestamp", logTimestamp);
        tags.put("logSourceId", Integer.toString(context.getLogSourceId()));
        tags.put("logSourceName", context.getLogSourceName());
        tags.put("operation_id", operationId);

        // 格式化输出
        ParameterizedMessage parameterizedMessage = new ParameterizedMessage(messagePattern, params.values()
            .toArray(new Object[0]), null);
        // ParameterizedMessage fills each "{}" with the params values in insertion order, which is
        // why a LinkedHashMap is taken; e.g. pattern "{} changed {}" with {user:"a",
        // field:"price"} gives "a changed price". params must be non-null.
        String formattedMessage = parameterizedMessage.getFormattedMessage();
        // Unlike the entry record, the message is the formatted text, while the JSON body keeps
        // the raw params.
        LOGGER_XMD.info("{}", xmdLogFormat.putTags(tags).message(formattedMessage));

        // True only means the record was handed to the non-blocking async logger, not that it was
        // delivered.
        return true;

    }
}
