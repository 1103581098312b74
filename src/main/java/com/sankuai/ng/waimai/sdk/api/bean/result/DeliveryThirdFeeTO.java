package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import lombok.ToString;

/**
 * 三方运力费用
 */
@Keep
@ToString
public class DeliveryThirdFeeTO {

    /**
     * 订单ID
     */
    public String orderId;

    /**
     * 费用
     */
    public long shippingFee;

    /**
     * 配送费小费说明
     */
    public String shippingTip;
}
