/*
 * Holds one order's header fields, an extension object and its item list as a Lombok data class.
 * copy() yields a header-only duplicate that callers can fill with their own extension data and
 * items.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including
 * orderExtraDTO and the orderItemDTOS list, so two orders compare equal only when their items also
 * match.
 */
@Data
public class KdsOrderSyncData {

    /**
     * 店铺ID
     */
    private String shopId;

    /**
     * 用餐类型
     */
    private Integer deliverType;

    /**
     * 订单号
     */
    private String tradeNo;

    /**
     * 子订单号
     */
    private String subTradeNo;

    private String orderNo;

    private String subOrderNo;

    /**
     * 下单时间
     */
    private Long orderTime;

    /**
     * 取餐号
     */
    private String pickupNo;

    /**
     * 订单来源
     */
    private Integer sourceType;

    private String remark;

    /**
     * 当前餐桌
     */
    private String currentTable;

    /**
     * The table ID is a Long while currentAreaId below is an Integer; copy() passes both across
     * without conversion.
     */
    private Long currentTableId;

    /**
     * 当前餐区
     */
    private String currentArea;

    private Integer currentAreaId;

    /**
     * 原餐桌
     */
    private String originTable;

    /**
     * 原餐区
     */
    private String originArea;

    /**
     * 订单状态
     */
    private Integer status;

    /**
     * 订单类型
     */
    private Integer businessType;

    /**
     * 呼叫状态
     */
    private Integer callOrderStatus;

    /**
     * 取餐状态
     */
    private Integer pickupStatus;

    /**
     * 创建时间
     */
    private Long createdTime;

    /**
     * 最后一次修改时间
     */
    private Long modifyTime;

    /**
     * 订单扩展数据
     */
    private KdsOrderExtraSyncData orderExtraDTO;

    /**
     * 版本
     */
    private Integer version;

    /**
     * 本地版本
     */
    private Integer lsVersion;

    /**
     * 透传数据
     */
    private String extra;

    /**
     * 是否是临时菜订单
     */
    private Integer isTemporaryOrder;

    /**
     * 预点时间
     */
    private Long bookTime;

    /**
     * 订单明细数据
     */
    private List<KdsOrderItemSyncData> orderItemDTOS;

    /**
     * 复制订单主体字段，不含扩展数据与明细列表
     */
    public KdsOrderSyncData copy(){
        // Each scalar field is set through its setter. Strings and boxed numbers are immutable, so
        // sharing the references with the source is harmless. Any new scalar field needs its own
        // line here, or copies silently lose it.
        KdsOrderSyncData target = new KdsOrderSyncData();
        target.setShopId(this.shopId);
        target.setDeliverType(this.deliverType);
        target.setTradeNo(this.tradeNo);
        target.setSubTradeNo(this.subTradeNo);
        target.setOrderTime(this.orderTime);
        target.setOrderNo(this.orderNo);
        target.setSubOrderNo(this.subOrderNo);
        target.setPickupNo(this.pickupNo);
        target.setSourceType(this.sourceType);
        target.setRemark(this.remark);
        target.setCurrentTable(this.currentTable);
        target.setCurrentTableId(this.currentTableId);
        target.setCurrentArea(this.currentArea);
        target.setCurrentAreaId(this.currentAreaId);
        target.setOriginTable(this.originTable);
        target.setOriginArea(this.originArea);
        target.setStatus(this.status);
        target.setBusinessType(this.businessType);
        target.setCallOrderStatus(this.callOrderStatus);
        target.setPickupStatus(this.pickupStatus);
        target.setVersion(this.version);
        target.setCreatedTime(this.createdTime);
        target.setModifyTime(this.modifyTime);
        target.setLsVersion(this.lsVersion);
        target.setExtra(this.extra);
        target.setIsTemporaryOrder(this.isTemporaryOrder);
        // bookTime is the last copied field. orderExtraDTO and orderItemDTOS are never set, so
        // they stay null in the copy instead of sharing the source's list.
        target.setBookTime(this.bookTime);
        return target;
    }


}
