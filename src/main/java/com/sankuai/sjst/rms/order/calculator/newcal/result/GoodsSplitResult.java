/*
 * Holds the outcome of splitting goods items: the items left behind, the items split out, and two
 * maps keyed by string that record the source goods numbers and source goods entities that were
 * split out.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * Every collection field starts as an empty, mutable instance, so a no-arg object can be filled at
 * once; the all-args constructor replaces them with whatever is passed.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsSplitResult {
    /**
     * 剩余的商品项
     */
    List<CalculateGoodsEntity> remainingGoodsList = Lists.newArrayList();
    /**
     * 拆分出来的商品项
     */
    List<CalculateGoodsEntity> splitGoodsList = Lists.newArrayList();
    /**
     * 拆出去的源商品的商品号
     */
    Map<String, List<String>> originSplitGoodsNoMap = Maps.newHashMap();
    /**
     * 拆出去的源商品
     */
    Map<String, List<CalculateGoodsEntity>> originSplitGoodsMap = Maps.newHashMap();
}
