/*
 * Carries the inputs for validating a partial refund: the order id, the goods to return, the
 * payment amounts to refund, receipt and reason options, and the refund trade number.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.param;

import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOperateGoodsRequest;

import java.util.List;

import lombok.Data;

/**
 * <p>  外卖部分退单校验参数</p>
 */
@Data
public class WmPartRefundValidateCombParam {

    /**
     *  订单ID
     */
    private Long orderId;

    /**
     * 	退货菜品列表
     */
    private List<WmOperateGoodsRequest> refundGoods;

    /**
     * 退款列表
     */
    private List<WmPaymentOperateParam> refundPayments;

    /**
     * 	退货菜品列表
     */
    private List<WmOperateGoodsRequest> wmOperateGoodsList;

    /**
     * 	是否打印退货小票
     */
    private Boolean printReceipt;

    /**
     * 	原因
     */
    private String reason;

    /**
     * 退款交易号
     */
    private String refundTradeNo;

    /**
     * Per-payment refund entry that pairs a pay type code with a Long amount.
     */
    @Data
    public static class WmPaymentOperateParam {
        private Integer payType;
        private Long payed;
    }
}
