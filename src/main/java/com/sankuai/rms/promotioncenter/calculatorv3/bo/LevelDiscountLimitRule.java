/*
 * Holds a level's id, key and discount limit rules, and flattens those rules into a map from
 * target SKU id to its purchase limit.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRule;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LevelDiscountLimitRule {

    private Long levelId = 0L;

    private Long levelKey = 0L;

    private List<DiscountLimitRule> discountLimitRules;

    /** 按目标sku汇总的限购数量 */
    public Map<Long, Integer> getSkuLimitMap() {
        // A null or empty rule list yields a new empty map.
        if (CollectionUtils.isEmpty(discountLimitRules)) {
            return Maps.newHashMap();
        }

        Map<Long, Integer> skuLimitMap = Maps.newHashMap();
        for (DiscountLimitRule discountLimitRule : discountLimitRules) {
            for (LimitTarget limitTarget : discountLimitRule.getLimitTargets()) {
                // The same target id in a later rule overwrites the earlier limit: rules limiting
                // SKU 5 to 2, then to 3, leave 5→3.
                skuLimitMap.put(Long.valueOf(limitTarget.getTargetId()), discountLimitRule.getLimit());
            }
        }
        return skuLimitMap;
    }

}
