/*
 * Converts point-exchange goods campaigns exactly as goods special-price campaigns are converted,
 * then marks the resulting promotion as not supporting weighed goods.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;

import java.util.Date;

/**
 * @Description 积分兑换商品活动转换，不支持称重商品
 */
public class MemberCrmPointBuyCampaignToPromotionConverter extends GoodsSpecialCampaignToPromotionConverter {

    public static final MemberCrmPointBuyCampaignToPromotionConverter INSTANCE = new MemberCrmPointBuyCampaignToPromotionConverter();

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign abstractCampaign, OrderInfo orderInfo, Date dateTime, DiscountMode discountMode) {
        super.fillConditionList(promotion, abstractCampaign, orderInfo, dateTime, discountMode);
        // Set after the parent's fillConditionList, so this false replaces any value the parent
        // assigned.
        promotion.setSupportWeightGoods(false);
    }

}
