/*
 * A request with a local order id and a takeout platform type, both set and read through
 * accessors. Both are references and stay null until they are set.
 */
package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

import com.sankuai.ng.business.order.constants.enums.waimai.AcceptOrderTypeEnum;

@Keep
public class PartRefundVerifyReq {
    /**
     * 本地订单id
     */
    private Long orderId;
    /**
     * 外卖平台类型
     */
    private AcceptOrderTypeEnum wmPlatformType;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * The platform is held as an AcceptOrderTypeEnum value, not as an Integer code like
     * AcceptOrderBaseTO's serviceProvider.
     */
    public AcceptOrderTypeEnum getWmPlatformType() {
        return wmPlatformType;
    }

    public void setWmPlatformType(AcceptOrderTypeEnum wmPlatformType) {
        this.wmPlatformType = wmPlatformType;
    }
}
