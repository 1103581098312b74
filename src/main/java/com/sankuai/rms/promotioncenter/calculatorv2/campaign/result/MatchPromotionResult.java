/*
 * Holds the outcome of matching promotions, split into directly usable, unusable, all usable and
 * stackable results, and lets partial outcomes be folded into one through merge. Each collection
 * starts empty, so merge can append to it without creating it first.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * Lombok builds both constructors; the no-argument one keeps the empty list and map defaults, and
 * the all-argument one replaces them with whatever is passed.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class MatchPromotionResult {

    /**
     * 可用活动匹配结果
     */
    private List<CommonMatchResult> directUsablePromotionMatchResultList = Lists.newArrayList();
    /**
     * 不可用原因
     */
    private List<CommonMatchResult> unusablePromotionMatchResultList = Lists.newArrayList();

    /**
     * 全量可用活动匹配结果
     */
    private List<CommonMatchResult> allUsablePromotionMatchResultList = Lists.newArrayList();

    /**
     * 叠加可用活动匹配结果
     */
    private Map<String, CommonMatchResult> upgradablePromotionResult = Maps.newHashMap();


    /**
     * Appends each of the other result's lists to this one's in order, keeping duplicates, and
     * copies its map entries so a key already present here takes the other's value; a null
     * argument leaves this result unchanged.
     */
    public void merge(MatchPromotionResult promotionResult) {
        if (promotionResult == null) {
            return;
        }

        if (CollectionUtils.isNotEmpty(promotionResult.getDirectUsablePromotionMatchResultList())) {
            this.directUsablePromotionMatchResultList.addAll(promotionResult.getDirectUsablePromotionMatchResultList());
        }
        if (CollectionUtils.isNotEmpty(promotionResult.getUnusablePromotionMatchResultList())) {
            this.unusablePromotionMatchResultList.addAll(promotionResult.getUnusablePromotionMatchResultList());
        }
        if (CollectionUtils.isNotEmpty(promotionResult.getAllUsablePromotionMatchResultList())) {
            this.allUsablePromotionMatchResultList.addAll(promotionResult.getAllUsablePromotionMatchResultList());
        }
        if (CollectionUtils.isNotEmpty(promotionResult.getUpgradablePromotionResult())) {
            this.upgradablePromotionResult.putAll(promotionResult.getUpgradablePromotionResult());
        }
    }
}
