/*
 * One goods line to refund, held in RefundCalculateRequest's goods list; an unset count or weight
 * reads as 0.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.request;

import lombok.Data;

@Data
public class RefundGoodsParam {

    /**
     * 商品no
     */
    private String goodsNo;

    /**
     * 退货数量
     */
    private double count;

    /**
     * 称重商品退货的重量
     */
    private double weight;
}
