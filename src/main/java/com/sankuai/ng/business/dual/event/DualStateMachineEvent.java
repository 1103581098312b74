/*
 * Bus event naming which DUALPROCESSORENUM display state the secondary screen should switch to.
 * The state is fixed in the constructor, has no setter, and is null if null is passed.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.business.dual.enums.DUALPROCESSORENUM;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 类描述：状态机事件
 */
public class DualStateMachineEvent implements BusEvent {

    private DUALPROCESSORENUM processorEnum;

    public DualStateMachineEvent(DUALPROCESSORENUM processorEnum) {
        this.processorEnum = processorEnum;
    }

    public DUALPROCESSORENUM getProcessorEnum() {
        return processorEnum;
    }

    @Override
    public String toString() {
        return "DualStateMachineEvent{" +
                "dualProcessorEnum=" + processorEnum +
                '}';
    }
}
