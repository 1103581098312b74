/*
 * Holds one refund record of an order for display: operator, refund order id and number, amount,
 * status and type codes, timestamps, and nested lists of refunded goods and per-payment refund
 * details (RefundOrderPayVO).
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString; applyTime and backTime are boxed and
 * may be null, while refundPrice, status and refundType read as 0 when unset.
 */
@Data
@ToString
public class OrderRefundItemVO {

    /**
     * 操作人姓名
     */
    private String operatorName;

    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 退单ID
     */
    private String refundOrderId;

    /**
     * 退单编号
     */
    private String refundOrderNo;

    /**
     * 退款金额
     */
    private long refundPrice;

    /**
     * 状态 0：待处理，1:已退单
     */
    private int status;

    /**
     * 理由
     */
    private String reason;

    /**
     * 退台方式
     */
    private String refundMethod;

    /**
     * 申请时间
     */
    private Long applyTime;

    /**
     * 退回时间
     */
    private Long backTime;

    /**
     * 错菜单单编号
     */
    private String no;

    /**
     * 1-退台、2-退菜、3-改菜
     */
    private int refundType;

    /**
     * 错菜退货冲正仅退台退单支持
     */
    private List<GoodsVO> refundGoods;

    /**
     * 交班备注
     */
    private String shiftComment;

    /**
     * 支付方式信息
     */
    private List<RefundOrderPayVO> refundPays;
}
