/*
 * A synchronous user-flow step that tears down the user's state machine. It reads the account id
 * and device id from the flow's user context and asks the LsStateMachine singleton to remove the
 * machine keyed by that pair. It then logs the user and the flow id.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.action.sync;

import com.sankuai.ng.common.statemachine.module.ModuleRef;
import com.sankuai.ng.common.statemachine.module.SyncModule;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.statemachine.LsStateMachine;
import com.sankuai.sjst.rms.ls.common.statemachine.UserStateMachineKey;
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
public class LsUserActionTestLogout extends SyncModule<LsUserFlow> {
    private static final Logger log = LoggerFactory.getLogger(LsUserActionTestLogout.class);

    @Inject
    public LsUserActionTestLogout() {

    }

    @Override
    public void execute(ModuleRef<LsUserFlow> context) {
        MasterPosContext.User userContext = context.getComponent().getUserContext();
        // If the user context is null, getAccountId throws here before anything is removed.
        LsStateMachine.getInstance().removeUserStateMachine(new UserStateMachineKey(userContext.getAccountId(), userContext.getDeviceId()));
        // The log comes after removal, so the message appears only once removeUserStateMachine has
        // returned without throwing.
        log.info("LsUserActionTestLogout测试执行, 移除用户状态机 user:{},id:{}", context.getComponent().getUserContext(), context.getComponent().id());
    }

}
