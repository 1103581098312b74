package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * 订单操作日志详情
 *
 */
@Data
public class OrderOperatorLogItemVO {

    /**
     * 操作时间
     */
    private long time;

    /**
     * 操作人名称
     */
    private String operatorName;


    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作的设备名称
     */
    private String equipmentName;

    /**
     * 操作日志
     */
    private String log;
}
