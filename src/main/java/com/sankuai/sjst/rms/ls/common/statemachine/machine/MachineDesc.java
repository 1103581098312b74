/*
 * Plain description node for one state machine and its child machines. Lombok chain accessors make
 * setters return this, so callers can write new MachineDesc(id,
 * status).setLastStatus(..).setParams(..).
 */
package com.sankuai.sjst.rms.ls.common.statemachine.machine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 动态状态机描述
 * id:动态流程id
 * status:动态节点最终状态
 * lastStatus:动态节点上一个状态
 * params:描述的参数
 * SubMachineDescs:子动态流程
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@ToString
public class MachineDesc {

    private String id;

    private String status;

    private String lastStatus;

    private Map<String, Object> params;

    /**
     * Starts as an empty list, so callers add child descriptions directly without a null check.
     */
    private List<MachineDesc> subMachineDescs = new ArrayList<>();

    public MachineDesc(String id, String status) {
        this.id = id;
        this.status = status;
    }
}
