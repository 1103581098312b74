/*
 * Result of checking whether every payment in an order can use the discounts it already meets or
 * is about to meet. It stores a flag and two maps, one for payments and one for discounts, that
 * group the conflicting records by shared relation. Both maps start as empty HashMaps, so getters
 * return a map and not null unless a setter passed null. Keys are SharedRelationEntity, so
 * grouping depends on that type's equals and hashCode.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @description: 一个订单中，所有付款行为，是否能使用此时已满足和即将满足的优惠
 */
@Data
public class CheckSharedRelationUseDiscountResult {

    /**
     * Starts false and keeps that value until setSuccess is called.
     */
    private boolean success;

    /**
     * key: 营销共享关系中产生冲突的共享关系
     * val: 存储此时订单中产生冲突的付款行为中，共享关系对应的付款记录
     */
    private Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap = Maps.newHashMap();

    /**
     * key: 营销共享关系中产生冲突的共享关系
     * val: 存储此时订单中冲突的折扣行为中，共享关系对应的折扣记录
     */
    private Map<SharedRelationEntity, List<OrderDiscount>> conflictRelationDiscountMap = Maps.newHashMap();


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Map<SharedRelationEntity, List<OrderPay>> getConflictRelationMap() {
        return conflictRelationMap;
    }

    /**
     * Replaces the preset empty map with the given reference; passing null makes the getter return
     * null.
     */
    public void setConflictRelationMap(Map<SharedRelationEntity, List<OrderPay>> conflictRelationMap) {
        this.conflictRelationMap = conflictRelationMap;
    }


    public Map<SharedRelationEntity, List<OrderDiscount>> getConflictRelationDiscountMap() {
        return conflictRelationDiscountMap;
    }

    /**
     * Replaces the preset empty map as given without copying; later changes to the argument show
     * up here.
     */
    public void setConflictRelationDiscountMap(Map<SharedRelationEntity, List<OrderDiscount>> conflictRelationDiscountMap) {
        this.conflictRelationDiscountMap = conflictRelationDiscountMap;
    }
}
