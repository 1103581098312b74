/*
 * Carries one in-store call-order entry for display: identifiers, type and status enums, an action
 * list, millisecond timestamps, refund flags, a priority value and a goods count. Lombok generates
 * the getters, setters, builder, no-argument constructor and all-argument constructor, and the
 * hand-written copy constructor builds a second instance from an existing one.
 */
package com.sankuai.sjst.rms.ls.callorder.vo;

import com.sankuai.sjst.rms.ls.callorder.enums.CallOrderEnum;
import com.sankuai.sjst.rms.ls.callorder.enums.PickupStatusEnum;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc 堂内VO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CfnOrderVO {

    /**
     * 交易单号
     */
    private String tradeNo;

    /**
     * 取餐号
     */
    private String pickupNo;

    /**
     * 叫单类型
     * @see {@link CallOrderEnum}
     */
    private CallOrderEnum type;

    /**
     * 叫单状态
     */
    private String statusName;

    /**
     * 取单状态
     * @see {@link PickupStatusEnum}
     */
    private PickupStatusEnum pickupStatus;

    /**
     * 操作区
     * @see {@link ActionVO}
     */
    private List<ActionVO> actions;

    /**
     * 取单时间，毫秒
     */
    private Long pickupTime;

    /**
     * 下单时间, 毫秒
     */
    private Long orderTime;

    /**
     * 叫单名称, 可变的字段
     */
    private String callOrderTitle;

    /**
     * 来源平台类型
     */
    private Integer sourceType;

    /**
     * 订单更新时间
     */
    private Long updateTime;

    /**
     * 退款时间
     */
    private Long refundTime;

    /**
     * Boxed Boolean, so it can be null as well as true or false; Lombok names its accessors
     * getIsRefunding and setIsRefunding.
     */
    private Boolean isRefunding;

    /**
     * 优先生产
     */
    private int priorityProduction;

    /**
     * Primitive, so an instance made without a value, including by the no-argument constructor,
     * holds zero.
     */
    private long goodsCount;

    /**
     * Copies all fifteen fields one by one through the generated setters. A null argument throws
     * NullPointerException at the first getter call.
     */
    public CfnOrderVO(CfnOrderVO vo) {
        this.setTradeNo(vo.getTradeNo());
        this.setPickupNo(vo.getPickupNo());
        this.setType(vo.getType());
        this.setStatusName(vo.getStatusName());
        this.setPickupStatus(vo.getPickupStatus());
        // The same list reference is assigned, so changes to the list's contents show in both
        // instances.
        this.setActions(vo.getActions());
        this.setPickupTime(vo.getPickupTime());
        this.setCallOrderTitle(vo.getCallOrderTitle());
        this.setOrderTime(vo.getOrderTime());
        this.setSourceType(vo.getSourceType());
        this.setUpdateTime(vo.getUpdateTime());
        this.setRefundTime(vo.getRefundTime());
        this.setIsRefunding(vo.getIsRefunding());
        this.setPriorityProduction(vo.getPriorityProduction());
        this.setGoodsCount(vo.getGoodsCount());
    }

}
