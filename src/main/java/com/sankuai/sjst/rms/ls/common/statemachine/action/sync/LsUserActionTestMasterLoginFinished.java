/*
 * A synchronous user-flow step that only logs the flow's user context and id at info level. Its
 * body matches LsUserActionTestLoginFinished apart from the class name and log tag.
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
public class LsUserActionTestMasterLoginFinished extends SyncModule<LsUserFlow> {
    private static final Logger log = LoggerFactory.getLogger(LsUserActionTestMasterLoginFinished.class);

    @Inject
    public LsUserActionTestMasterLoginFinished() {

    }

    @Override
    public void execute(ModuleRef<LsUserFlow> context) {
        log.info("LsUserActionTestMasterLoginFinished测试执行 user:{},id:{}", context.getComponent().getUserContext(), context.getComponent().id());
    }

}
