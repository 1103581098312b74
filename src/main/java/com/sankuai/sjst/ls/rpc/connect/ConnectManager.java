package com.sankuai.sjst.ls.rpc.connect;

import com.sankuai.rmslocalserver.rpc.domain.MerchantContext;
import com.sankuai.rmslocalserver.rpc.domain.RpcData;
import com.sankuai.rmslocalserver.rpc.domain.SessionContext;
import com.sankuai.sjst.ls.rpc.connect.domain.InitParam;
import com.sankuai.sjst.ls.rpc.connect.enums.ConnectStatus;
import com.sankuai.sjst.ls.rpc.monitor.ILsRpcMonitor;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The local server's RPC connection state: init stores the merchant and the monitor
 * (INIT -> INIT_FINISH), start opens a session with a new id and reports it (-> CONNECTED), stop
 * closes it and forgets the merchant (-> INIT), so the next login initialises again. The RPC
 * messages themselves arrive over the LMQ pike channel (LmqPikeHandler); onCall records each call
 * of the open session with the monitor.
 */
public final class ConnectManager {

    private static final Logger log = LoggerFactory.getLogger(ConnectManager.class);

    private static volatile ConnectStatus status = ConnectStatus.INIT;

    private static volatile MerchantContext merchantContext;

    private static volatile ILsRpcMonitor monitor;

    private static volatile SessionContext session;

    private ConnectManager() {
    }

    public static ConnectStatus getStatus() {
        return status;
    }

    public static synchronized void init(InitParam param, ILsRpcMonitor rpcMonitor) {
        if (status != ConnectStatus.INIT) {
            return;
        }
        MerchantContext context = new MerchantContext();
        context.setTenantId(param.getTenantId());
        context.setPoiId(param.getPoiId());
        merchantContext = context;
        monitor = rpcMonitor;
        status = ConnectStatus.INIT_FINISH;
        log.info("[ls rpc] init, tenantId={}, poiId={}", param.getTenantId(), param.getPoiId());
    }

    public static synchronized void start() {
        if (status != ConnectStatus.INIT_FINISH) {
            return;
        }
        SessionContext context = new SessionContext();
        context.setSessionId(UUID.randomUUID().toString());
        context.setCreateTime(System.currentTimeMillis());
        session = context;
        status = ConnectStatus.CONNECTED;
        log.info("[ls rpc] connected, session={}", context.getSessionId());
        ILsRpcMonitor m = monitor;
        if (m != null) {
            try {
                m.report4Connect(context.getSessionId());
            } catch (Exception e) {
                log.warn("[ls rpc] report connect fail", e);
            }
        }
    }

    public static synchronized void stop() {
        if (status == ConnectStatus.INIT) {
            return;
        }
        log.info("[ls rpc] stop, session={}", session == null ? null : session.getSessionId());
        session = null;
        merchantContext = null;
        status = ConnectStatus.INIT;
    }

    /**
     * Records one RPC call handled in the open session; does nothing when no session is open.
     */
    public static void onCall(RpcData data) {
        SessionContext s;
        MerchantContext mc;
        synchronized (ConnectManager.class) {
            s = session;
            mc = merchantContext;
        }
        ILsRpcMonitor m = monitor;
        if (s == null || m == null) {
            return;
        }
        try {
            m.report4Session(s.getSessionId(), s, mc, data);
        } catch (Exception e) {
            log.warn("[ls rpc] report session fail", e);
        }
    }
}
