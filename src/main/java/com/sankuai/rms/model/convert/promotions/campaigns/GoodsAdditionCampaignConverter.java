/*
 * Builds a GoodsAdditionCampaign from the goods-buy-addition rule carried by a StoreCampaignTO.
 * Threshold, price and count values are copied directly, and each id list is passed through
 * ConvertHelper.getList. GoodsAdditionElementRuleConverter converts the element rules one by one
 * through ConvertHelper.convertList. The converter has no fields and is used through its shared
 * INSTANCE.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.GoodsAdditionElementRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsAdditionCampaignConverter implements IConverter<StoreCampaignTO, GoodsAdditionCampaign> {

    public static final GoodsAdditionCampaignConverter INSTANCE = new GoodsAdditionCampaignConverter();

    private GoodsAdditionCampaignConverter() {}

    @Override
    public GoodsAdditionCampaign convert(StoreCampaignTO from) {
        GoodsBuyAdditionRuleTO to = from.getGoodsBuyAdditionRule();
        // A store campaign without an addition rule yields null rather than an empty campaign, so
        // callers must handle a null result; from itself must be non-null.
        if (to == null) {
            return null;
        }
        GoodsAdditionCampaign vTo = new GoodsAdditionCampaign();

        vTo.setThresholdCount(to.getThresholdCount());
        vTo.setSkuIdList(ConvertHelper.getList(to.getSkuIdList()));
        vTo.setComboIdList(ConvertHelper.getList(to.getComboIdList()));
        vTo.setAdditionalPrice(to.getAdditionalPrice());
        vTo.setAdditionalCount(to.getAdditionalCount());
        vTo.setAdditionalSkuIdList(ConvertHelper.getList(to.getAdditionalSkuIdList()));

        vTo.setElementRuleList(ConvertHelper.convertList(to.getElementRuleList(), GoodsAdditionElementRuleConverter.INSTANCE));

        return vTo;
    }
}
