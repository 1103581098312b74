/*
 * Holds one takeaway socket message, which WmSocketClient parses from JSON with Gson and then
 * reads field by field. Lombok's @Data adds accessors, equals, hashCode and toString for every
 * field.
 */
package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;

import lombok.Data;

/**
 * 外卖socket消息
 */
@Keep
@Data
public class WmSocketMsgTO {

    /**
     * 订单ID
     */
    @Deprecated
    public String orderId;

    /**
     * 操作类型value
     */
    @Deprecated
    public int type;

    /**
     * 设备UUID
     */
    public String deviceUUID;

    /**
     * 消息内容
     */
    public String message;

    /**
     * 外卖门店ID
     */
    public Integer poiId;

    /**
     * 订单标识
     */
    public OrderIdentity orderIdentity;

    /**
     * 操作类型code
     * <p>
     * see: {@link com.sankuai.ng.waimai.sdk.constant.WmOperateTypeEnum#code}
     */
    public Integer typeCode;

    /**
     * 操作类型名称
     */
    public String typeName;

    /**
     * 操作类型描述
     */
    public String typeDescription;

    /**
     * 是否需要刷新订单列表
     */
    public boolean orderListRefreshRequired;

    /**
     * Identifies the order a message concerns. WmSocketClient drops any message whose wmOrderId is
     * null, and it reads wmPlatformType to pick the platform type for new-order alerts. Because
     * wmOrderId is a Long, its String form is used as the order ID for dedup and posts, so 42L
     * becomes "42".
     */
    @Keep
    @Data
    public static class OrderIdentity {

        /**
         * 聚合外卖订单id
         */
        @FieldDoc(description = "聚合外卖订单ID")
        public Long wmOrderId;

        /**
         * 平台侧外卖订单id
         */
        @FieldDoc(description = "平台侧外卖订单ID")
        public String platformOrderId;

        /**
         * 平台侧外卖订单ViewId
         */
        @FieldDoc(description = "平台侧外卖订单ViewID")
        public String platformOrderViewId;

        /**
         * 第三方日流水号
         */
        @FieldDoc(description = "第三方日流水号")
        public String platformDaySeq;

        /**
         * 外卖订单平台类型
         */
        @FieldDoc(description = "外卖订单平台类型")
        public UnifiedWmPlatformTypeEnum wmPlatformType;

        /**
         * 订单版本
         */
        @FieldDoc(description = "订单版本")
        public int orderVersion;

    }

}
