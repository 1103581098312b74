/*
 * Describes one good in a partial refund: platform SKU, name, count, refund price, discounted and
 * original prices, and box price and box count. All are public fields with no accessors.
 */
package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

@Keep
public class PartRefundGoodInfoTO {

    /**
     * 部分退款的平台SKU
     */
    public String platformSku;

    /**
     * 退款个数
     */
    public int count;

    public String foodName;

    /**
     * 退款金额,单位：分
     */
    public int refundPrice;

    /**
     * 商品折扣后的价格（元）
     */
    public int foodPrice;

    /**
     * 商品不打折的价格（元）,如果该价格字段为0，不再展示价格
     */
    public int originFoodPrice;

    public int boxPrice;

    public double boxNum;

}
