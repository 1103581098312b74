/*
 * A synchronous user-flow step that only logs and changes no state. When run, it writes the flow's
 * user context and the flow's id at info level.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.SyncModule;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsUserFlow;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 测试类
 *
 */
@BeanMap
@Singleton
public class LsUserActionTestLoginFinished extends SyncModule<LsUserFlow> {
    private static final Logger log = LoggerFactory.getLogger(LsUserActionTestLoginFinished.class);

    @Inject
    public LsUserActionTestLoginFinished() {

    }

    @Override
    public void execute(ModuleRef<LsUserFlow> context) {
        // Both values come from the same component, so each log line ties a user to the flow
        // instance that reached this step.
        log.info("LsUserActionTestLoginFinished测试执行 user:{},id:{}", context.getComponent().getUserContext(), context.getComponent().id());
    }

}
