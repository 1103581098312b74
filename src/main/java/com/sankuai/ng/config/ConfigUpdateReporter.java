/*
 * Builds config-update monitoring events and sends them through RmsMonitorManager. The four
 * package-level entry points all pass their arguments to reportOne, which sends one event keyed by
 * the message id or the trace id. reportOperations instead sends one event per operation uuid, up
 * to ten. A throwable becomes an error message and a result code: an ApiException supplies its own
 * code, and any other throwable gives -1. Any Exception raised while building or sending is logged
 * and swallowed, so reporting never breaks the caller.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.ConfigUpdateBuilder;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

/**
 * 配置更新上报
 */
public final class ConfigUpdateReporter {

    private ConfigUpdateReporter() {
    }

    static void report(String action, ConfigExtParam param) {
        reportOne(action, null, param, null);
    }

    static void reportWithDesc(String action, String desc, ConfigExtParam param) {
        reportOne(action, desc, param, null);
    }

    static void reportError(String action, ConfigExtParam param, Throwable error) {
        reportOne(action, null, param, error);
    }

    static void reportErrorWithDesc(String action, ConfigExtParam param, String desc, Throwable error) {
        reportOne(action, desc, param, error);
    }

    /**
     * 上报
     *
     * @param action 需要上报的环节
     * @param desc   描述
     * @param param  参数
     * @param error  抛出的异常
     */
    private static void reportOne(String action, String desc, ConfigExtParam param, Throwable error) {
        try {
            // Nothing is sent when action is empty, when param is null, or when param has neither
            // a msgUniqueID nor a traceId, because the event would have no business id.
            if (StringUtils.isEmpty(action) || param == null
                    || (StringUtils.isEmpty(param.msgUniqueID) && StringUtils.isEmpty(param.traceId))) {
                return;
            }
            // msgUniqueID takes priority over traceId, so when both are set the message id is
            // used. The guard above ensures that one of the branches below assigns a value.
            String businessId = "";
            if (!StringUtils.isEmpty(param.msgUniqueID)) {
                businessId = param.msgUniqueID;
            } else if (!StringUtils.isEmpty(param.traceId)) {
                businessId = param.traceId;
            }
            ConfigUpdateBuilder builder = ConfigUpdateBuilder.aConfigUpdateBuilder()
                    .withBusinessId(businessId)
                    .withCv(param.msgCv)
                    .withAction(action);
            if (!StringUtils.isEmpty(desc)) {
                builder.withDesc(desc);
            }
            // With a null error, no errMsg or result is set, so the event records only the
            // business id, the cv, the action and the optional description.
            if (error != null) {
                if (error instanceof ApiException) {
                    ApiException apiException = (ApiException) error;
                    builder.withErrMsg(apiException.getErrorMsg());
                    builder.withResult(apiException.getErrorCode());
                } else {
                    builder.withErrMsg(error.getMessage());
                    builder.withResult(-1);
                }
            }
            RmsMonitorManager.getInstance().report(builder.build());
        } catch (Exception e) {
            // Catching here keeps a failure inside the monitoring code from propagating into the
            // caller.
            LogUtils.logException("ReportHelper", e);
        }
    }

    /**
     * 上报
     *
     * @param action 需要上报的环节
     * @param desc   描述
     * @param param  参数
     * @param error  抛出的异常
     */
    public static void reportOperations(String action, String desc, ConfigExtParam param, Throwable error) {
        try {
            if (StringUtils.isEmpty(action) || param == null
                    || CollectionUtils.isEmpty(param.operationUuids)) {
                return;
            }
            // 最多发10个
            int reportNum = Math.min(10, param.operationUuids.size());
            // subList is a view backed by operationUuids, so that list must not be structurally
            // changed while the loop runs. With 25 uuids, only the first 10 are reported.
            List<String> reportOperations = param.operationUuids.subList(0, reportNum);
            for (String businessId : reportOperations) {
                // Empty uuids are skipped but still count toward the cap of ten, so fewer than ten
                // events can be sent.
                if (StringUtils.isEmpty(businessId)) {
                    continue;
                }
                ConfigUpdateBuilder builder = ConfigUpdateBuilder.aConfigUpdateBuilder()
                        .withBusinessId(businessId)
                        .withCv(param.msgCv)
                        .withAction(action);
                if (!StringUtils.isEmpty(desc)) {
                    builder.withDesc(desc);
                }
                // Uses the same error mapping as reportOne and applies it to every event in the
                // batch.
                if (error != null) {
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        builder.withErrMsg(apiException.getErrorMsg());
                        builder.withResult(apiException.getErrorCode());
                    } else {
                        builder.withErrMsg(error.getMessage());
                        builder.withResult(-1);
                    }
                }
                RmsMonitorManager.getInstance().report(builder.build());
            }
        } catch (Exception e) {
            LogUtils.logException("ReportHelper", e);
        }
    }
}
