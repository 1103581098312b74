/*
 * Brings up the local RPC connection on each polling tick and gives up after a set number of
 * attempts. doAction checks the static retry counter against SettingUtil.getLsRcpRetryTime().
 * Below the limit it calls start(). At or above it, it stops a connection still in INIT_FINISH.
 * start() acts only when RPC is enabled, the master POS is logged in and the network is online. It
 * initialises ConnectManager from INIT, then starts it from INIT_FINISH and counts one attempt.
 * resetCurrentRetry() sets the counter back to zero so attempts can resume.
 */
package com.sankuai.sjst.rms.ls.common.rpc;

import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.ls.rpc.connect.ConnectManager;
import com.sankuai.sjst.ls.rpc.connect.domain.InitParam;
import com.sankuai.sjst.ls.rpc.connect.enums.ConnectStatus;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rpc连接轮询任务
 *
 */
@Singleton
@PollingTask(module = "Common", period = 60000, priority = 30, dataSync = false, needNetwork = true)
public class LsRpcCheckTask extends AbstractPollingTask {

    private static final Logger log = LoggerFactory.getLogger(LsRpcCheckTask.class);

    /**
     * Static, so it is shared by every task instance and every direct caller of start(). It counts
     * calls to ConnectManager.start(), whether or not the connection later succeeds.
     */
    private static AtomicInteger currentRetry = new AtomicInteger(0);

    @Inject
    public LsRpcCheckTask() {
    }

    public static void resetCurrentRetry(){
        currentRetry.set(0);
    }

    /**
     * The lock on the class keeps two callers from both initialising or both starting the
     * connection at once.
     */
    public static synchronized void start() {
        if (SettingUtil.isRpcOpen()
            && currentRetry.get() < SettingUtil.getLsRcpRetryTime()
            && MasterPosContext.isLogin()
                && NetUtil.isOnline()) {
            log.info("retry start rpc, time={}", currentRetry);

            // The status is read again after init, so if init has moved it to INIT_FINISH, start
            // follows within this same call.
            if (ConnectManager.getStatus() == ConnectStatus.INIT) {
                InitParam param = new InitParam();
                param.setTenantId(NumberUtils.INTEGER_ZERO);
                param.setPoiId(MasterPosContext.getDelayedPoiId());
                ConnectManager.init(param, new RmsLsRpcMonitor());
            }
            if (ConnectManager.getStatus() == ConnectStatus.INIT_FINISH) {
                ConnectManager.start();
                // With a limit of 3, the third increment makes the counter 3, and later ticks take
                // the stop branch in doAction instead of calling start.
                currentRetry.addAndGet(1);
            }
        }
    }

    @Override
    public void doAction() {
        if (currentRetry.get() >= SettingUtil.getLsRcpRetryTime()) {
            // Only a connection in INIT_FINISH is stopped here; any other status is left as it is,
            // and the tick still returns without retrying.
            if (ConnectManager.getStatus() == ConnectStatus.INIT_FINISH) {
                log.info("[rpc connect] 兜底关闭连接");
                ConnectManager.stop();
            }
            return;
        }

        start();
    }
}
