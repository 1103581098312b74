/*
 * Builds a GoodsDiscountCampaign from the goods-discount rule of a StoreCampaignTO. Element rules
 * go through GoodsDiscountCampaignElementRuleConverter and excluded goods through
 * CampaignBatchGoodsConverter, both via ConvertHelper.convertList, and the discount type is copied
 * as is. It has no fields and is shared through INSTANCE.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.CampaignBatchGoodsConverter;
import com.sankuai.rms.model.convert.promotions.elements.GoodsDiscountCampaignElementRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsDiscountCampaignConverter implements IConverter<StoreCampaignTO, GoodsDiscountCampaign> {

    public static final GoodsDiscountCampaignConverter INSTANCE = new GoodsDiscountCampaignConverter();

    @Override
    public GoodsDiscountCampaign convert(StoreCampaignTO from) {
        // The rule must be present; if it is null, getElementRuleList below throws
        // NullPointerException.
        GoodsDiscountRuleTO to = from.getGoodsDiscountRule();
        GoodsDiscountCampaign vTo = new GoodsDiscountCampaign();

        // The source elementRuleList is stored in elementCampaignRuleList on the target.
        vTo.setElementCampaignRuleList(ConvertHelper.convertList(to.getElementRuleList(), GoodsDiscountCampaignElementRuleConverter.INSTANCE));
        vTo.setGoodsDiscountType(to.getGoodsDiscountType());
        vTo.setExcludeGoodsList(ConvertHelper.convertList(to.getExcludeGoodsList(), CampaignBatchGoodsConverter.INSTANCE));

        return vTo;
    }
}
