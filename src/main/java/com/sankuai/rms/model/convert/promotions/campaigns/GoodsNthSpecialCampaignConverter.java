/*
 * Builds a GoodsNthSpecialCampaign by copying the goods-nth-special rule of a StoreCampaignTO
 * field by field, passing the sku and combo id lists through ConvertHelper.getList; it has no
 * fields and is used through INSTANCE.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthSpecialCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsNthSpecialCampaignConverter implements IConverter<StoreCampaignTO, GoodsNthSpecialCampaign> {

    public static final GoodsNthSpecialCampaignConverter INSTANCE = new GoodsNthSpecialCampaignConverter();

    private GoodsNthSpecialCampaignConverter() {}

    @Override
    public GoodsNthSpecialCampaign convert(StoreCampaignTO from) {
        // No null check is made: a store campaign lacking this rule throws NullPointerException on
        // the first getter.
        GoodsNthSpecialRuleTO to = from.getGoodsNthSpecialRule();
        GoodsNthSpecialCampaign vTo = new GoodsNthSpecialCampaign();

        vTo.setSameGoodsDiscount(to.isSameGoodsDiscount());
        vTo.setThresholdCount(to.getThresholdCount());
        // specialPrice is copied as is, with no scaling or validation in this mapping.
        vTo.setSpecialPrice(to.getSpecialPrice());
        vTo.setSkuIdList(ConvertHelper.getList(to.getSkuIdList()));
        vTo.setComboIdList(ConvertHelper.getList(to.getComboIdList()));
        vTo.setCalRule(to.getCalRule());

        return vTo;
    }
}
