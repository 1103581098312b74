/*
 * Periodically tries to bring up the pike iot tunnel. Each run initialises the tunnel with a
 * request handler, then connects only when the delayed login data (merchant number, token and
 * device id) is present. An atomic flag keeps runs from overlapping, and every failure is logged
 * rather than thrown, so the next poll can retry.
 */
package com.sankuai.sjst.rms.ls.common.pikeiot;

import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs every 30 seconds and needs network access.
 */
@PollingTask(dataSync = false, needNetwork = true, period = 30 * 1000, priority = 30, module = "Common")
@Singleton
public class PikeIotCheckTask extends AbstractPollingTask {

    private static final Logger log = LoggerFactory.getLogger(PikeIotCheckTask.class);

    @Inject
    public PikeIotCheckTask(){

    }

    /**
     * Set while a run is in progress; compareAndSet lets only one caller through at a time.
     */
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    @Override
    public void doAction() {
        if (!isRunning.compareAndSet(false, true)) {
            log.warn("[pike iot] is connecting，skip new connect");
            return;
        }
        log.info("[pike iot] polling task try connect");
        try {
            // Init failures are logged, and the run still goes on to the connect step.
            try {
                PikeIotTunnel.init(new PikeIotRequestHandlerImpl());
            } catch (Throwable e) {
                log.error("[pike iot] init fail", e);
            }
            // A blank merchant number or token, or a device id of 0, means there is no login data
            // yet, so the run ends without connecting.
            if (StringUtils.isBlank(MasterPosContext.getDelayedMerchantNo()) ||
                    StringUtils.isBlank(MasterPosContext.getDelayedToken()) ||
                    MasterPosContext.getDelayedDeviceId() == 0) {
                log.warn("[pike iot] not first login ignore");
                return;
            }
            PikeIotTunnel.connect(MasterPosContext.getDelayedMerchantNo(),
                    MasterPosContext.getDelayedToken(),
                    MasterPosContext.getDelayedDeviceId(),
                    HostContext.getPlatformType().equals(PlatformType.ANDROID) ? 41 : 42,
                    PikeIotBrokerHelper.getBrokerByEnv(HostContext.getAppEnv().getEnv()));
        } catch (Throwable e) {
            log.error("[pike iot] connect fail", e);
        } finally {
            // Cleared on every exit path, including the early return, so later polls are not
            // blocked.
            isRunning.set(false);
        }
    }
}
