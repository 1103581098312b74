/*
 * Converts a store campaign's order full-reduce rule into an OrderFullReduceCampaign. Its element
 * rules become the campaign's full-reduce levels, and its repeatable flag and goods limit are
 * copied over.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.CampaignGoodsLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.OrderFullReduceLevelConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullReduceRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * OrderFullReduceCampaignConverter<br>
 *
 * @description 满减规则 转换器
 */
public final class OrderFullReduceCampaignConverter implements IConverter<StoreCampaignTO, OrderFullReduceCampaign> {


    /**
     * Stateless singleton whose constructor is private, so all callers use this instance.
     */
    public static final OrderFullReduceCampaignConverter INSTANCE = new OrderFullReduceCampaignConverter();

    private OrderFullReduceCampaignConverter() {}

    /**
     * Needs a non-null storeCampaign with a non-null full-reduce rule; otherwise
     * NullPointerException is thrown at the first getter call.
     */
    @Override
    public final OrderFullReduceCampaign convert(StoreCampaignTO storeCampaign) {
        OrderFullReduceRuleTO rule = storeCampaign.getOrderFullReduceRule();
        OrderFullReduceCampaign orderFullReduceCampaign = new OrderFullReduceCampaign();
        // The rule's element list is stored under the campaign's full-reduce levels, each element
        // mapped by OrderFullReduceLevelConverter.
        orderFullReduceCampaign.setFullReduceLevels(ConvertHelper.convertList(rule.getElementRuleList(), OrderFullReduceLevelConverter.INSTANCE));
        orderFullReduceCampaign.setRepeatable(rule.isRepeatable());
        orderFullReduceCampaign.setGoodsLimit(ConvertHelper.convert(rule.getGoodsLimit(), CampaignGoodsLimitConverter.INSTANCE));
        return orderFullReduceCampaign;
    }
}
