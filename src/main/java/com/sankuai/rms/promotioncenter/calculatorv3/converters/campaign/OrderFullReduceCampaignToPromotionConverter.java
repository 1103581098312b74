/*
 * Turns an order full-reduce campaign into a REDUCE promotion: each full-reduce level converts
 * itself into an action level, and this converter numbers the results. Conditions come from the
 * base class. When a goods limit exists, they also include the campaign's discount-goods
 * conditions, converted with the order's blacklist strategy. Discount goods are the order goods
 * that also serve as condition goods, and the display config changes nothing on the goods lines.
 * INSTANCE is shared, and the converter keeps no state.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

public class OrderFullReduceCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    public static final OrderFullReduceCampaignToPromotionConverter INSTANCE = new OrderFullReduceCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        return campaign != null && campaign instanceof OrderFullReduceCampaign;
    }

    @Override
    public Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo orderInfo, Date now, DiscountMode discountMode) {
        Promotion promotion = super.convertToPromotion(campaign, orderInfo, now, discountMode);
        promotion.setNeedRemoveDynamicDiscountDetailWithLowerPriority(true);
        return promotion;
    }

    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo,
                                  Date now, DiscountMode discountMode) {
        super.fillConditionList(promotion, campaign, orderInfo, now, discountMode);
        // The campaign must be an OrderFullReduceCampaign for this cast to succeed.
        OrderFullReduceCampaign fullReduceCampaign = (OrderFullReduceCampaign) campaign;
        // Without a goods limit, even the campaign's discount-goods conditions are not converted,
        // so only the base conditions remain.
        if (fullReduceCampaign.getGoodsLimit() == null) {
            return;
        }
        //按照促销口味黑名单策略转换
        fillConditionListByDiscountGoodsConditionListWithStrategy(orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy(), promotion, campaign.getDiscountGoodsConditionList(), fullReduceCampaign.getGoodsLimit());
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        OrderFullReduceCampaign fullReduceCampaign = (OrderFullReduceCampaign) campaign;

        Preferential preferential = super.convertPromotionAction(campaign, orderInfo, discountMode);
        preferential.setType(PreferentialTypeEnum.REDUCE.getCode());
        //减免金额是否同时同时满足条件商品
        preferential.setPresentSameWithCondition(false);
        //构造转化后的阈值和减免
        preferential.setLevelList(this.convertToLevelList(fullReduceCampaign.getFullReduceLevels(), fullReduceCampaign.isRepeatable()));
        //优惠商品来源类型(默认优惠商品是订单商品列表)
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        //执行类型
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.USER_CHOSEN_EXECUTE_ONE.getCode());
        //展示配置
        PromotionDisplayConfig config = new PromotionDisplayConfig();
        // All display flags are false, so the reduction neither changes actual or subtotal prices
        // nor tags or recounts any goods.
        config.setModifyActualPrice(false);
        config.setModifySubTotalPrice(false);
        config.setMarkConditionGoodsTag(false);
        config.setUpdateConditionGoodsCount(false);
        config.setMarkDiscountGoodsTag(false);
        config.setUpdateDiscountGoodsCount(false);
        preferential.setDisplayConfig(config);
        //条件商品是否有动态依赖关系
        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(fullReduceCampaign.exportGlobalDiscountType(discountMode)));
        return preferential;
    }

    /**
     * Numbers the converted levels from 1 in list order, and a level that converts to null is
     * skipped without using up an id. For example, with three levels where the second yields null,
     * the first and third get ids 1 and 2. An empty input returns null, not an empty list.
     */
    public List<PromotionActionLevel> convertToLevelList(List<OrderFullReduceCampaign.OrderFullReduceLevel> fullReduceLevels, boolean repeatable) {
        if (CollectionUtils.isEmpty(fullReduceLevels)) {
            return null;
        }
        List<PromotionActionLevel> levelList = Lists.newArrayList();
        long id = 1L;
        for (OrderFullReduceCampaign.OrderFullReduceLevel orderFullReduceLevel : fullReduceLevels) {
            // Each level converts itself and receives the same campaign-wide repeatable flag.
            PromotionActionLevel promotionActionLevel = orderFullReduceLevel.convertToPromotionActionLevel(repeatable);
            if (promotionActionLevel == null) {
                continue;
            }
            promotionActionLevel.setLevelId(id++);
            levelList.add(promotionActionLevel);
        }
        return levelList;
    }
}
