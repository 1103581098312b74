/*
 * Groups an order's refund count, refund status and refund item list; Lombok @Data supplies
 * accessors, equals and toString.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.Data;

@Data
public class DrawBackInfoVO {

    /**
     * 退单数
     */
    private int count;

    /**
     * 退单状态
     */
    private int refundStatus;

    /**
     * 退单详情
     */
    private List<OrderRefundItemVO> orderRefundItemVOS;


}
