/*
 * Builds a GoodsBuyFreeCampaign from the goods-buy-free rule of a StoreCampaignTO by copying its
 * scalar fields and passing the id lists through ConvertHelper.getList; it has no fields and is
 * reached through INSTANCE.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuyFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsBuyFreeCampaignConverter implements IConverter<StoreCampaignTO, GoodsBuyFreeCampaign> {

    public static final GoodsBuyFreeCampaignConverter INSTANCE = new GoodsBuyFreeCampaignConverter();

    private GoodsBuyFreeCampaignConverter() {}

    @Override
    public GoodsBuyFreeCampaign convert(StoreCampaignTO from) {
        // The rule must be present: if it is null, the first getter below throws
        // NullPointerException.
        GoodsBuyFreeRuleTO to = from.getGoodsBuyFreeRule();
        GoodsBuyFreeCampaign vTo = new GoodsBuyFreeCampaign();

        // Field names differ between the two sides: thresholdCount becomes countThreshold, and the
        // free count and free sku ids become presentCount and presentSkuIdList.
        vTo.setCountThreshold(to.getThresholdCount());
        vTo.setSkuIdList(ConvertHelper.getList(to.getSkuIdList()));
        vTo.setComboIdList(ConvertHelper.getList(to.getComboIdList()));
        vTo.setPresentCount(to.getFreeCount());
        vTo.setPresentSkuIdList(ConvertHelper.getList(to.getFreeSkuIdList()));
        vTo.setGoodsBuyFreeType(to.getGoodsBuyFreeType());

        return vTo;
    }
}
