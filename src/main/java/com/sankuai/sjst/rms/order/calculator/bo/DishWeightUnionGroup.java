/*
 * Lombok holder of five String-keyed maps: grouped order goods, each group's highest rank,
 * accumulated weight, per-item remaining amounts and remaining amounts per Long key.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * No map is initialized, so each getter returns null until its setter is called.
 */
@Data
public class DishWeightUnionGroup {

    /**
     * 同属于一个联组的菜品
     */
    private Map<String, List<OrderGoods>> unionGroupMap;

    /**
     * 联组内rank的最大值
     */
    private Map<String, Integer> maxRankInSameUG;

    /**
     * 累计权重
     */
    private Map<String, Double> totalWeightMap;

    /**
     * 每个菜品自身的剩余金额
     */
    private Map<String, Long> dishSelfLeftAmountMap;

    /**
     * 每个菜品的不同特征对应的剩余金额
     */
    private Map<String, Map<Long, Long>> weightIncAttrLeftAmountMap;
}
