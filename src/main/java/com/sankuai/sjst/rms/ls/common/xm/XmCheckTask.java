/*
 * Runs on each polling tick while the master POS is logged in. When the network is online, it
 * either opens the client through XmListener or, if the client is already open, reconnects and
 * resizes it.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import com.sankuai.sjst.local.server.annotation.PollingTask;
import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.local.server.xm.Status;
import com.sankuai.sjst.ls.sync.AbstractPollingTask;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.listener.XmListener;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@PollingTask(priority = 20, dataSync = false, module = "Common", needNetwork = true)
public class XmCheckTask extends AbstractPollingTask {

    private static final Logger log = LoggerFactory.getLogger(XmCheckTask.class);

    @Inject
    MultiXmClient xmClient;

    @Inject
    XmListener xmListener;

    @Inject
    public XmCheckTask() {
    }

    @Override
    public void doAction() {
        // Offline ticks do nothing, so no open or reconnect is tried without a network.
        if(NetUtil.isOnline()){
            // Any status other than OPENED goes through openXm(false); only an open client is
            // reconnected and resized with true.
            if (Status.OPENED != xmClient.getStatus()) {
                xmListener.openXm(false);
            } else {
                xmClient.reconnect();
                xmClient.resize(true);
            }
        }
    }

    @Override
    public boolean isPolling() {
        // Polling stays active only while MasterPosContext reports a login.
        return MasterPosContext.isLogin();
    }

}
