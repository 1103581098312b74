/*
 * Result of a refund calculation, holding the total refund amount, the applicable refund methods,
 * the qualifying goods, the freely chosen refund goods and the itemized breakdown as RefundInfoVO
 * entries.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.Data;

import java.util.List;

@Data
public class RefundCalculateResultVO {

    /**
     * 退款金额
     */
    private long refundTotalAmount;

    /**
     * 退款方式
     */
    private OrderRefundPayMethodVO orderRefundPayMethodVO;

    /**
     * 满足退款条件的商品
     */
    private List<NeedRefundGoodsResult> needRefundGoodsList;

    /**
     * 自由退商品列表
     */
    private List<OrderRefundGoodItemVO> refundGoods;

    /**
     * 退款明细
     */
    private List<RefundInfoVO> refundList;
}
