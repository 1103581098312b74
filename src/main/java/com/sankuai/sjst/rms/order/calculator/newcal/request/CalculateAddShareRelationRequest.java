/*
 * Request holding the discount and pay entities for adding share relations, each split by whether
 * it falls inside or outside the share group's apply range, plus the order's share-group
 * configuration, the configuration for all share groups, and a vip card type id.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.request;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; every field starts as null
 * until set.
 */
@Data
@ToString
public class CalculateAddShareRelationRequest {

    /**
     * 共享组应用范围内的优惠共享关系数据
     */
    private List<CalculateDiscountEntity> applySharedRelationDiscountEntityList;

    /**
     * 共享组应用范围外的优惠共享关系数据
     */
    private List<CalculateDiscountEntity> noApplySharedRelationDiscountEntityList;

    /**
     * 共享组应用范围内的支付共享关系数据
     */
    private List<CalculatePayEntity> applySharedRelationPayEntityList;

    /**
     * 共享组应用范围外的支付共享关系数据
     */
    private List<CalculatePayEntity> noApplySharedRelationPayEntityList;

    /**
     * 订单的共享组配置
     */
    private UpdateShareGroupParam orderShareGroupParam;

    /**
     * 所有的共享组配置
     */
    private UpdateShareGroupParam allShareGroupParam;

    /**
     * vip卡种类Id
     */
    private String vipCardTypeId;
}
