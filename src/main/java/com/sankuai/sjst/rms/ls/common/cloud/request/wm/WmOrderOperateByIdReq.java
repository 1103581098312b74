/*
 * Request for an operation on a single delivery order, identified by orderId with optional
 * platform, version, retry count, pickup code, accept type and service provider. Lombok adds
 * accessors, equals, hashCode, toString and both a no-arg and all-field constructor. The
 * goods-operation and log-upload requests extend it.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 外卖原单操作请求实体类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WmOrderOperateByIdReq {

    private Long orderId;

    private String wmPlatformType;

    private Integer orderVersion;

    private Integer retryCount;

    private String pickupCode;

    /**
     * Every constructor keeps the default 2 except the all-field one, which overwrites it with
     * whatever is passed, null included.
     */
    public Integer acceptOrderType = 2;

    /**
     * 面单打印给的字段(用来区分物流供应商)
     */
    public Integer serviceProvider;

    public WmOrderOperateByIdReq(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Passing null here replaces the default 2 with null.
     */
    public WmOrderOperateByIdReq(Long orderId, Integer acceptOrderType) {
        this.orderId = orderId;
        this.acceptOrderType = acceptOrderType;
    }

    public WmOrderOperateByIdReq(Long orderId, Integer acceptOrderType, String pickupCode) {
        this.orderId = orderId;
        this.acceptOrderType = acceptOrderType;
        this.pickupCode = pickupCode;
    }

    public WmOrderOperateByIdReq(Long orderId, String wmPlatformType) {
        this.orderId = orderId;
        this.wmPlatformType = wmPlatformType;
    }
}
