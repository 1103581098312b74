package com.sankuai.sjst.rms.ls.trade.model.resp;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.order.refunding.UnifiedWmOrderRefundStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 业务部分退
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BusinessPartRefundResp {
    /**
     * 订单id
     */
    public Long orderId;

    /**
     * 商户退款流水号
     */
    public String refundTradeNo;

    /**
     * 退款状态
     */
    public UnifiedWmOrderRefundStatusEnum refundStatus;

    /**
     * 退款信息
     */
    public String refundMsg;

    /**
     * 退款结果码
     */
    public Integer refundCode;

    /**
     * 交易退款状态
     */
    public Integer tradeRefundStatus;
}
