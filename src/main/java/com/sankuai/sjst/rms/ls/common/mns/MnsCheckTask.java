/*
 * Polling task, declared to run every 60000 ms in the Common module, that keeps MNS message
 * handling in step with login: a non-empty token starts MNS when it is not already started, and an
 * empty token suspends it while it is started.
 */
package com.sankuai.sjst.rms.ls.common.mns;

import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.local.server.mns.MnsManager;
import com.sankuai.sjst.local.server.mns.PushStatus;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.listener.MnsContextListener;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * Mns账号检测任务
 */
@Singleton
@Slf4j
@PollingTask(module = "Common", period = 60000, priority = 30, dataSync = false)
public class MnsCheckTask extends AbstractPollingTask {

    @Inject
    public MnsCheckTask() {
    }

    public void doAction() {
        if (!StringUtils.isEmpty(MasterPosContext.getToken())) {
            // Comparing against STARTED means any other status, not only a stopped one, triggers a
            // start attempt on every poll.
            if (!MnsManager.pushStatus.equals(PushStatus.STARTED)) {
                MnsContextListener.startMns();
            }
        } else {
            if (MnsManager.pushStatus.equals(PushStatus.STARTED)) {
                log.info("[MNS-HandleMessage]检测当前收银未登录，关闭mns消息处理功能.");
                MnsContextListener.suspendMns();
            }
        }
    }
}
