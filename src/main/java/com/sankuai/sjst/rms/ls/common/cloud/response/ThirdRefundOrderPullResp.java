package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 三方拉起退款单列表返回值
 *
 */
@Data
public class ThirdRefundOrderPullResp {

    /**
     * 接口状态
     */
    private Status status;

    /**
     * 退款单列表
     */
    private String refundOrders;

    /**
     * 下一条要拉起的三方订单号
     */
    private String nextOffsetOrderId;

    /**
     * 分页大小
     */
    private Integer limit;
}
