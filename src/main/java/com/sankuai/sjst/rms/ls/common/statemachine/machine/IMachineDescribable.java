/*
 * Contract for state machines that report their current state as a MachineDesc.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.machine;

public interface IMachineDescribable {

    /**
     * 描述动态状态机
     *
     * @return MachineDesc
     */
    MachineDesc getMachineDesc();

}
