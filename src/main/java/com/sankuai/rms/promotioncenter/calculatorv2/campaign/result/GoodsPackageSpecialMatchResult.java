/*
 * Holds the outcome of matching one package special-price campaign: the campaign, one element
 * match result per threshold, and a per-sku count map. The type and campaign id are fixed in the
 * constructor from the campaign, and the remaining state is filled through the setters. eq
 * compares two results by campaign id and then, threshold by threshold, by their default discount
 * goods, using getElementMatchResultByThreshold for the lookup. sumTotalDiscountGoodsCount adds up
 * the discount counts across the elements.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 套餐特价活动匹配结果
 *
 */
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsPackageSpecialMatchResult extends AbstractCampaignMatchResult {

    /**
     * 活动详情
     */
    private GoodsPackageSpecialCampaign campaign;

    /**
     * 子匹配结果列表
     */
    private List<GoodsPackageElementMatchResult> elementMatchResultList = new ArrayList<>();

    /**
     * Starts as an empty map; the setter swaps in the caller's map by reference rather than
     * copying its entries.
     */
    private Map<Long, Integer> skuIdDiscountCountMap = new HashMap<>();

    public void setCampaign(GoodsPackageSpecialCampaign campaign) {
        this.campaign = campaign;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in eq and
     * in the count sum.
     */
    public void setElementMatchResultList(List<GoodsPackageElementMatchResult> elementMatchResultList) {
        this.elementMatchResultList = elementMatchResultList;
    }

    public void setSkuIdDiscountCountMap(Map<Long, Integer> skuIdDiscountCountMap) {
        this.skuIdDiscountCountMap = skuIdDiscountCountMap;
    }

    /**
     * The campaign must be non-null because its id is read here. The element list starts empty
     * until setElementMatchResultList is called.
     */
    public GoodsPackageSpecialMatchResult(GoodsPackageSpecialCampaign campaign) {
        super(CampaignType.GOODS_PACKAGE_SPECIAL.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    /**
     * Two results match when they are the same class, share a campaign id and hold the same number
     * of elements, and each element here has a counterpart in the other with the same threshold
     * whose default discount goods GoodsUtilV2 judges equal. The lookup is by threshold, not
     * position, so lists ordered by thresholds [2, 3] and [3, 2] can still match.
     */
    @Override
    public boolean eq(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            if (!(other instanceof GoodsPackageSpecialMatchResult)) {
                return false;
            }
            GoodsPackageSpecialMatchResult otherResult = (GoodsPackageSpecialMatchResult) other;
            if (!Objects.equals(super.getCampaignId(), otherResult.getCampaignId())) {
                return false;
            }

            // 比较各阶梯的优惠菜品列表是否一致
            if (!Objects.equals(this.elementMatchResultList.size(), otherResult.getElementMatchResultList().size())) {
                return false;
            }
            for (GoodsPackageElementMatchResult elementMatchResult : this.elementMatchResultList) {
                GoodsPackageElementMatchResult otherElementMatchResult = otherResult.getElementMatchResultByThreshold(elementMatchResult.getThreshold());
                if (otherElementMatchResult == null) {
                    return false;
                }
                if (!GoodsUtilV2.isGoodsDetailListEqual(elementMatchResult.getDefaultDiscountGoodsList(), otherElementMatchResult.getDefaultDiscountGoodsList())) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return this.campaign;
    }

    /**
     * Scans the list in order, skipping null entries, and returns the first element whose
     * threshold equals the argument, or null when none does.
     */
    public GoodsPackageElementMatchResult getElementMatchResultByThreshold(int threshold) {
        for (GoodsPackageElementMatchResult elementMatchResult : this.elementMatchResultList) {
            if (elementMatchResult != null && elementMatchResult.getThreshold() == threshold) {
                return elementMatchResult;
            }
        }
        return null;
    }

    /**
     * Adds each element's discount goods count; an empty list gives 0, and elements counting 1 and
     * 2 give 3.
     */
    public int sumTotalDiscountGoodsCount() {
        int total = 0;
        for (GoodsPackageElementMatchResult elementMatchResult : this.elementMatchResultList) {
            total = total + elementMatchResult.getDiscountGoodsCount();
        }

        return total;
    }
}
