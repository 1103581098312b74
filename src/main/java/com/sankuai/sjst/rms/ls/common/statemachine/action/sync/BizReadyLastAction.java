/*
 * Raises the "LsBizReady" condition on the singleton LsStateMachine and logs the start and end of
 * the step. It also logs whether the flow carries a servlet context event, but it never reads that
 * event, so it behaves the same whether the event is null or not.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.SyncModule;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsFlow;
import com.sankuai.sjst.rms.ls.common.statemachine.machine.LsStateMachine;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@BeanMap
public class BizReadyLastAction extends SyncModule<LsFlow> {

    private static final Logger log = LoggerFactory.getLogger(BizReadyLastAction.class);

    @Inject
    public BizReadyLastAction() {
    }

    @Override
    public void execute(ModuleRef<LsFlow> moduleRef) {
        log.info("[state machine for test] action开始执行, name:BizReadyLastAction, id:{}", LsStateMachine.getInstance().getId());
        log.info("BizReadyLastAction flow:{}, servletContextEvent isNull:{}", moduleRef.getComponent(),
                moduleRef.getComponent().getServletContextEvent() == null);
        // This uses the same singleton and condition mechanism that AbsLsSyncListenerAction uses
        // to report "LsBizReadyFail".
        LsStateMachine.getInstance().metCondition("LsBizReady");
        log.info("[state machine for test] action执行结束, name:BizReadyLastAction, id:{}", LsStateMachine.getInstance().getId());
    }

}
