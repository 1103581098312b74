/*
 * Synchronous delivery as a Spring bean. After Reporter.validate passes, it sends the request
 * through the injected thrift service. On a non-zero status code or any exception, it writes the
 * same ReporterMQ JSON to the rmsOperation logger instead. Requests that fail validation are
 * logged and are neither sent nor written.
 */
package com.sankuai.rmsoperation.log.sdk;

import com.meituan.inf.xmdlog.XMDLogFormat;
import com.sankuai.rmsoperation.log.thrift.model.req.LogOperationReq;
import com.sankuai.rmsoperation.log.thrift.model.req.TenantReq;
import com.sankuai.rmsoperation.log.thrift.model.resp.LogOperationResp;
import com.sankuai.rmsoperation.log.thrift.service.OperationLogThriftService;
import com.sankuai.rmsoperation.log.utils.GsonUtil;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 同步日志上报
 *
 */
@Service
public class ReporterSync {

    private final static Logger log = LoggerFactory.getLogger(ReporterSync.class);

    /**
     * Looked up by name, so it is a different logger from the async path's topic logger and from
     * this class's own log.
     */
    private final static Logger rmsOperationLogger = LoggerFactory.getLogger("rmsOperation");

    @Resource
    private OperationLogThriftService operationLogThriftService;


    public void reportLog(TenantReq tenantReq, LogOperationReq req) {
        ReporterResult result = Reporter.validate(tenantReq, req);
        if (!result.getResult()) {
            log.error("RmsOperationReporterSync reportLog validate error, tenantReq={}, req={}", GsonUtil.toString(tenantReq), GsonUtil.toString(req));
            return;
        }

        try {
            // A null response throws inside the try, so it is caught below and also falls back.
            LogOperationResp resp = operationLogThriftService.log(tenantReq, req);
            if (resp.getStatus().getCode() != 0) {
                log.warn("RmsOperationReporter reportLog rpc error, reducing to xmd_log channel, status.code={}", resp.getStatus().getCode());
                reduce(tenantReq, req);
            }
        } catch (Exception e) {
            log.warn("RmsOperationReporter reportLog rpc error, reducing to xmd_log channel", e);
            reduce(tenantReq, req);
        }
    }

    /**
     * Builds the same envelope shape as ReporterAsync.createXmdLogFormat.
     */
    private void reduce(TenantReq tenantReq, LogOperationReq req) {
        ReporterMQ reporterMQ = ReporterMQ.builder().tenantReq(tenantReq).req(req).build();
        XMDLogFormat xmdLogFormat = new XMDLogFormat();
        rmsOperationLogger.info("{}", xmdLogFormat.putJson(GsonUtil.toString(reporterMQ)));
    }

}
