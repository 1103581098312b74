/*
 * Builds a GoodsBuySingleFreeCampaign whose only populated content is a discount rule made from
 * the whole goods-buy-single-free rule of a StoreCampaignTO. The rule object itself, not a nested
 * field of it, is handed to GoodsEveryPackageSingleDiscountRuleConverter through
 * ConvertHelper.convert, so that converter decides how its fields map.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.GoodsEveryPackageSingleDiscountRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuySingleFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public class GoodsBuySingleFreeCampaignConverter implements IConverter<StoreCampaignTO, GoodsBuySingleFreeCampaign> {

    public static final GoodsBuySingleFreeCampaignConverter INSTANCE = new GoodsBuySingleFreeCampaignConverter();

    private GoodsBuySingleFreeCampaignConverter() {}

    @Override
    public GoodsBuySingleFreeCampaign convert(StoreCampaignTO from) {
        // No null check is made here; the rule, null or not, goes straight to
        // ConvertHelper.convert below.
        GoodsBuySingleFreeRuleTO to = from.getGoodsBuySingleFreeRule();
        GoodsBuySingleFreeCampaign vTo = new GoodsBuySingleFreeCampaign();

        vTo.setGoodsEveryPackageSingleDiscountRule(ConvertHelper.convert(to, GoodsEveryPackageSingleDiscountRuleConverter.INSTANCE));

        return vTo;
    }
}
