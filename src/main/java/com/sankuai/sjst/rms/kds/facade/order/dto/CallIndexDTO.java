/*
 * Carries one order's call-number record across a Thrift boundary: order and fulfillment-plan ids,
 * status and type codes, pickup number, make and refund timestamps, goods text, and audit fields
 * for store and tenant. The Swift codec maps each field by its numeric id. Lombok @Data generates
 * the getters, setters, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import lombok.Data;

@ThriftStruct
@Data
public class CallIndexDTO {

    /**
     * Every field is a boxed type, so null marks a value that was never set, which a primitive
     * zero could not show.
     */
    @ThriftField(value = 1)
    private String orderId;

    @ThriftField(value = 2)
    private String fulfillmentPlanId;

    /**
     * Raw status code: the class defines no allowed values and does no validation, so any Integer,
     * null included, passes through unchanged.
     */
    @ThriftField(value = 3)
    private Integer planStatus;

    /**
     * 订单来源
     */
    @ThriftField(value = 4)
    private Integer orderSource;

    /**
     * Like the other type codes, an uninterpreted Integer with no mapping in this class.
     */
    @ThriftField(value = 5)
    private Integer orderBusinessType;

    /**
     * This field is separate from orderSource at id 4, and nothing here keeps the two codes
     * consistent.
     */
    @ThriftField(value = 6)
    private Integer callOrderSourceType;

    /**
     * 配送类型
     */
    @ThriftField(value = 7)
    private Integer deliveryType;

    /**
     * 下单时间
     */
    @ThriftField(value = 8)
    private Long orderTime;

    /**
     * 叫号时间
     */
    @ThriftField(value = 9)
    private Long callOrderTime;

    /**
     * 取餐号
     */
    @ThriftField(value = 10)
    private String pickupNo;

    /**
     * 取餐时间
     */
    @ThriftField(value = 11)
    private Long pickupTime;

    /**
     * 制作状态
     */
    @ThriftField(value = 12)
    private Integer makeStatus;

    /**
     * 开始制作时间
     */
    @ThriftField(value = 13)
    private Long startMakeTime;

    /**
     * 完成制作时间
     */
    @ThriftField(value = 14)
    private Long finishMakeTime;

    /**
     * 制作优先级
     */
    @ThriftField(value = 15)
    private String makePriority;

    /**
     * 是否需要叫号
     */
    @ThriftField(value = 16)
    private Integer isNeedCallOrder;

    /**
     * 当前区域
     */
    @ThriftField(value = 17)
    private Integer currentAreaId;

    /**
     * 退款状态
     */
    @ThriftField(value = 18)
    private Integer refundStatus;

    /**
     * 退款时间
     */
    @ThriftField(value = 19)
    private Long refundTime;

    /**
     * 商品名称
     */
    @ThriftField(value = 20)
    private String goodsName;

    /**
     * 扩展字段
     */
    @ThriftField(value = 21)
    private String extra;

    /**
     * 商品详情
     */
    @ThriftField(value = 22)
    private String goodsInfo;

    /**
     * 版本
     */
    @ThriftField(value = 23)
    private Integer version;

    /**
     * 门店id
     */
    @ThriftField(value = 24)
    private Integer poiId;

    /**
     * 创建人id
     */
    @ThriftField(value = 25)
    private Integer creator;

    /**
     * 修改人id
     */
    @ThriftField(value = 26)
    private Integer modifier;

    /**
     * 创建时间
     */
    @ThriftField(value = 27)
    private Long createdTime;

    /**
     * 修改时间
     */
    @ThriftField(value = 28)
    private Long modifyTime;

    /**
     * 租户id
     */
    @ThriftField(value = 29)
    private Integer tenantId;
}
