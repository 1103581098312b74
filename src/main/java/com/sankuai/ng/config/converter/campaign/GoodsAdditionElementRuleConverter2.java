/*
 * Maps one goods addition element rule to a CampaignPeriod; GoodsBuyAdditionRuleConverter applies
 * it to each element of a buy-addition rule.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.CampaignPeriod;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsAdditionElementRuleTO;

final class GoodsAdditionElementRuleConverter2 implements Converter2 {

    public GoodsAdditionElementRuleConverter2() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toGoodsAdditionElementRule((GoodsAdditionElementRuleTO) thriftObj);
    }

    public final CampaignPeriod toGoodsAdditionElementRule(GoodsAdditionElementRuleTO thriftObj) {
        // Sku id becomes the period start, value the period end, and quantity the period unit,
        // each copied as returned.
        return (new CampaignPeriod.CampaignPeriodBuilder()).setPeriodStart(thriftObj.getSkuId())
                .setPeriodEnd(thriftObj.getValue())
                .setPeriodUnit(thriftObj.getQuantity()).build();
    }

}
