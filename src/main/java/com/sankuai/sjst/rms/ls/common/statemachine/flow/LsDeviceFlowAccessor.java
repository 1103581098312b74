/*
 * Delegate for device flows: it creates a flow tagged with its id and forwards transitions to it.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.flow;

import com.sankuai.ng.common.statemachine.impl.FlowDelegate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 设备维度的流程访问入口
 */
public class LsDeviceFlowAccessor implements FlowDelegate<LsDeviceFlow> {

    private static final Logger log = LoggerFactory.getLogger(LsDeviceFlowAccessor.class);

    @Override
    public LsDeviceFlow newOne(String id) {
        // Each call builds a new flow that starts at "INIT" with an empty history, and logs its
        // id.
        LsDeviceFlow flow = new LsDeviceFlow();
        flow.setId(id);
        log.info("[state machine]LsDeviceFlowAccessor newOne:{}", id);
        return flow;
    }

    @Override
    public void changeStatus(LsDeviceFlow flow, String fromStatus, String toStatus) {
        // A null flow is logged at error level and the transition is dropped, with no exception
        // thrown.
        if (flow == null) {
            log.error("[state machine]LsDeviceFlowAccessor changeStatus but flow is null, from:{}, to:{}", fromStatus, toStatus);
            return;
        }
        log.info("[state machine]LsDeviceFlowAccessor changeStatus, from:{},to:{}, flow:{}", fromStatus, toStatus, flow.getId());
        // The flow itself does the locked status change and records the history.
        flow.changeStatus(fromStatus, toStatus);
    }
}
