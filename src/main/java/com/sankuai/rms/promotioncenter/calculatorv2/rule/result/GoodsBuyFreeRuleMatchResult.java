/*
 * Result holding condition goods, present goods, several counts and a map from SKU id to a count.
 * Its clone runs the base clone for the reasons, then gives the copy fresh lists of cloned goods
 * details and a fresh map, so the copy can be changed without touching the original. The Integer
 * fields stay shared after super.clone(), which is harmless because Integer is immutable.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.result;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class GoodsBuyFreeRuleMatchResult extends AbstractRuleMatchResult implements Cloneable {

    private Integer discountCount;

    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    private List<GoodsDetailBean> presentGoodsList = Lists.newArrayList();

    private Integer presentCount;

    private Integer presentGoodsCount;

    /**
     * Copied in clone with putAll, which is enough because Long keys and Integer values are
     * immutable.
     */
    private Map<Long, Integer> skuIdPresentCountMap = Maps.newHashMap();

    @Override
    public GoodsBuyFreeRuleMatchResult clone() throws CloneNotSupportedException {
        GoodsBuyFreeRuleMatchResult matchResult = (GoodsBuyFreeRuleMatchResult) super.clone();
        List<GoodsDetailBean> conditionGoodsList = new ArrayList<>();
        // Each goods detail is cloned rather than shared; a null or empty list becomes an empty
        // one.
        if (CollectionUtils.isNotEmpty(this.conditionGoodsList)) {
            for (GoodsDetailBean goodsDetailBean : this.conditionGoodsList) {
                conditionGoodsList.add(goodsDetailBean.clone());
            }
        }
        matchResult.setConditionGoodsList(conditionGoodsList);

        List<GoodsDetailBean> presentGoodsList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(this.presentGoodsList)) {
            for (GoodsDetailBean goodsDetailBean : this.presentGoodsList) {
                presentGoodsList.add(goodsDetailBean.clone());
            }
        }
        matchResult.setPresentGoodsList(presentGoodsList);

        Map<Long, Integer> skuIdPresentCountMap = new HashMap<>();
        // A null source map leaves the copy with an empty HashMap.
        if (CollectionUtils.isNotEmpty(this.skuIdPresentCountMap)) {
            skuIdPresentCountMap.putAll(this.skuIdPresentCountMap);
        }
        matchResult.setSkuIdPresentCountMap(skuIdPresentCountMap);
        return matchResult;
    }
}
