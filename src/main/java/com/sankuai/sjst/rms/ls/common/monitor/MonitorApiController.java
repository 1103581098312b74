package com.sankuai.sjst.rms.ls.common.monitor;

import com.sankuai.rmslocalserver.lsvirtual.req.MonitorReportReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;
import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.statemachine.StateMachineUtil;
import com.sankuai.sjst.rms.ls.common.xm.XmDisconnectMsgHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Work behind the monitor servlets. The fields are filled by MonitorApiController_MembersInjector,
 * so they stay non-private.
 */
@Singleton
public class MonitorApiController {

    private static final Logger log = LoggerFactory.getLogger(MonitorApiController.class);

    @Inject
    CloudApi cloudApi;

    @Inject
    IEventService eventService;

    @Inject
    LoginServiceImpl offlineAccountService;

    @Inject
    StateMachineUtil stateMachineUtil;

    @Inject
    XmDisconnectMsgHandler msgHandler;

    @Inject
    MultiXmClient xmClient;

    @Inject
    public MonitorApiController() {
    }

    /**
     * 签名有效性检测: sends one signed JSON request (an empty monitor report) to the cloud. A
     * rejected signature comes back as a failing code, which ApiCall.get() logs with the request
     * and throws as CloudBusinessException; an unreachable cloud throws CloudTimeoutException.
     */
    public void testSign() throws CloudTimeoutException, CloudBusinessException {
        Boolean accepted = cloudApi.reportMonitorData(new MonitorReportReq()).get();
        log.info("sign check passed, accepted={}", accepted);
    }
}
