package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Builder;
import lombok.Data;

/**
 * 云端轮询-任务处理接单
 */
@Data
@Builder
public class AcceptOrderReq {

    /**
     * 任务ID
     */
    private Long taskId;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 状态原因
     */
    private String statusReason;

    /**
     * pos侧单据信息
     */
    private AcceptOrderPosInfo posInfo;

    /**
     * 接单方式
     */
    private Integer acceptMode;
}
