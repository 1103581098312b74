/*
 * Message payload naming a store, a task and an action code.
 */
package com.sankuai.sjst.rms.ls.odc.to;

import lombok.Data;

@Data
public class MnsMsgData {

    /**
     * 门店id
     */
    private int poiId;

    /**
     * 任务id
     */
    private long taskId;

    private int action;
}
