/*
 * Delegate for user flows: it creates a flow tagged with its id and forwards transitions to it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.flow;

import com.sankuai.ng.common.statemachine.impl.FlowDelegate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 用户维度的流程访问入口
 */
public class LsUserFlowAccessor implements FlowDelegate<LsUserFlow> {

    private static final Logger log = LoggerFactory.getLogger(LsUserFlowAccessor.class);

    @Override
    public LsUserFlow newOne(String id) {
        // Each call builds a new flow that starts at "INIT" with an empty history, and logs its
        // id.
        LsUserFlow flow = new LsUserFlow();
        flow.setId(id);
        log.info("[state machine]LsUserFlowAccessor newOne:{}", id);
        return flow;
    }

    @Override
    public void changeStatus(LsUserFlow flow, String fromStatus, String toStatus) {
        // A null flow is logged at error level and the transition is dropped, with no exception
        // thrown.
        if (flow == null) {
            log.error("[state machine]LsUserFlowAccessor changeStatus but flow is null, from:{}, to:{}", fromStatus, toStatus);
            return;
        }
        log.info("[state machine]LsUserFlowAccessor changeStatus, from:{},to:{}, flow:{}", fromStatus, toStatus, flow.getId());
        // The flow itself does the locked status change and records the history.
        flow.changeStatus(fromStatus, toStatus);
    }
}
