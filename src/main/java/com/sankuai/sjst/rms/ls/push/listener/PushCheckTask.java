/*
 * Runs every 60 000 ms as a polling task and brings the two push servers back up where needed. For
 * each server it calls init when isInit is false and start when isStarted is false, handling
 * lmqPushServer first and then pushServer.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.rms.ls.push.lmq.LmqPushServer;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@PollingTask(dataSync = false, module = "Push", priority = 30, period = 60 * 1000)
@Singleton
public class PushCheckTask extends AbstractPollingTask {

    @Inject
    LmqPushServer lmqPushServer;
    @Inject
    PushServer pushServer;

    @Inject
    public PushCheckTask() {
    }

    /**
     * A server found neither initialized nor started is both initialized and started in the same
     * run.
     */
    @Override
    public void doAction() {
        if (!lmqPushServer.isInit()) {
            log.info("init lmqPush");
            lmqPushServer.init();
        }
        if (!lmqPushServer.isStarted()) {
            log.info("start lmqPush");
            lmqPushServer.start();
        }
        if (!pushServer.isInit()) {
            log.info("init push");
            pushServer.init();
        }
        if (!pushServer.isStarted()) {
            log.info("start push");
            pushServer.start();
        }
    }
}
