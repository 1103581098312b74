/*
 * Runs a periodic background task that, once MasterPosContext reports a login, asks the injected
 * LsPikeIotSocketServer to sync its pipe. The polling framework invokes doAction on the schedule
 * given in the annotation. The socket server field must be injected before the first run.
 */
package com.sankuai.sjst.rms.ls.push.task;

import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.push.LsPikeIotSocketServer;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The period of 1200000 ms is 20 minutes between runs.
 */
@PollingTask(dataSync = false, period = 1200000,
        module = "Push", priority = 30, needNetwork = true)
@Singleton
public class PikeIotPipeSyncTask extends AbstractPollingTask {

    private static final Logger log = LoggerFactory.getLogger(PikeIotPipeSyncTask.class);

    @Inject
    LsPikeIotSocketServer pikeIotSocketServer;

    @Inject
    public PikeIotPipeSyncTask(){

    }
    @Override
    public void doAction() {
        // Before login the task returns after only an info log, so no sync is attempted.
        if (!MasterPosContext.isLogin()) {
            log.info("skip this sync pipe task, login is not init");
            return;
        }
        // Catching Throwable keeps any failure in syncPipe, including errors, from escaping
        // doAction; it is only logged here.
        try {
            pikeIotSocketServer.syncPipe();
        } catch (Throwable t) {
            log.error("[pike iot] sync pipe fail",t);
        }
    }
}
