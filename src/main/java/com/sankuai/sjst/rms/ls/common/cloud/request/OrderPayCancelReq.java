/*
 * Request body for cancelling or refunding a payment, carrying caller identifiers, a refund reason
 * and a nested payment snapshot. Callers fill the public fields and then call one of the
 * buildOrderPayDTO overloads, each of which copies payment data into a new nested object; a second
 * call replaces the earlier snapshot.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class OrderPayCancelReq {

    public String localId;
    public String accountId;
    public String deviceId;
    public String merchantNo;

    public OrderPayDTO orderPayDTO;

    /**
     * 退款原因
     */
    public String reason;

    public void buildOrderPayDTO(OrderPay orderPay) {
        final OrderPayDTO orderPayDTO = new OrderPayDTO();
        orderPayDTO.setPayNo(orderPay.getPayNo());
        orderPayDTO.setPayed(orderPay.getPayed());
        orderPayDTO.setTradeNo(orderPay.getTradeNo());
        orderPayDTO.setPayType(orderPay.getPayType());
        this.orderPayDTO = orderPayDTO;
    }

    /**
     * Maps a refund record onto the same snapshot shape: the original payment number becomes
     * payNo, and the refund amount, not the original total, becomes payed.
     */
    public void buildOrderPayDTO(RefundOrderPay refundOrderPay) {
        final OrderPayDTO orderPayDTO = new OrderPayDTO();
        orderPayDTO.setPayNo(refundOrderPay.getOriginalPayNo());
        orderPayDTO.setPayed(refundOrderPay.getAmount());
        orderPayDTO.setTradeNo(refundOrderPay.getTradeNo());
        orderPayDTO.setPayType(refundOrderPay.getPayType());
        this.orderPayDTO = orderPayDTO;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    private class OrderPayDTO {

        public String payNo;

        public String tradeNo;

        public long payed;

        public int payType;
    }
}
