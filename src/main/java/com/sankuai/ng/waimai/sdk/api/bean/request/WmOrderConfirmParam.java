/*
 * Carries the inputs for confirming a delivery order; Lombok adds accessors, equality, toString
 * and a builder, and the builder fills the fields through the constructor below.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Data;

/**
 * 外卖订单确认请求
 *
 */
@Data
@Keep
@Builder
public class WmOrderConfirmParam {

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 外卖平台类型
     */
    private String wmPlatformType;

    /**
     * 是否允许超卖
     */
    private boolean isCanOversold;

    /**
     * 配送服务方
     */
    private int serviceProvider;

    /**
     * Lists property names in parameter order so java.beans tools can map properties onto this
     * constructor.
     */
    @ConstructorProperties({"orderId", "wmPlatformType", "isCanOversold", "serviceProvider"})
    public WmOrderConfirmParam(Long orderId, String wmPlatformType, boolean isCanOversold, int serviceProvider) {
        this.orderId = orderId;
        this.wmPlatformType = wmPlatformType;
        this.isCanOversold = isCanOversold;
        this.serviceProvider = serviceProvider;
    }
}
