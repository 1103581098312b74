/*
 * A synchronous user-flow step that only logs the whole flow object at info level, which SLF4J
 * renders through the flow's toString. It reads nothing else and changes no state.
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
public class LsUserActionTestLoginStart extends SyncModule<LsUserFlow> {
    private static final Logger log = LoggerFactory.getLogger(LsUserActionTestLoginStart.class);

    @Inject
    public LsUserActionTestLoginStart() {

    }

    @Override
    public void execute(ModuleRef<LsUserFlow> context) {
        log.info("LsUserActionTestLoginStart测试执行 flow:{}", context.getComponent());
    }

}
