/*
 * Converts the order full-goods-reduce rule held in a store campaign into an
 * OrderFullGoodsReduceCampaign. It keeps the repeatable flag and passes the goods limit and
 * element rules to their converters.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.CampaignGoodsLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.OrderFullGoodsReduceElementCampaignRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullGoodsReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * Converter for the full-goods-reduce campaign type, exposed through IConverter like the other
 * campaign converters in this package.
 */
public final class OrderFullGoodsReduceCampaignConverter implements IConverter<StoreCampaignTO, OrderFullGoodsReduceCampaign> {

    /**
     * One shared instance; the private constructor below blocks other instances.
     */
    public static final OrderFullGoodsReduceCampaignConverter INSTANCE = new OrderFullGoodsReduceCampaignConverter();

    private OrderFullGoodsReduceCampaignConverter() {
    }

    /**
     * Only getOrderFullGoodsReduceRule is read from the store campaign, and a null rule throws
     * NullPointerException. The goods limit goes to CampaignGoodsLimitConverter and the element
     * rules to OrderFullGoodsReduceElementCampaignRuleConverter.
     */
    @Override
    public final OrderFullGoodsReduceCampaign convert(StoreCampaignTO storeCampaign) {
        OrderFullGoodsReduceRuleTO rule = storeCampaign.getOrderFullGoodsReduceRule();
        OrderFullGoodsReduceCampaign orderFullGoodsReduceCampaign = new OrderFullGoodsReduceCampaign();

        orderFullGoodsReduceCampaign.setRepeatable(rule.isRepeatable());
        orderFullGoodsReduceCampaign.setGoodsLimit(ConvertHelper.convert(rule.getGoodsLimit(), CampaignGoodsLimitConverter.INSTANCE));
        orderFullGoodsReduceCampaign.setElementRuleList(ConvertHelper.convertList(rule.getElementRuleList(), OrderFullGoodsReduceElementCampaignRuleConverter.INSTANCE));

        return orderFullGoodsReduceCampaign;
    }
}
