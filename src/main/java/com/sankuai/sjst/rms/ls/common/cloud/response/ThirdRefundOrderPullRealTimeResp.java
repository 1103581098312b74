package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 三方拉起退款单列表实时返回值
 *
 */
@Data
public class ThirdRefundOrderPullRealTimeResp {

    /**
     * 接口状态
     */
    private Status status;

    /**
     * 退款单列表
     */
    private String refundOrders;

    /**
     * 服务器时间
     */
    private Long time;
}
