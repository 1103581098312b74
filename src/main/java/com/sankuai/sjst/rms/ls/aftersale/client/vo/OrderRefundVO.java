/*
 * Refund-page payload grouping an order's base info, refundable goods, amount breakdown, refund
 * methods, reasons and takeaway tips; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.Data;

import java.util.List;

@Data
public class OrderRefundVO{

    /**
     * 基本信息
     */
    private OrderBaseInfoVO baseInfoVO;

    /**
     * 可退商品信息
     */
    private OrderRefundGoodsVO orderRefundGoodsVO;

    /**
     * 退款金额信息
     */
    private OrderRefundAmountInfoVO refundInfoVO;

    /**
     * 退款方式
     */
    private OrderRefundPayMethodVO refundPayMethodVO;

    /**
     * 退款原因
     */
    private OrderRefundReasonVO refundReasonVO;

    /**
     * 外卖退款特殊提示
     */
    private List<String> importTips;

    /**
     * 退款特殊渠道
     */
    private List<Integer> importTipsPayTypeIds;

    /**
     * 操作类型
     */
    private int operateType;

    /**
     * Like operateType, reads 0 when never set.
     */
    private int lsVersion;
}
