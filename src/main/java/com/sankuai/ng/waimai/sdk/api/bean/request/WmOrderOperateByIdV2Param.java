/*
 * Carries an order id, its platform as an enum, the oversell and report-all-missing-goods flags
 * and the delivery provider for an order operation; Lombok adds accessors, equality and a builder
 * that goes through the constructor below.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Data;

/**
 * 外卖订单操作 请求
 *
 */
@Data
@Keep
@Builder
public class WmOrderOperateByIdV2Param {

    /**
     * 订单ID
     */
    public Long orderId;

    /**
     * 外卖平台
     */
    public UnifiedWmPlatformTypeEnum wmPlatformType;
    /**
     * 是否允许超卖
     */
    private boolean isCanOversold;

    /**
     * 配送服务方
     */
    private int serviceProvider;

    /**
     * 是否上报所有缺货商品
     */
    private boolean allReportGoodsLoss;

    /**
     * Property names follow parameter order, so java.beans tools can map properties onto this
     * constructor; a new field needs its name added here in the same position.
     */
    @ConstructorProperties({"orderId", "wmPlatformType", "isCanOversold", "serviceProvider", "allReportGoodsLoss"})
    public WmOrderOperateByIdV2Param(Long orderId, UnifiedWmPlatformTypeEnum wmPlatformType, boolean isCanOversold,
                                     int serviceProvider, boolean allReportGoodsLoss) {
        this.orderId = orderId;
        this.wmPlatformType = wmPlatformType;
        this.isCanOversold = isCanOversold;
        this.serviceProvider = serviceProvider;
        this.allReportGoodsLoss = allReportGoodsLoss;
    }
}
