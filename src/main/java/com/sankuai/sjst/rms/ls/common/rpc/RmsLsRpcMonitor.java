/*
 * Reports local RPC events to RmsMonitorManager as immediate business records. Both records use
 * module type LS_RPC and result 0. Session reports carry the session context id as business id and
 * the RPC module and method as context. Connect reports use the current day as business id.
 */
package com.sankuai.sjst.rms.ls.common.rpc;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.rmslocalserver.rpc.domain.MerchantContext;
import com.sankuai.rmslocalserver.rpc.domain.RpcData;
import com.sankuai.rmslocalserver.rpc.domain.SessionContext;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.ls.rpc.monitor.ILsRpcMonitor;
import com.sankuai.sjst.rms.ls.common.monitor.tracer.TracerType;

import java.util.Date;
import java.util.HashMap;

public class RmsLsRpcMonitor implements ILsRpcMonitor {

    @Override
    public void report4Session(String sessionId, SessionContext sessionContext, MerchantContext userContext, RpcData data) {
        // sessionContext and data are dereferenced without checks, so a null for either throws
        // NullPointerException and nothing is reported.
        RmsMonitorManager.getInstance().reportImmediately(
            CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(TracerType.LS_RPC.getCode())
                .withBusinessId(sessionContext.getSessionId())
                .withAction(sessionId)
                .withEventTime(DateUtils.getTime())
                .withResult(0)
                .withContext(new HashMap<String, Object>() {
                    {
                        // The map is an anonymous HashMap subclass filled in its instance
                        // initializer; it captures data from the enclosing call.
                        put("module", data.getLsModule());
                        put("method", data.getLsMethod());
                    }
                })
                .build());
    }

    @Override
    public void report4Connect(String sessionId) {
        // The business id is the start of today formatted as an eight-digit yyyyMMdd string, so
        // all connects on one day share it.
        RmsMonitorManager.getInstance().reportImmediately(
                CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                        .withModuleType(TracerType.LS_RPC.getCode())
                        .withBusinessId(DateUtils.format("yyyyMMdd", new Date(DateUtils.getTodayStartTime())))
                        .withAction(sessionId)
                        .withEventTime(DateUtils.getTime())
                        .withResult(0)
                        .build());
    }
}
