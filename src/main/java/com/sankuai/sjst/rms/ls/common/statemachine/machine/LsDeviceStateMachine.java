/*
 * Wraps one device's flow inside the shared state machine engine. The constructor builds a
 * per-instance flow id from the key and the shared counter in LsStateMachine, then fetches that
 * flow from the static provider. Condition calls are forwarded with this flow id, and
 * getMachineDesc reports status, last status and helper-built params, falling back to empty values
 * when no flow was obtained.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.machine;

import com.sankuai.ng.common.statemachine.StateMachine;
import com.sankuai.ng.common.statemachine.hook.BeanProvider;
import com.sankuai.ng.common.statemachine.impl.DefaultFlowProvider;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.FlowDescribeHelper;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsDeviceFlow;
import com.sankuai.sjst.rms.ls.common.statemachine.flow.LsDeviceFlowAccessor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 设备登录状态机
 * 状态机id会变
 */
public class LsDeviceStateMachine extends StateMachine<LsDeviceFlow> implements IMachineDescribable {

    private static final Logger log = LoggerFactory.getLogger(LsDeviceStateMachine.class);

    /**
     * 设备流程提供者
     */
    public static DefaultFlowProvider<LsDeviceFlow> lsUserDeviceFlowMemoryFlowProvider = new DefaultFlowProvider<>(new LsDeviceFlowAccessor());

    private DeviceStateMachineKey dKey;

    private LsDeviceFlow lsDeviceFlow;

    public LsDeviceFlow getLsDeviceFlow() {
        return lsDeviceFlow;
    }

    public LsDeviceStateMachine(ExecutorService executorService, BeanProvider beanProvider, DeviceStateMachineKey dKey) {
        super(executorService, lsUserDeviceFlowMemoryFlowProvider, beanProvider);
        this.dKey = dKey;
        // Runs after super so the provider has already been handed to the base class; the key
        // field is kept but the flow is looked up only by the generated id.
        this.lsDeviceFlow = lsUserDeviceFlowMemoryFlowProvider.getFlow(createId(dKey));
    }

    private String createId(DeviceStateMachineKey key) {
        // Example: deviceId "pos1", type 2, counter at 5 gives "pos1-2-5" and moves the counter to
        // 6, so two machines for the same key still get different flow ids.
        return key.getDeviceId() + "-" + key.getDeviceType() + "-" + LsStateMachine.MACHINE_INSTANCE_COUNTER.getAndIncrement();
    }

    public String getId() {
        // An empty string stands in when no flow exists, so metCondition then targets id "".
        return getLsDeviceFlow() == null ? "" : getLsDeviceFlow().getId();
    }

    public void metCondition(String conditionId) {
        super.metCondition(getId(), conditionId);
    }


    @Override
    public MachineDesc getMachineDesc() {
        // Status and last status become null when the flow is missing; params are then an empty
        // map.
        return new MachineDesc(getId(), getLsDeviceFlow() == null ? null : getLsDeviceFlow().status())
            .setLastStatus(getLsDeviceFlow() == null ? null : getLsDeviceFlow().getLastStatus())
            .setParams(buildParams());
    }

    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        if (getLsDeviceFlow() == null) {
            return params;
        }
        params.putAll(FlowDescribeHelper.buildParams(getLsDeviceFlow()));
        return params;
    }
}
