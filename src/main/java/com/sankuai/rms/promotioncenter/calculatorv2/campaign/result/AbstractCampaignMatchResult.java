/*
 * Holds the type and id of a matched marketing campaign, and leaves the campaign rule and a
 * separate equality check to subclasses. Both derived answers, the auto-effect flag and the
 * promotion group key, read the rule through getCampaignRule(). A subclass that has no rule
 * therefore gets false or null back.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.result.AbstractMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.key.bo.PromotionGroupKey;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IPromotionGroupKeyExporter;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Objects;

/**
 * 匹配营销活动的结果
 */
@Data
@NoArgsConstructor
public abstract class AbstractCampaignMatchResult extends AbstractMatchResult implements IPromotionGroupKeyExporter {

    /**
     * 营销活动类型:{@link com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType}
     */
    private int campaignType;
    /**
     * 营销活动id
     */
    private long campaignId;


    public AbstractCampaignMatchResult(int campaignType, long campaignId) {
        this.campaignType = campaignType;
        this.campaignId = campaignId;
    }

    /**
     * True only when the rule exists and its boxed autoEffected flag is non-null and true. A
     * missing rule or a null flag gives false instead of an unboxing NullPointerException.
     */
    public boolean isAutoEffected() {
        AbstractCampaign abstractCampaign = this.getCampaignRule();
        return Objects.nonNull(abstractCampaign) && Objects.nonNull(abstractCampaign.getAutoEffected()) && abstractCampaign.getAutoEffected();
    }

    public abstract AbstractCampaign getCampaignRule();
    /**
     * Kept apart from the Lombok equals, so subclasses choose which fields count as the same
     * match.
     */
    public abstract boolean eq(Object o);

    @Override
    public AbstractCampaignMatchResult clone() throws CloneNotSupportedException {
        // Delegates to the parent's clone and only narrows the returned type.
        return (AbstractCampaignMatchResult) super.clone();
    }

    @Override
    public PromotionGroupKey exportPromotionGroupKey(DiscountMode discountMode) {
        AbstractCampaign campaignRule = this.getCampaignRule();
        if (campaignRule == null) {
            // With no rule there is no key to export, so callers must handle null.
            return null;
        }
        return campaignRule.exportPromotionGroupKey(discountMode);
    }

}
