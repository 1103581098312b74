/*
 * One dish offered for partial refund, with its name, count, prices, box fee and amount already
 * refunded. The money fields are ints here, unlike the long amounts in OrderDetailTO.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import lombok.ToString;

@Keep
@ToString
public class PartRefundGoodInfoTO {
    /**
     * 菜品名称
     */
    public String foodName;
    /**
     * 菜品价格
     */
    public int foodPrice;
    /**
     * 平台码，仅饿百返回
     */
    public String  platformSku;
    /**
     * 原价，赠品为0
     */
    public int originFoodPrice;
    /**
     * 打包盒数量
     */
    public double boxNum;
    /**
     * 菜品份数
     */
    public int count;
    /**
     * 菜品打包费，单位：分
     */
    public int boxPrice;
    /**
     * 已退金额，
     */
    public int refundPrice;
}
