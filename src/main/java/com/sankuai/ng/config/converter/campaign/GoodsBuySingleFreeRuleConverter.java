/*
 * Builds a CampaignBudget from a single-item buy-free rule transfer object. Three scalar fields
 * are copied straight into the builder. The nested condition-goods limit is handed to a
 * CampaignGoodsLimitConverter2 through Converters.convertOne, and its result is cast to
 * CampaignPriorityRules.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.Converters;
import com.sankuai.ng.config.sdk.campaign.CampaignBudget;
import com.sankuai.ng.config.sdk.campaign.CampaignBudget.CampaignBudgetBuilder;
import com.sankuai.ng.config.sdk.campaign.CampaignPriorityRules;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuySingleFreeRuleTO;

final class GoodsBuySingleFreeRuleConverter implements Converter {
    /**
     * Static and final, so every instance of this class shares one nested converter for the
     * condition-goods limit.
     */
    private static final CampaignGoodsLimitConverter2 conditionGoodsLimitConverter = new CampaignGoodsLimitConverter2();

    @Override
    public Object convert(Object src) {
        return buildGoodsBuySingleFreeRule((GoodsBuySingleFreeRuleTO) src);
    }

    /**
     * The condition-goods limit is converted through Converters.convertOne into the budget rule.
     */
    public final CampaignBudget buildGoodsBuySingleFreeRule(GoodsBuySingleFreeRuleTO src) {
        // If convertOne returns an object that is not a CampaignPriorityRules, the cast throws
        // ClassCastException and build is never reached.
        return new CampaignBudgetBuilder().setBudgetTotal(src.getDiscountGoodsType())
                .setBudgetUsed(src.getThresholdCount())
                .setBudgetRule((CampaignPriorityRules) Converters.convertOne(src.getConditionGoodsLimit(), conditionGoodsLimitConverter))
                .setBudgetStep(src.getCalRule()).build();
    }
}
