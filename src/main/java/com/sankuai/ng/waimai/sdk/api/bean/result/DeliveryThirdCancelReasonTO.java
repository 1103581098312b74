package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;

import lombok.ToString;

/**
 *  三方运力取消原因
 */
@Keep
@ToString
public class DeliveryThirdCancelReasonTO {

    /**
     * 取消原因枚举值
     */
    public int reasonCode;

    /**
     * 取消原因
     */
    public String reason;

    /**
     * 订单配送状态
     */
    public int shippingStatus;
}
