/*
 * Builds an OrderDiscountCampaign from the order-discount rule of a StoreCampaignTO, copying the
 * discount rate and converting the goods limit with CampaignGoodsLimitConverter through
 * ConvertHelper.convert; the shared INSTANCE has no fields.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.CampaignGoodsLimitConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

public final class OrderDiscountCampaignConverter implements IConverter<StoreCampaignTO, OrderDiscountCampaign> {

    public static final OrderDiscountCampaignConverter INSTANCE = new OrderDiscountCampaignConverter();

    @Override
    public OrderDiscountCampaign convert(StoreCampaignTO from) {
        // The rule must be non-null, otherwise getDiscountRate below throws NullPointerException.
        OrderDiscountRuleTO to = from.getOrderDiscountRule();
        OrderDiscountCampaign vTo = new OrderDiscountCampaign();

        vTo.setDiscountRate(to.getDiscountRate());
        // goodsLimit is a single object, so ConvertHelper.convert is used here rather than
        // convertList.
        vTo.setGoodsLimit(ConvertHelper.convert(to.getGoodsLimit(), CampaignGoodsLimitConverter.INSTANCE));

        return vTo;
    }
}
