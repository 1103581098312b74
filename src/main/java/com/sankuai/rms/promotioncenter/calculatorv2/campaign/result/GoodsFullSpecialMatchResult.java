/*
 * Holds the match of a whole-order special price campaign: its campaign, the thresholds the order
 * can reach now, and the condition goods involved. getHighestThreshold picks the largest reachable
 * threshold. eq treats two results as equal when they share a campaign ID, hold the same set of
 * thresholds and hold equal condition goods lists.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Objects;

/**
 * @description:  商品整单特价匹配结果
 */
@Data
@lombok.ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GoodsFullSpecialMatchResult extends AbstractCampaignMatchResult {

    private GoodsFullSpecialCampaign campaign;

    /**
     * 当前可用阈值列表
     */
    private List<Integer> availableThresholdList;

    /**
     * 参与活动的条件商品列表
     */
    private List<GoodsDetailBean> conditionGoodsList;

    /**
     * The type is fixed to full special and the ID comes from the campaign, so campaign must not
     * be null.
     */
    public GoodsFullSpecialMatchResult(GoodsFullSpecialCampaign campaign) {
        super(CampaignType.GOODS_FULL_SPECIAL.getValue(), campaign.getCampaignId());
        this.campaign = campaign;
    }

    /**
     * Scans for the largest threshold, so [2, 5, 3] gives 5; a null or empty list gives
     * Integer.MIN_VALUE, which callers must read as no threshold reached.
     */
    public int getHighestThreshold() {
        int result = Integer.MIN_VALUE;
        if (CollectionUtils.isNotEmpty(availableThresholdList)) {
            for (Integer threshold : availableThresholdList) {
                if (threshold > result) {
                    result = threshold;
                }
            }
        }
       return result;
    }

    @Override
    public boolean eq(Object obj) {
        // Identity short-cut, then an exact class match, so subclass instances are never equal.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!(obj instanceof GoodsFullSpecialMatchResult)) {
            return false;
        }
        GoodsFullSpecialMatchResult other = (GoodsFullSpecialMatchResult) obj;
        // Results for different campaigns are unequal before any thresholds or goods are compared.
        if (!Objects.equals(super.getCampaignId(), other.getCampaignId())) {
            return false;
        }
        // Containment both ways compares the thresholds as sets, so order and repeats are ignored:
        // [2, 3] equals [3, 2, 2].
        // A list that was never set only equals another list that was never set.
        if ((this.availableThresholdList == null) != (other.getAvailableThresholdList() == null)) {
            return false;
        }
        if (this.availableThresholdList != null
                && !this.availableThresholdList.containsAll(other.getAvailableThresholdList())) {
            return false;
        }
        if (other.availableThresholdList != null
                && !other.availableThresholdList.containsAll(this.availableThresholdList)) {
            return false;
        }
        // Condition goods are compared last, only after the campaign ID and thresholds have
        // matched.
        return GoodsUtilV2.isGoodsDetailListEqual(this.conditionGoodsList, other.getConditionGoodsList());
    }

    /**
     * Gives callers the campaign as its base type, the same object that was passed to the
     * constructor.
     */
    @Override
    public AbstractCampaign getCampaignRule() {
        return this.campaign;
    }
}
