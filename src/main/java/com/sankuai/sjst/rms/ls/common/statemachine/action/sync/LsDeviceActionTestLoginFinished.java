/*
 * A device-flow step that only logs the flow's user context and id when executed. It changes no
 * state, raises no condition and posts no event, so removing it from a flow affects only the logs.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.SyncModule;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsDeviceFlow;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@BeanMap
public class LsDeviceActionTestLoginFinished extends SyncModule<LsDeviceFlow> {

    private static final Logger log = LoggerFactory.getLogger(LsDeviceActionTestLoginFinished.class);

    @Inject
    public LsDeviceActionTestLoginFinished() {
    }


    @Override
    public void execute(ModuleRef<LsDeviceFlow> moduleRef) {
        // Calls getComponent twice, once for the user context and once for the id; both read the
        // same flow object.
        log.info("LsDeviceActionTestLoginFinished测试执行 user:{},id:{}",moduleRef.getComponent().getUserContext(),moduleRef.getComponent().id());
    }

}
