/*
 * Asynchronous delivery that calls no service. After Reporter.validate passes, the tenant and
 * request are wrapped in a ReporterMQ, serialized to JSON inside an XMDLogFormat and written to a
 * dedicated topic logger. If validation fails, the error is logged and the entry is dropped.
 */
package com.sankuai.rmsoperation.log.sdk;

import com.meituan.inf.xmdlog.XMDLogFormat;
import com.sankuai.rmsoperation.log.thrift.model.req.LogOperationReq;
import com.sankuai.rmsoperation.log.thrift.model.req.TenantReq;
import com.sankuai.rmsoperation.log.utils.GsonUtil;
import com.sankuai.rmsoperation.log.utils.OperationTrackUtil;
import com.sankuai.rmsoperation.log.utils.XmdLogUtilSDK;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 异步日志上报
 *
 */
public class ReporterAsync {

    private final static String OPERATION_LOG_XMD_TOPIC = "rms_operation_xmdlog_channel";

    private final static Logger log = LoggerFactory.getLogger(ReporterAsync.class);

    /**
     * Created once when the class loads and bound to the channel topic above.
     */
    private final static Logger rmsOperationLogger = XmdLogUtilSDK.genLogger(OPERATION_LOG_XMD_TOPIC, OperationTrackUtil.class);

    public static void reportLog(TenantReq tenantReq, LogOperationReq req) {
        ReporterResult result = Reporter.validate(tenantReq, req);

        if (!result.getResult()) {
            log.error("RmsOperationReporterAsync reportLog validate error, tenantReq={}, req={}", GsonUtil.toString(tenantReq), GsonUtil.toString(req));
            return;
        }

        // The payload is rebuilt here even though validate already built one, so each accepted
        // request is serialized twice.
        rmsOperationLogger.info("{}", createXmdLogFormat(tenantReq, req));
    }

    public static XMDLogFormat createXmdLogFormat(TenantReq tenantReq, LogOperationReq req) {
        ReporterMQ reporterMQ = ReporterMQ.builder().tenantReq(tenantReq).req(req).build();
        XMDLogFormat xmdLogFormat = new XMDLogFormat();
        xmdLogFormat.putJson(GsonUtil.toString(reporterMQ));

        return xmdLogFormat;
    }

}
