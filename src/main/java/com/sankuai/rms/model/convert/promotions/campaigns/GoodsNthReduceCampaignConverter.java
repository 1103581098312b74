/*
 * Builds a GoodsNthReduceCampaign by copying the goods-nth-reduce rule of a StoreCampaignTO field
 * by field, with the id lists passed through ConvertHelper.getList; the shared INSTANCE has no
 * fields.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsNthReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsNthReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class GoodsNthReduceCampaignConverter implements IConverter<StoreCampaignTO, GoodsNthReduceCampaign> {

    public static final GoodsNthReduceCampaignConverter INSTANCE = new GoodsNthReduceCampaignConverter();

    private GoodsNthReduceCampaignConverter() {}

    @Override
    public GoodsNthReduceCampaign convert(StoreCampaignTO from) {
        // The rule must be present; if it is null, isSameGoodsDiscount below throws
        // NullPointerException.
        GoodsNthReduceRuleTO to = from.getGoodsNthReduceRule();
        GoodsNthReduceCampaign vTo = new GoodsNthReduceCampaign();

        vTo.setSameGoodsDiscount(to.isSameGoodsDiscount());
        vTo.setThresholdCount(to.getThresholdCount());
        // reduceValue is the only field that differs from the Nth-discount and Nth-special
        // mappings, which carry discountRate and specialPrice instead.
        vTo.setReduceValue(to.getReduceValue());
        vTo.setSkuIdList(ConvertHelper.getList(to.getSkuIdList()));
        vTo.setComboIdList(ConvertHelper.getList(to.getComboIdList()));
        vTo.setCalRule(to.getCalRule());

        return vTo;
    }
}
