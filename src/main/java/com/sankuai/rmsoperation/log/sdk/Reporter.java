/*
 * Static entry point for operation-log reporting. init stores the delivery mode in a static field
 * shared by every caller, and reportLog reads it on each call to hand the request to either the
 * Spring-managed sync reporter or the static async one. validate holds the request rules that both
 * paths run before sending, and it also builds the log payload to check its total size.
 */
package com.sankuai.rmsoperation.log.sdk;

import com.meituan.inf.xmdlog.XMDLogFormat;
import com.sankuai.rmsoperation.log.thrift.model.req.LogOperationReq;
import com.sankuai.rmsoperation.log.thrift.model.req.TenantReq;
import com.sankuai.rmsoperation.log.thrift.model.to.ActionTO;
import com.sankuai.rmsoperation.log.thrift.model.to.OperationTO;
import com.sankuai.rmsoperation.log.utils.GsonUtil;
import com.sankuai.rmsoperation.log.utils.RmsOperationUtil;
import com.sankuai.rmsoperation.log.utils.SpringContextUtil;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * rms-operation日志上报Reporter
 *
 */
public class Reporter {

    private final static Logger log = LoggerFactory.getLogger(Reporter.class);

    /**
     * Defaults to SYNC, so reportLog takes the RPC path until init is called with another mode.
     */
    private static ReporterTypeEnum reporterTypeEnum = ReporterTypeEnum.SYNC;

    public static void init(ReporterConfig reporterConfig) {
        // A null config throws here, and a config carrying a null mode makes reportLog dispatch to
        // neither path.
        reporterTypeEnum = reporterConfig.getReporterTypeEnum();
    }

    /**
     * The result is always true, because validation and delivery failures inside either path are
     * only logged there; a caller that needs the outcome must call validate itself.
     */
    public static ReporterResult reportLog(TenantReq tenantReq, LogOperationReq req) {
        log.info("RmsOperationReporter reportLog begin, reporterTypeEnum={}, tenantReq={}, req={}", reporterTypeEnum, GsonUtil.toString(tenantReq), GsonUtil.toString(req));

        if (reporterTypeEnum == ReporterTypeEnum.SYNC) {
            SpringContextUtil.getBean(ReporterSync.class).reportLog(tenantReq, req);
        } else if (reporterTypeEnum == ReporterTypeEnum.ASYNC) {
            ReporterAsync.reportLog(tenantReq, req);
        }

        log.info("RmsOperationReporter reportLog success, tenantReq={}, req={}", GsonUtil.toString(tenantReq), GsonUtil.toString(req));

        return ReporterResult.builder().result(true).build();
    }

    public static ReporterResult validate(TenantReq tenantReq, LogOperationReq req) {
        // Starts false and returns at the first failed rule with that rule's message; the message
        // stays null only when every rule passes.
        ReporterResult result = ReporterResult.builder().result(false).build();

        if (tenantReq == null || req == null || tenantReq.getTenantId() <= 0 || (CollectionUtils.isEmpty(req.getOperationTOs()))) {
            result.setMessage("参数错误");
            return result;
        }
        // For example, 201 operation entries fail here, while 200 pass on to the per-entry checks.
        if(req.getOperationTOs().size()> 200) {
            result.setMessage("一次写入最大长度不能超过200");
            return result;
        }
        for (OperationTO operationTO : req.getOperationTOs()) {
            if(StringUtils.isEmpty(operationTO.getLocalLogId()) || operationTO.getOperatorInfoTO() == null
                    || StringUtils.isEmpty(operationTO.getOperatorInfoTO().getOperatorId())
                    || StringUtils.isEmpty(operationTO.getOperatorInfoTO().getOperatorName())
                    || operationTO.getOperationDeviceInfoTO() == null
                    || StringUtils.isEmpty(operationTO.getOperationDeviceInfoTO().getDeviceId())
                    || CollectionUtils.isEmpty(operationTO.getActionTOs())){
                result.setMessage("必填信息不能为空");
                return result;
            }
            for (ActionTO actionTO : operationTO.getActionTOs()) {
                if(StringUtils.isEmpty(actionTO.getActionData())) {
                    result.setMessage("必填信息不能为空");
                    return result;
                }
                // length() counts UTF-16 chars, so 4096 Chinese characters pass and 4097 fail.
                if(actionTO.getActionData().length() > 4096) {
                    result.setMessage("操作内容数据，最多4096个字符");
                    return result;
                }
            }
        }

        // Built with the same method the async path writes with, so the size checked is the size
        // of the serialized envelope actually logged there.
        XMDLogFormat xmdLogFormat = ReporterAsync.createXmdLogFormat(tenantReq, req);
        if(!RmsOperationUtil.validateSize(xmdLogFormat.toString())){
            result.setMessage("一次日志上报总字节大小必须<1M");
            return result;
        }

        result.setResult(true);

        return result;
    }

}
