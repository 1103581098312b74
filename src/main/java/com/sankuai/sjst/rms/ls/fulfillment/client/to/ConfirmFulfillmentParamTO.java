/*
 * Bundles third-party order id and number, pickup and make numbers, an oversell flag and an
 * operation type code.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import lombok.Data;

@Data
public class ConfirmFulfillmentParamTO {

    /**
     * 第三方订单id
     */
    public String thirdOrderId;

    /**
     * 第三方单号
     */
    public String thirdOrderNo;

    /**
     * 是否允许超卖
     */
    public Boolean isCanOversold;

    /**
     * 取餐号
     */
    public String pickupNo;

    /**
     * 制作号
     */
    public String makeNo;

    /**
     * 订单操作类型
     */
    public Integer orderOperateType;
}
