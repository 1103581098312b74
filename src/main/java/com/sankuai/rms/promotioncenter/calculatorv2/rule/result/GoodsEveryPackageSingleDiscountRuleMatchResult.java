/*
 * Result holding condition, discount and related goods lists plus a per-SKU count; equals,
 * hashCode and toString include the base's reason list. It has no clone of its own, so the base
 * clone renews only the reason list.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class GoodsEveryPackageSingleDiscountRuleMatchResult extends AbstractRuleMatchResult {
    /**
     * Defaults to 0, while the other results' counts start null.
     */
    private Integer discountCount = 0;

    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

    /**
     * 折扣商品关联的商品列表
     */
    private List<GoodsDetailBean> relatedGoodsList = Lists.newArrayList();

    //skuId 对应的优惠总数量
    private Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>();

    /**
     * Sets only the base's reason list; the other fields keep their defaults.
     */
    public GoodsEveryPackageSingleDiscountRuleMatchResult(List<UnusableReason> unusableReasonList) {
        super(unusableReasonList);
    }
}
