/*
 * Delegate for the main flow: it creates an LsFlow tagged with its id and passes each transition
 * to the flow's locked changeStatus.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.flow;

import com.sankuai.ng.common.statemachine.impl.FlowDelegate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LsFlowAccessor implements FlowDelegate<LsFlow> {

    private static final Logger log = LoggerFactory.getLogger(LsFlowAccessor.class);

    @Override
    public LsFlow newOne(String id) {
        LsFlow flow = new LsFlow();
        flow.setId(id);
        log.info("[state machine]LsFlowAccessor newOne:{}", id);
        return flow;
    }

    @Override
    public void changeStatus(LsFlow flow, String fromStatus, String toStatus) {
        // With no flow there is nothing to update, so this logs an error and returns without
        // throwing.
        if (flow == null) {
            log.error("[state machine]LsFlowAccessor changeStatus but flow is null, from:{}, to:{}", fromStatus, toStatus);
            return;
        }
        log.info("[state machine]LsFlowAccessor changeStatus, from:{},to:{}, flow:{}", fromStatus, toStatus, flow.getId());
        // The flow sets its previous and current status and adds a history entry under its write
        // lock.
        flow.changeStatus(fromStatus, toStatus);
    }
}
