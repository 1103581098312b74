/*
 * Maps a store campaign's order full-discount rule into the calculator's
 * OrderFullDiscountCampaign. The element rules go through OrderFullDiscountLevelConverter and the
 * goods limit through CampaignGoodsLimitConverter.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.CampaignGoodsLimitConverter;
import com.sankuai.rms.model.convert.promotions.elements.OrderFullDiscountLevelConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * OrderFullDiscountCampaignConverter<br>
 *
 * @description 满折规则转化
 */
public final class OrderFullDiscountCampaignConverter implements IConverter<StoreCampaignTO, OrderFullDiscountCampaign> {

    /**
     * Shared singleton behind a private constructor; the converter keeps no per-call state.
     */
    public static final OrderFullDiscountCampaignConverter INSTANCE = new OrderFullDiscountCampaignConverter();

    private OrderFullDiscountCampaignConverter() {}

    /**
     * No repeatable flag is read here, unlike the full-addition, full-free and full-reduce
     * converters; only the level list and the goods limit are carried over. A null full-discount
     * rule fails with NullPointerException at the first getter.
     */
    @Override
    public final OrderFullDiscountCampaign convert(StoreCampaignTO storeCampaign) {
        OrderFullDiscountRuleTO rule = storeCampaign.getOrderFullDiscountRule();

        OrderFullDiscountCampaign orderFullDiscountCampaign = new OrderFullDiscountCampaign();
        orderFullDiscountCampaign.setElementRuleList(ConvertHelper.convertList(rule.getElementRuleList(), OrderFullDiscountLevelConverter.INSTANCE));
        orderFullDiscountCampaign.setGoodsLimit(ConvertHelper.convert(rule.getGoodsLimit(), CampaignGoodsLimitConverter.INSTANCE));
        return orderFullDiscountCampaign;
    }
}
