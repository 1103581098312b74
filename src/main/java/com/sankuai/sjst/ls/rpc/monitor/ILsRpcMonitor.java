package com.sankuai.sjst.ls.rpc.monitor;

import com.sankuai.rmslocalserver.rpc.domain.MerchantContext;
import com.sankuai.rmslocalserver.rpc.domain.RpcData;
import com.sankuai.rmslocalserver.rpc.domain.SessionContext;

/**
 * Told about the local server RPC connection: each connect (report4Connect) and each call handled
 * in a session (report4Session).
 */
public interface ILsRpcMonitor {

    void report4Session(String sessionId, SessionContext sessionContext, MerchantContext userContext, RpcData data);

    void report4Connect(String sessionId);
}
