/*
 * Builds a GoodsSpecialCampaign whose only populated content is the element rule list of the
 * goods-special rule in a StoreCampaignTO, each entry converted by
 * GoodsSpecialCampaignElementRuleConverter through ConvertHelper.convertList.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.GoodsSpecialCampaignElementRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsSpecialCampaignConverter implements IConverter<StoreCampaignTO, GoodsSpecialCampaign> {

    public static final GoodsSpecialCampaignConverter INSTANCE = new GoodsSpecialCampaignConverter();

    private GoodsSpecialCampaignConverter() {}

    @Override
    public GoodsSpecialCampaign convert(StoreCampaignTO from) {
        // The rule must be present; if it is null, getElementRuleList below throws
        // NullPointerException.
        GoodsSpecialRuleTO to = from.getGoodsSpecialRule();
        GoodsSpecialCampaign vTo = new GoodsSpecialCampaign();

        // The source elementRuleList is stored in elementCampaignRuleList on the target.
        vTo.setElementCampaignRuleList(ConvertHelper.convertList(to.getElementRuleList(), GoodsSpecialCampaignElementRuleConverter.INSTANCE));

        return vTo;
    }
}
