/*
 * Maps one order full-present level into the calculator's free element rule. The source's free
 * count and free SKU id list are stored under the present names, with the list passing through the
 * list helper. The threshold copies unchanged, and the source must be non-null.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullFreeCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullPresentElementRuleTO;

/**
 * 满赠层级元素转换
 *
 */
public final class OrderFullFreeElementCampaignRuleConverter
    implements IConverter<OrderFullPresentElementRuleTO, OrderFullFreeCampaign.OrderFullFreeElementCampaignRule> {
    public static final OrderFullFreeElementCampaignRuleConverter INSTANCE = new OrderFullFreeElementCampaignRuleConverter();

    private OrderFullFreeElementCampaignRuleConverter() {
    }

    @Override
    public final OrderFullFreeCampaign.OrderFullFreeElementCampaignRule convert(OrderFullPresentElementRuleTO source) {
        OrderFullFreeCampaign.OrderFullFreeElementCampaignRule target = new OrderFullFreeCampaign.OrderFullFreeElementCampaignRule();
        target.setThreshold(source.getThreshold());
        // Field names differ between the two sides: the free count on the source becomes the
        // present count on the target.
        target.setPresentCount(source.getFreeCount());
        target.setPresentSkuIdList(ConvertHelper.getList(source.getFreeSkuIdList()));
        return target;
    }
}
