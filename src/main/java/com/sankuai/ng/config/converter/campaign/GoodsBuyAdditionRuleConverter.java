/*
 * Converts a goods buy-addition rule into a CampaignLimitRule for StoreCampaignConverter. Four id
 * lists go through toUnmodifiableList, and the shared GoodsAdditionElementRuleConverter2 turns the
 * element rules into periods. The remaining count and price values are copied as they are.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignLimitRule;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyAdditionRuleTO;

final class GoodsBuyAdditionRuleConverter implements Converter2 {

    private static GoodsAdditionElementRuleConverter2 elementRuleConverter =
            new GoodsAdditionElementRuleConverter2();

    public GoodsBuyAdditionRuleConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toGoodsBuyAdditionRule((GoodsBuyAdditionRuleTO) thriftObj);
    }

    public final CampaignLimitRule toGoodsBuyAdditionRule(GoodsBuyAdditionRuleTO thriftObj) {
        // Threshold count goes to maxUsage, sku ids to applicableIds, additional price to
        // applicableId, additional count to perUserLimit, additional sku ids to excludedIds, and
        // combo ids to giftIds.
        return (new CampaignLimitRule.CampaignLimitRuleBuilder()).setMaxUsage(thriftObj.getThresholdCount())
                .setApplicableIds(ConverterUtils2.toUnmodifiableList(thriftObj.getSkuIdList()))
                .setApplicableId(thriftObj.getAdditionalPrice())
                .setPerUserLimit(thriftObj.getAdditionalCount())
                .setExcludedIds(ConverterUtils2.toUnmodifiableList(thriftObj.getAdditionalSkuIdList()))
                .setGiftIds(ConverterUtils2.toUnmodifiableList(thriftObj.getComboIdList())).setPeriods(
                        ConverterUtils2.convertList(thriftObj.getElementRuleList(), elementRuleConverter))
                .build();
    }
}
