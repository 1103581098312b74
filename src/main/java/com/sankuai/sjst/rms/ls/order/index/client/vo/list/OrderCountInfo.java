/*
 * Counts and money totals summarising an order list.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.list;

import lombok.Data;

/**
 * Lombok supplies accessors; boxed fields stay null, not zero, until set.
 */
@Data
public class OrderCountInfo {

    /**
     * 总订单量
     */
    private Integer totalCount;

    /**
     * 宾客数
     */
    private Integer customCount;

    /**
     * 订单原价
     */
    private Long originPrice;
    /**
     * 宾客实付
     */
    private Long customPay;
    /**
     * 商家实收
     */
    private Long totalPay;
    /**
     * 订单退款金额
     */
    private Long refundPrice;
}
