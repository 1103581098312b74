/*
 * Holds the inputs for refunding one order. It adds refund-specific data to the inherited order
 * id, version and source: the reason as text and code, the refund and operation types, an amount,
 * and flags for returning stock, reporting losses and printing. It also carries three separate
 * goods lists and the refund payment lines. Lombok's callSuper makes equals, hashCode and toString
 * include the inherited fields as well.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description 退款入参
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class TradeRefundOrderReq extends TradeThirdBaseOperateByIdReq {
    /**
     * 订单取消原因
     */
    private String reason;

    /**
     * 是否退回库存
     */
    private Boolean isReturnStock;


    /**
     * 是否上报损失单
     */
    private Boolean allReportGoodsLoss;

    /**
     * 是否报数打票
     */
    private Boolean printReceipt;

    /**
     * 退款原因id
     */
    private Integer reasonCode;

    /**
     * 退款类型
     */
    private Integer refundType;

    /**
     * 退菜的菜品信息列表
     */
    private List<TradeRefundGoods> tradeOrderItems;


    /**
     * 外卖订单退款商品列表
     */
    private List<TradeRefundGoods> wmOperateGoodsList;

    /**
     * 退款支付方式列表
     */
    private List<PaymentOperateParam> refundPayments;

    /**
     * 商品退款数量
     */
    private List<TradeRefundGoods> refundGoods;


    /**
     * 退款金额
     */
    private Long amount;


    /**
     * 操作类型
     */
    private Integer operateType;

    /**
     * 是否打印退款反结账单
     */
    private Boolean printRefundReverse;

    /**
     * Pairs one payment type code with the amount paid or refunded through it. Being static, it
     * can be built without an outer request, and Lombok bases equality on both fields.
     */
    @Data
    @NoArgsConstructor
    @ToString
    @EqualsAndHashCode
    public static class PaymentOperateParam {
        /**
         * 支付方式
         */
        private Integer payType;

        /**
         * 金额
         */
        private Long payed;
    }
}
