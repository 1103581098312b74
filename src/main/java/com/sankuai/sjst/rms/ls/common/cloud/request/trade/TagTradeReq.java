/*
 * Tags a batch of trades as settled or canceled, carrying a message id, refund entries, refund
 * flag, error reason and order type; Lombok generates accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.trade;

import java.util.List;

import lombok.Data;

/**
 * 标记交易参数
 */

@Data
public class TagTradeReq {
    /**
     * Values for tag; because tag is an Integer, it can also be null.
     */
    public static final int TAG_SETTLED = 1;
    public static final int TAG_CANCELED = 2;
    /**
     * 流程流水号列表
     */
    private List<Long> tradeNoList;

    /**
     * 标记状态
     * 1 - 结算   2 - 取消
     */
    private Integer tag;

    /**
     * 消息唯一标识
     */
    private String localId;

    /**
     * 退款单信息
     */
    private List<TagRefundTO> refundTOS;

    /**
     * 是否支持退款
     */
    private Integer canRefund;
    /**
     * 同步结果表记错误的终态原因
     */
    private String exceptionMsg;

    /**
     * 订单类型
     */
    private Integer orderType;
}
