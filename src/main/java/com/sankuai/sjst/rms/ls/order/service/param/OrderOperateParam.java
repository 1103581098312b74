package com.sankuai.sjst.rms.ls.order.service.param;

import lombok.Data;

/**
 * @Description 订单操作param参数
 */
@Data
public class OrderOperateParam extends BasePram {
    /**
     * @Description 订单Id
     */
    private String orderId;
    /**
     * @Description 操作原因
     */
    private String reason;
    /**
     * @Description 操作Id
     */
    private int operateId;

    /**
     * @Description 订单版本号
     */
    private Integer orderVersion;
}
