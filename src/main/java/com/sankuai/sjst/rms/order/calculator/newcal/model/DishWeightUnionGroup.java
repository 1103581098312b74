/*
 * Holds lookup tables sharing a String key: goods lists, highest rank, total weight and leftover
 * amount per key.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.model;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class DishWeightUnionGroup {
    private Map<String, List<CalculateGoodsEntity>> unionGroupMap;
    private Map<String, Integer> maxRankInSameUG;
    private Map<String, Double> totalWeightMap;
    private Map<String, Long> dishSelfLeftAmountMap;
    /**
     * Inner map goes from Long to Long; every map here starts null until set.
     */
    private Map<String, Map<Long, Long>> weightIncAttrLeftAmountMap;
}
