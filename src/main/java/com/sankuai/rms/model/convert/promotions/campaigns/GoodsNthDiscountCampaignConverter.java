/*
 * Builds a GoodsNthDiscountCampaign by copying each field of the goods-nth-discount rule of a
 * StoreCampaignTO one to one, with the sku and combo id lists passed through
 * ConvertHelper.getList. The Nth-reduce and Nth-special converters have the same shape and differ
 * only in their value field.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsNthDiscountCampaignConverter implements IConverter<StoreCampaignTO, GoodsNthDiscountCampaign> {

    public static final GoodsNthDiscountCampaignConverter INSTANCE = new GoodsNthDiscountCampaignConverter();

    private GoodsNthDiscountCampaignConverter() {}

    @Override
    public GoodsNthDiscountCampaign convert(StoreCampaignTO from) {
        // A StoreCampaignTO without this rule throws NullPointerException at isSameGoodsDiscount
        // below.
        GoodsNthDiscountRuleTO to = from.getGoodsNthDiscountRule();
        GoodsNthDiscountCampaign vTo = new GoodsNthDiscountCampaign();

        vTo.setSameGoodsDiscount(to.isSameGoodsDiscount());
        vTo.setThresholdCount(to.getThresholdCount());
        vTo.setDiscountRate(to.getDiscountRate());
        vTo.setSkuIdList(ConvertHelper.getList(to.getSkuIdList()));
        vTo.setComboIdList(ConvertHelper.getList(to.getComboIdList()));
        vTo.setCalRule(to.getCalRule());

        return vTo;
    }
}
