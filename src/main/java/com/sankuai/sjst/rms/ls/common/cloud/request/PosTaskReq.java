/*
 * Holds a sub-task id and its outcome; the constructor sets only the id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * 拉取线上子任务
 */
@Data
public class PosTaskReq {
    int subTaskId;
    boolean status;
    int errCode;
    String message;

    public PosTaskReq(int subTaskId) {
        this.subTaskId = subTaskId;
    }
}
