/*
 * Builds a GoodsFullSpecialCampaign whose element rules are converted from the goods-full-special
 * rule of a StoreCampaignTO, each by GoodsFullSpecialElementRuleConverter through
 * ConvertHelper.convertList; no other field of the rule is carried over.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.GoodsFullSpecialElementRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsFullSpecialRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * 商品满增特惠营销活动传输对象转换类
 */
public final class GoodsFullSpecialCampaignConverter implements IConverter<StoreCampaignTO, GoodsFullSpecialCampaign> {

    /**
     * One instance with no fields; the private constructor keeps callers on it.
     */
    public static final GoodsFullSpecialCampaignConverter INSTANCE = new GoodsFullSpecialCampaignConverter();

    private GoodsFullSpecialCampaignConverter() {}

    @Override
    public GoodsFullSpecialCampaign convert(StoreCampaignTO from) {
        // The rule must be non-null, otherwise getElementRuleList below throws
        // NullPointerException.
        GoodsFullSpecialRuleTO to = from.getGoodsFullSpecialRule();
        GoodsFullSpecialCampaign vTo = new GoodsFullSpecialCampaign();

        vTo.setElementRuleList(ConvertHelper.convertList(to.getElementRuleList(), GoodsFullSpecialElementRuleConverter.INSTANCE));

        return vTo;
    }
}
