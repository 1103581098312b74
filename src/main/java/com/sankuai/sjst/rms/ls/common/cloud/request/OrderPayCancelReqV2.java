/*
 * Second form of the payment-cancel request, adding a refund amount and per-SKU refund lines. Its
 * one builder takes raw values instead of a payment object, and stores a refund trade number in
 * the field where the first form keeps the trade number.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class OrderPayCancelReqV2 {

    public String localId;
    public String accountId;
    public String deviceId;
    public String merchantNo;

    public Long refundAmount;

    public List<SkuDetail> skuDetails;

    public OrderPayDTO orderPayDTO;

    /**
     * 退款原因
     */
    public String reason;

    /**
     * Arguments are stored unchanged, so any null boxed value stays null in the snapshot.
     */
    public void buildOrderPayDTO(String orderPayNo, String refundTradeNo, Long payed, Integer payType) {
        this.orderPayDTO = new OrderPayDTO();
        orderPayDTO.setPayNo(orderPayNo);
        orderPayDTO.setRefundTradeNo(refundTradeNo);
        orderPayDTO.setPayed(payed);
        orderPayDTO.setPayType(payType);
    }

    @Data
    private static class OrderPayDTO {

        String payNo;

        String refundTradeNo;

        Long payed;

        Integer payType;
    }

    @Data
    public static class SkuDetail {

        Long skuId;

        String itemNo;

        Long refundSkuAmount;

        Double refundNum;
    }
}
