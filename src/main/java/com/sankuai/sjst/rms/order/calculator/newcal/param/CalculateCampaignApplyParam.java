/*
 * Bundles a campaign match result with the goods it discounts, a threshold and two goods-count
 * maps into one mutable bean whose accessors and constructors Lombok generates.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * Equality and hash code cover only these five fields, because callSuper is false, so inherited
 * state is ignored.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class CalculateCampaignApplyParam extends CalculateBaseApplyParam {

    private AbstractCampaignMatchResult matchResult;

    private List<CalculateGoodsEntity> discountGoodsList;

    private Long preferenceThreshold;

    private Map<Integer, Map<String, Integer>> elementDiscountGoodsMap;

    private Map<String, Integer> discountGoodsCountMap;
}
