/*
 * Public-field refund order: original and refund numbers, reason, RefundStatusEnum status and the
 * list of RefundOrderPay rows, all null until assigned.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

import java.util.List;

public class RefundOrderVO {
    /**
     * 原订单号
     */
    public String orderNo;
    /**
     * 退款单号
     */
    public String refundNo;
    /**
     * 退款原因
     */
    public String reason;
    /**
     * 退款单状态
     */
    public RefundStatusEnum status;

    /**
     * 退款流水信息
     */
    public List<RefundOrderPay> payments;
}
