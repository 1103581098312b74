package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

/**
 * Created through the builder; status is primitive, so leaving it unset reports a failure.
 */
@Data
@Builder
public class DelTaskFeedbackReq {

    /**
     * 任务id
     */
    Integer delDataTaskId;

    /**
     * 任务处理开始时间
     */
    Long processStartTime;

    /**
     * 任务处理结束时间
     */
    Long processEndTime;

    /**
     * 处理耗时，单位毫秒
     */
    Long processDuration;

    /**
     * true - 处理成功 false - 处理失败
     */
    boolean status;

    /**
     * 错误码
     */
    String errCode;

    /**
     * 错误信息
     */
    String message;
}
