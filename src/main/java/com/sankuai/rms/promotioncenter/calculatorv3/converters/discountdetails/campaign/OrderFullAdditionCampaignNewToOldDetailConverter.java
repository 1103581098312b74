/*
 * Turns a new-format CommonDiscountDetail for a whole-order add-price campaign back into an old
 * OrderFullAdditionCampaignDetail. DiscountDetailUtilsV2 copies the shared fields, and the
 * campaign, type and id come from the promotion's original campaign. Threshold, add-on price,
 * count and goods are read from the first actually-used DiscountPlan and its level. It returns
 * null when there is no detail or no used plan; the order and the original-detail map are not
 * read.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountDetailUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails.INewToOldDiscountDetailConverter;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

/**
 * 新的明细转成老格式的明细
 */
public class OrderFullAdditionCampaignNewToOldDetailConverter implements INewToOldDiscountDetailConverter {
    public static final OrderFullAdditionCampaignNewToOldDetailConverter INSTANCE = new OrderFullAdditionCampaignNewToOldDetailConverter();

    @Override
    public AbstractDiscountDetail convert(CommonDiscountDetail commonDiscountDetail, OrderInfo order, Map<String, AbstractDiscountDetail> originalDiscountDetailMap) {
        // A missing detail or an empty used-plan list means nothing was applied, so no old detail
        // is produced.
        if (commonDiscountDetail == null || CollectionUtils.isEmpty(commonDiscountDetail.getActualUsedDiscountPlanList())) {
            return null;
        }
        Promotion promotion = commonDiscountDetail.getPromotion();
        // The original campaign must be an OrderFullAdditionCampaign or the cast throws; its type
        // and id are copied onto the old detail.
        OrderFullAdditionCampaign orderFullAdditionCampaign = (OrderFullAdditionCampaign) promotion.getOriginalCampaign();
        OrderFullAdditionCampaignDetail orderFullAdditionCampaignDetail = new OrderFullAdditionCampaignDetail();
        DiscountDetailUtilsV2.copyDiscountDetailPropertyValue(commonDiscountDetail, orderFullAdditionCampaignDetail);
        orderFullAdditionCampaignDetail.setCampaign(orderFullAdditionCampaign);
        orderFullAdditionCampaignDetail.setCampaignType(orderFullAdditionCampaign.getCampaignType());
        orderFullAdditionCampaignDetail.setCampaignId(orderFullAdditionCampaign.getCampaignId());
        // Only the first used plan is converted; any later plans are ignored.
        DiscountPlan discountPlan = commonDiscountDetail.getActualUsedDiscountPlanList().get(0);
        PromotionActionLevel level = discountPlan.getLevel(promotion.getPreferential().getLevelList());
        // BigDecimal values are narrowed with longValue, which drops any fraction: a threshold of
        // 100.5 becomes 100.
        orderFullAdditionCampaignDetail.setPreferenceThreshold(level.getConditionThresholdValue().longValue());
        orderFullAdditionCampaignDetail.setDiscountCount(discountPlan.getDiscountCount());
        // The add-on price is the value of the level's first action, narrowed to a long in the
        // same way.
        PromotionAction promotionAction = level.getPromotionActionList().get(0);
        orderFullAdditionCampaignDetail.setAdditionalPrice(promotionAction.getValue().longValue());
        // Condition goods become the main goods, while the discounted goods keep only their goods
        // numbers, as a list built from what exportGoodsNoSet returns.
        orderFullAdditionCampaignDetail.setMainGoodsList(discountPlan.getConditionGoodsList());
        orderFullAdditionCampaignDetail.setDiscountGoodsNoList(Lists.newArrayList(GoodsDetailBeanUtilsV2.exportGoodsNoSet(discountPlan.getDiscountGoodsList())));

        return orderFullAdditionCampaignDetail;
    }
}
