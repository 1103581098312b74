/*
 * Holds the criteria of a fulfillment plan query as a plain Lombok value object: lists of plan
 * ids, order ids, plan types and statuses, pickup and make statuses, external order numbers and
 * item codes, plus order and modify timestamps, a result limit and a mode.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import com.sankuai.rmstrade.center.common.enums.FulfillmentMakeStatusEnum;
import com.sankuai.rmstrade.center.common.enums.PickupStatusEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * Lombok generates the accessors, a builder, a no-argument constructor and an all-field
 * constructor whose parameters follow field declaration order, so reordering fields changes that
 * constructor.
 */
@Data
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FulfillmentPlanQueryTO {

    /**
     * 主键Id列表
     */
    private List<String> fulfillmentPlanIdList;

    /**
     * 订单id列表
     */
    private List<String> orderIdList;

    /**
     * 履约计划类型列表
     */
    private List<Integer> planTypeList;

    /**
     * 履约计划状态 List
     */
    private List<Integer> planStatusList;

    /**
     * 取餐状态列表
     */
    private List<PickupStatusEnum> pickupStatsList;

    /**
     * 制作状态List
     */
    private List<FulfillmentMakeStatusEnum> makeStatsList;

    /**
     * 外部订单号 List
     */
    private List<String> posOrderIdList;

    /**
     * 下单时间戳
     */
    private Long orderTime;

    /**
     * 上次更新的时间戳
     */
    private Long modifyTime;

    /**
     * 商品编码列表
     */
    private List<String> itemNoList;

    /**
     * 查询条数
     */
    private Long limit;

    /**
     * 查询模式
     */
    private Integer mode;

}
