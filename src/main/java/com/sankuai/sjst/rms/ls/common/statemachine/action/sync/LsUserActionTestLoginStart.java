package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.ng.common.statemachine.module.g;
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
public class LsUserActionTestLoginStart extends g<LsUserFlow> {
    /**
     * Logger shared by every instance, since the class is registered as a singleton.
     */
    private static final Logger log = LoggerFactory.getLogger(LsUserActionTestLoginStart.class);

    @Inject
    public LsUserActionTestLoginStart() {

    }

    /**
     * Only logs the whole flow object through its toString; it has no other effect.
     */
    @Override
    public void execute(com.sankuai.ng.common.statemachine.module.c<LsUserFlow> context) {
        log.info("LsUserActionTestLoginStart测试执行 flow:{}", context.c());
    }

}
