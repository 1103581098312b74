/*
 * Turns the order full-free rule of a store campaign into an OrderFullFreeCampaign for the
 * calculator. It copies the repeatable flag and delegates the element rules and goods limit to
 * element converters via ConvertHelper.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.CampaignGoodsLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.OrderFullFreeElementCampaignRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullFreeRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * OrderFullFreeCampaignConverter<br>
 *
 * @description 满免规则转换
 */
public final class OrderFullFreeCampaignConverter implements IConverter<StoreCampaignTO, OrderFullFreeCampaign> {

    /**
     * Single shared instance; the private constructor stops other instances and no state is kept
     * between calls.
     */
    public static final OrderFullFreeCampaignConverter INSTANCE = new OrderFullFreeCampaignConverter();

    private OrderFullFreeCampaignConverter() {}

    /**
     * Expects storeCampaign and its full-free rule to be non-null; otherwise rule.isRepeatable()
     * throws NullPointerException.
     */
    @Override
    public final OrderFullFreeCampaign convert(StoreCampaignTO storeCampaign) {
        OrderFullFreeRuleTO rule = storeCampaign.getOrderFullFreeRule();
        OrderFullFreeCampaign orderFullFreeCampaign = new OrderFullFreeCampaign();
        orderFullFreeCampaign.setRepeatable(rule.isRepeatable());
        // The element rule list passes through ConvertHelper.convertList with
        // OrderFullFreeElementCampaignRuleConverter as the per-element mapper.
        orderFullFreeCampaign.setElementCampaignRuleList(ConvertHelper.convertList(rule.getElementRuleList(), OrderFullFreeElementCampaignRuleConverter.INSTANCE));
        orderFullFreeCampaign.setGoodsLimit(ConvertHelper.convert(rule.getGoodsLimit(), CampaignGoodsLimitConverter.INSTANCE));
        return orderFullFreeCampaign;
    }
}
