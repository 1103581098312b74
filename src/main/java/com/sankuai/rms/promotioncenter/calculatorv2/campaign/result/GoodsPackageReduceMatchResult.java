/*
 * Match result for a goods-package reduce campaign, built the same way as the discount variant:
 * the campaign rule plus one GoodsPackageElementMatchResult per threshold level. The constructor
 * records the GOODS_PACKAGE_REDUCE type and the campaign id, so the campaign must be non-null. eq
 * decides equality by campaign id and by each level's default discount goods, matching levels by
 * threshold, and sumTotalDiscountGoodsCount totals the levels' discount counts.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @Description: 套餐减满活动匹配结果结构
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsPackageReduceMatchResult extends AbstractCampaignMatchResult {
    /**
     * Assigned in the constructor and returned by getCampaignRule.
     */
    private GoodsPackageReduceCampaign campaign;
    /**
     * 各档位的element匹配结果
     */
    private List<GoodsPackageElementMatchResult> elementMatchResultList = new ArrayList<>();
    /**
     * skuId到折扣件数的映射
     */
    private Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>();

    public GoodsPackageReduceMatchResult(GoodsPackageReduceCampaign campaign) {
        super(CampaignType.GOODS_PACKAGE_REDUCE.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return campaign;
    }

    /**
     * Levels are paired by threshold, not by index, and only their default discount goods lists
     * are compared through GoodsUtilV2.isGoodsDetailListEqual; thresholds [2, 5] and [5, 2] with
     * the same goods count as equal, while differing related goods or counts do not matter.
     */
    @Override
    public boolean eq(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (o instanceof GoodsPackageReduceMatchResult) {
            GoodsPackageReduceMatchResult goodsPackageDiscountMatchResult = (GoodsPackageReduceMatchResult) o;
            if (!Objects.equals(this.getCampaignId(), goodsPackageDiscountMatchResult.getCampaignId())) {
                return false;
            }
            // Checking sizes first keeps a result that has all these thresholds plus more from
            // comparing equal, because the loop only walks this side's levels.
            if (!Objects.equals(elementMatchResultList.size(),
                    goodsPackageDiscountMatchResult.getElementMatchResultList().size())) {
                return false;
            }
            for (GoodsPackageElementMatchResult elementMatchResult : elementMatchResultList) {
                GoodsPackageElementMatchResult elementMatchResultByThreshold =
                        goodsPackageDiscountMatchResult.getElementMatchResultByThreshold(
                                elementMatchResult.getThreshold());
                if (elementMatchResultByThreshold == null) {
                    return false;
                }
                if (!GoodsUtilV2.isGoodsDetailListEqual(elementMatchResult.getDefaultDiscountGoodsList(),
                        elementMatchResultByThreshold.getDefaultDiscountGoodsList())) {
                    return false;
                }
            }
            return true;
        }
        return false;

    }

    /**
     * Returns the first non-null level with a matching threshold, or null when none matches; for
     * thresholds [2, 5], a lookup of 5 returns the second level.
     */
    public GoodsPackageElementMatchResult getElementMatchResultByThreshold(int threshold) {
        for (GoodsPackageElementMatchResult elementMatchResult : elementMatchResultList) {
            if (elementMatchResult == null) {
                continue;
            }
            if (elementMatchResult.getThreshold() == threshold) {
                return elementMatchResult;
            }
        }
        return null;
    }

    /**
     * Adds discountGoodsCount across all levels; counts 1, 4 and 2 give 7, and no levels give 0.
     */
    public int sumTotalDiscountGoodsCount() {
        int sum =0;
        for (GoodsPackageElementMatchResult elementMatchResult : elementMatchResultList) {
                sum += elementMatchResult.getDiscountGoodsCount();
        }
        return sum;
    }
}
