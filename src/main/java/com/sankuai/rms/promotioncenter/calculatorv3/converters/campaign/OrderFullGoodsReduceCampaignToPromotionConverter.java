/*
 * Turns an order full-goods-reduce campaign into a REDUCE promotion whose levels come from the
 * campaign's own convertToLevelList. fillConditionList adds the campaign's discount-goods
 * conditions. It also appends the conditions of its goods limit, converted with the order's
 * blacklist strategy, as post conditions. convertPromotionAction sets the type, manual goods
 * source, display options and user-chosen single execution. The shared INSTANCE has no fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

public class OrderFullGoodsReduceCampaignToPromotionConverter extends AbstractCampaignToPromotionConverter {

    public static final OrderFullGoodsReduceCampaignToPromotionConverter INSTANCE = new OrderFullGoodsReduceCampaignToPromotionConverter();

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        // Null and every other campaign type give false, which also makes fillConditionList return
        // without touching the promotion.
        return campaign != null && campaign instanceof OrderFullGoodsReduceCampaign;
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
        // An unsupported campaign returns before the base step, leaving the promotion's conditions
        // as they were; this also keeps the cast below from being reached with a wrong type.
        if (!supportConvertToPromotion(campaign)) {
            return;
        }
        OrderFullGoodsReduceCampaign fullGoodsCampaign = (OrderFullGoodsReduceCampaign) campaign;
        super.fillConditionList(promotion, fullGoodsCampaign, orderInfo, now, discountMode);

        // The discount-goods conditions are added without the blacklist strategy; that strategy is
        // only passed to the goods-limit conversion below.
        fillConditionListByDiscountGoodsConditionList(promotion, campaign.getDiscountGoodsConditionList());
        if (fullGoodsCampaign.getGoodsLimit() == null) {
            return;
        }
        //活动条件商品集，作为后置条件
        ConditionGoodsLimit conditionGoodsLimit = fullGoodsCampaign.getGoodsLimit().convertToConditionGoodsLimit(orderInfo.getCalculateStrategy().getOrderDiscountSideBlacklistCalcStrategy());
        // When the converted limit has no conditions, the post-condition list is left untouched
        // and is not even created.
        if (CollectionUtils.isEmpty(conditionGoodsLimit.getConditionList())) {
            return;
        }

        // An existing post-condition list is reused and extended. Otherwise a new one is created,
        // and the setter attaches it so the appended conditions are kept on the promotion.
        List<ICondition> postConditionList = promotion.getPostConditionList();
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
        }
        promotion.setPostConditionList(postConditionList);
        postConditionList.addAll(conditionGoodsLimit.getConditionList());
    }

    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        // The campaign must be an OrderFullGoodsReduceCampaign; any other type fails this cast
        // with a ClassCastException before the base conversion runs.
        OrderFullGoodsReduceCampaign fullGoodsCampaign = (OrderFullGoodsReduceCampaign) campaign;

        Preferential preferential = super.convertPromotionAction(fullGoodsCampaign, orderInfo, discountMode);
        preferential.setType(PreferentialTypeEnum.REDUCE.getCode());
        //减免金额是否同时同时满足条件商品
        preferential.setPresentSameWithCondition(false);
        //优惠商品来源类型
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.MANUAL.getCode());
        //展示配置
        PromotionDisplayConfig config = new PromotionDisplayConfig();
        // Reduce display: only the subtotal changes. Discount goods get the use-discount tag
        // instead of the discount-goods tag, and their count is updated.
        config.setModifyActualPrice(false);
        config.setModifySubTotalPrice(true);
        config.setMarkConditionGoodsTag(false);
        config.setUpdateConditionGoodsCount(false);
        config.setMarkDiscountGoodsTag(false);
        config.setMarkUseDiscountTag(true);
        config.setUpdateDiscountGoodsCount(true);
        preferential.setDisplayConfig(config);
        //条件商品是否有动态依赖关系
        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(fullGoodsCampaign.exportGlobalDiscountType(discountMode)));
        //执行类型
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.USER_CHOSEN_EXECUTE_ONE.getCode());
        // The levels are built by the campaign itself for the given discount mode, not by this
        // converter.
        preferential.setLevelList(fullGoodsCampaign.convertToLevelList(discountMode));
        return preferential;
    }
}
