/*
 * Parameters for marking a delivery order prepared: order id, retry flag and platform type. Lombok
 * adds accessors plus a no-arg and an all-field constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 外卖订单准备完成操作入参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WmOrderPreparedByIdThriftReq {

    private Long orderId;

    private Boolean retry;

    private String wmPlatformType;

    /**
     * 外卖订单准备完成操作入参
     */
    public WmOrderPreparedByIdThriftReq(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * wmPlatformType is not set here and stays null.
     */
    public WmOrderPreparedByIdThriftReq(Long orderId, Boolean retry) {
        this.orderId = orderId;
        this.retry = retry;
    }

}
