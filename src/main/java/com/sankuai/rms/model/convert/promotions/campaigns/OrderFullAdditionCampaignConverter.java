/*
 * Builds the calculator's order full-addition campaign from a store campaign transfer object. It
 * copies the rule's repeatable flag and hands the goods limit and the element rule list to their
 * own element converters through ConvertHelper.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.CampaignGoodsLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.OrderFullAdditionElementCampaignRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullAdditionRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * OrderFullAdditionCampaignConverter<br>
 *
 * @description 满加活动规则转化
 */
public final class OrderFullAdditionCampaignConverter implements IConverter<StoreCampaignTO, OrderFullAdditionCampaign> {


    /**
     * Sole instance. The constructor is private and the class has no fields, so every caller
     * shares this one object.
     */
    public static final OrderFullAdditionCampaignConverter INSTANCE = new OrderFullAdditionCampaignConverter();

    private OrderFullAdditionCampaignConverter() {}

    /**
     * Reads only the full-addition rule of the store campaign. A null storeCampaign or a null rule
     * throws NullPointerException before any field is set.
     */
    @Override
    public final OrderFullAdditionCampaign convert(StoreCampaignTO storeCampaign) {
        OrderFullAdditionRuleTO rule = storeCampaign.getOrderFullAdditionRule();
        OrderFullAdditionCampaign orderFullAdditionCampaign = new OrderFullAdditionCampaign();
        orderFullAdditionCampaign.setRepeatable(rule.isRepeatable());
        orderFullAdditionCampaign.setGoodsLimit(ConvertHelper.convert(rule.getGoodsLimit(), CampaignGoodsLimitConverter.INSTANCE));
        orderFullAdditionCampaign.setElementCampaignRuleList(ConvertHelper.convertList(rule.getElementRuleList(), OrderFullAdditionElementCampaignRuleConverter.INSTANCE));
        return orderFullAdditionCampaign;
    }
}
