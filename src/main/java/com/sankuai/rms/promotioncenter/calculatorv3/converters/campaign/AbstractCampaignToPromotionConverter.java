/*
 * Rebuilds a version-2 campaign as a version-3 Promotion in four steps: base activity info, pre-
 * and post-condition lists, the preferential part, and a back reference to the source campaign.
 * Each step is a separate overridable method, and subclasses call the base version first and then
 * add their own settings. Pre-conditions come from the campaign's execution time type and
 * unavailable regions. Post-conditions start with a goods type filter and can be extended with
 * discount goods conditions. Per-type switches for combo, side, weight and price-changeable goods
 * are read from CalculatorConfig by the GlobalDiscountType derived from discount mode and campaign
 * type.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.campaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PromotionPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsIntegerCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareRelationUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.CampaignApplyTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.GoodsOrderDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderCheckoutDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderOpenTableDateTimeCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.base.biz.OrderRegionCondition;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsOrderDateTimeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTypeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderCheckoutDateTimeProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderOpenTableDateTimeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * 营销2转3转换器抽象类
 */
public class AbstractCampaignToPromotionConverter implements ICampaignToPromotionConverter {

    /**
     * Returns null for a null campaign. Otherwise the preferential is built after the conditions,
     * and the source campaign is attached last. A subclass whose convertPromotionAction returns
     * null leaves the promotion without a preferential instead of failing.
     */
    @Override
    public Promotion convertToPromotion(AbstractCampaign campaign, OrderInfo order, Date effectDate, DiscountMode discountMode) {
        if (campaign == null) {
            return null;
        }
        Promotion promotion = new Promotion();
        promotion.setActivity(convertPromotionBaseInfo(campaign, discountMode));
        fillConditionList(promotion, campaign, order, effectDate, discountMode);
        promotion.setPreferential(convertPromotionAction(campaign, order, discountMode));
        promotion.setOriginalCampaign(campaign);
        return promotion;
    }

    /**
     * The promotion type is the discount mode's value, while the sub type code is the campaign's
     * own type. The shared-relation map is built from both the campaign and the mode.
     */
    @Override
    public Activity convertPromotionBaseInfo(AbstractCampaign campaign, DiscountMode discountMode) {
        if (campaign == null) {
            return null;
        }
        Activity activity = new Activity();
        activity.setId(campaign.getCampaignId());
        activity.setTitle(campaign.getTitle());
        activity.setPromotionType(discountMode.getValue());
        activity.setPromotionSubTypeCode(campaign.getCampaignType());
        activity.setTimeLimit(campaign.getTimeLimit());
        activity.setAutoEffected(campaign.getAutoEffected());
        activity.setSharedRelationTypeSetMap(ShareRelationUtils.convertFromAbstractCampaignDetail(campaign, discountMode));
        return activity;
    }

    /**
     * Replaces the pre-condition list outright with the order conditions. It extends any
     * post-condition list already on the promotion, adding the goods type condition to it.
     * Subclasses that add discount goods conditions call this first, so the goods type condition
     * comes before theirs.
     */
    @Override
    public void fillConditionList(Promotion promotion, AbstractCampaign campaign, OrderInfo orderInfo, Date effectDate, DiscountMode discountMode) {
        // Every CalculatorConfig switch below is looked up by this one type, except side-goods
        // support, which goes through the overridable isSideAsSingleDishSupportedDiscountForType.
        GlobalDiscountType discountType = getGlobalDiscountType(campaign, discountMode);
        List<ICondition> orderConditionList = Lists.newArrayList();
        orderConditionList.addAll(convertToOrderConditionList(campaign, effectDate));
        // 1. 套餐商品是否支持
        promotion.setSupportComboGoods(CalculatorConfig.INSTANCE.isComboSupportDiscountForType(discountType));
        // 2. 小吃作为单品是否支持参与营销
        promotion.setSupportSideGoods(isSideAsSingleDishSupportedDiscountForType(campaign, discountMode));
        // 3. 称重商品是否支持
        promotion.setSupportWeightGoods(CalculatorConfig.INSTANCE.isWeightGoodsSupportDiscountForType(discountType));
        // 4. 时价商品是否支持
        promotion.setSupportPriceChangeGoods(CalculatorConfig.INSTANCE.isPriceChangeableGoodsSupportDiscountForType(discountType));
        // 5. 商品类型
        List<ICondition> conditionList = promotion.getPostConditionList() == null ? Lists.newArrayList() : promotion.getPostConditionList();
        // Limits participating goods to the goods types CalculatorConfig allows for this discount
        // type, using an IN match on the goods type property.
        conditionList.add(new GoodsIntegerCharacterDistributeCondition(GoodsTypeProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(),
                CalculatorConfig.getSupportGoodsTypeByGlobalDiscountType(discountType)));
        promotion.setPreConditionList(orderConditionList);
        promotion.setPostConditionList(conditionList);
    }

    /**
     * Appends the given conditions to the post-conditions, creating the list if absent. A null or
     * empty input leaves the promotion untouched. It is meant to run after fillConditionList so
     * the goods type condition stays first.
     */
    protected void fillConditionListByDiscountGoodsConditionList(Promotion promotion, List<ICondition> discountGoodsConditionList) {
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            List<ICondition> postConditionList = promotion.getPostConditionList() == null ? Lists.newArrayList() : promotion.getPostConditionList();
            postConditionList.addAll(discountGoodsConditionList);
            promotion.setPostConditionList(postConditionList);
        }
    }

    /**
     * 将参与折扣的商品筛选条件放到第3版营销后项条件中，其中包括条件商品、黑名单以及一些默认的条件商品
     */
    protected void fillConditionListByDiscountGoodsConditionListWithStrategy(CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy discountSideBlacklistCalcStrategy,
                                                                             Promotion promotion, List<ICondition> conditionList, CampaignGoodsLimit campaignGoodsLimit) {
        // 构造参与折扣的商品筛选条件
        List<ICondition> postConditionList = promotion.getPostConditionList();
        // Unlike the method above, this one always writes the list back. The promotion therefore
        // ends up with a non-null post-condition list even when nothing is added.
        if (postConditionList == null) {
            postConditionList = Lists.newArrayList();
        }
        List<ICondition> saveConditionList = Lists.newArrayList();
        //无条件商品 或 包含小吃黑名单
        if (CollectionUtils.isEmpty(conditionList) || discountSideBlacklistCalcStrategy.equals(CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST)) {
            ConditionGoodsLimit conditionGoodsLimit = campaignGoodsLimit.convertToConditionGoodsLimit(discountSideBlacklistCalcStrategy);
            if (conditionGoodsLimit != null && CollectionUtils.isNotEmpty(conditionGoodsLimit.getConditionList())) {
                saveConditionList = conditionGoodsLimit.getConditionList();
            }
            // Falls back to an empty list when the limit converts to null or to no conditions, so
            // nothing is added below.
            conditionList = saveConditionList;
        }
        //获得条件商品
        if (CollectionUtils.isNotEmpty(conditionList)) {
            postConditionList.addAll(conditionList);
        }
        promotion.setPostConditionList(postConditionList);
    }

    /**
     * The filter conditions are always set, through an overridable method that returns null in
     * this class. A purchase limit object is attached only when the campaign has a purchase limit,
     * a discount limit, or both. With neither, the preferential carries no purchase limit.
     */
    @Override
    public Preferential convertPromotionAction(AbstractCampaign campaign, OrderInfo orderInfo, DiscountMode discountMode) {
        Preferential preferential = new Preferential();
        preferential.setFilterConditionsOfConditionGoodsForAllPromotionLevel(convertToFilterConditionsOfConditionGoodsForAllPromotionLevel(campaign));
        if (campaign.getPurchaseLimit() == null && campaign.getDiscountLimit() == null) {
            return preferential;
        }
        PromotionPurchaseLimit promotionPurchaseLimit = new PromotionPurchaseLimit();
        // Copies the per-order and per-same-goods counts and both rule lists field by field into
        // the promotion-level limit.
        if (campaign.getPurchaseLimit() != null) {
            PurchaseLimit purchaseLimit = campaign.getPurchaseLimit();
            promotionPurchaseLimit.setGoodsCountForOrder(purchaseLimit.getGoodsCountForOrder());
            promotionPurchaseLimit.setGoodsCountForSame(purchaseLimit.getGoodsCountForSame());
            promotionPurchaseLimit.setDiscountLimitRules(purchaseLimit.getDiscountLimitRules());
            promotionPurchaseLimit.setLevelDiscountLimitRules(purchaseLimit.getLevelDiscountLimitRules());
        }
        // The discount limit is set independently of the purchase limit and may be the only field
        // filled.
        if (campaign.getDiscountLimit() != null) {
            promotionPurchaseLimit.setDiscountLimit(campaign.getDiscountLimit());
        }
        preferential.setPurchaseLimit(promotionPurchaseLimit);
        return preferential;
    }

    /**
     * 1. 执行时间类型限制
     * 2. 不可用区域限制
     * @param campaign 营销实体
     * @param effectDate 生效日期
     */
    public List<ICondition> convertToOrderConditionList(AbstractCampaign campaign, Date effectDate) {

        // For a non-null campaign, the execution time condition is always the first element.
        List<ICondition> orderConditionSet = new ArrayList<ICondition>();
        // A null campaign yields an empty list, without even the time condition.
        if (campaign == null) {
            return Lists.newArrayList();
        }
        //按执行时间类型生成时间条件
        orderConditionSet.add(getConditionOfExecutionType(campaign));
        // The region condition is added only when there are unavailable areas. The areas are
        // copied into a HashSet, so repeats collapse, and NOT_IN excludes orders in those regions.
        if (campaign.getRegionLimit() != null && CollectionUtils.isNotEmpty(campaign.getRegionLimit().getUnavailableArea())) {
            orderConditionSet.add(new OrderRegionCondition(new HashSet<>(campaign.getRegionLimit().getUnavailableArea()), ConditionOperationTypeEnum.NOT_IN.getCode()));
        }
        return orderConditionSet;
    }

    protected GlobalDiscountType getGlobalDiscountType(AbstractCampaign originalCampaign, DiscountMode discountMode) {
        // Derived from the discount mode and the campaign's own type, not from the Activity built
        // in convertPromotionBaseInfo.
        return GlobalDiscountType.getByModeAndSubType(discountMode, originalCampaign.getCampaignType());
    }

    /**
     * Side-goods support goes through this protected method instead of a direct CalculatorConfig
     * call, so a subclass can override it.
     */
    protected boolean isSideAsSingleDishSupportedDiscountForType(AbstractCampaign originalCampaign, DiscountMode discountMode) {
        GlobalDiscountType discountType = getGlobalDiscountType(originalCampaign, discountMode);
        return CalculatorConfig.INSTANCE.isSideAsSingleDishSupportedDiscountForType(discountType);
    }

    /**
     * Picks an open-table, goods-order or checkout date-time condition from the campaign's
     * execution type. The execution type is resolved by valueOf before the switch runs.
     */
    private ICondition getConditionOfExecutionType(AbstractCampaign campaignDetailVo) {
        ExecutionType executionType = ExecutionType.valueOf(campaignDetailVo.getExecutionType());
        ICondition condition;
        switch (executionType) {
            case OPEN_TABLE_TIME:
                condition = new OrderOpenTableDateTimeCondition(new OrderOpenTableDateTimeProperty(Boolean.TRUE));
                break;
            case ORDER_TIME:
                condition = new GoodsOrderDateTimeCondition(new GoodsOrderDateTimeProperty());
                break;
            case CHECK_OUT_TIME:
                condition = new OrderCheckoutDateTimeCondition(new OrderCheckoutDateTimeProperty());
                break;
            default:
                // 默认活动生效即开始执行
                condition = new CampaignApplyTimeCondition();
                break;
        }
        return condition;
    }

    /**
     * Returns null, meaning no condition-goods filters. convertPromotionAction stores whatever
     * this returns, so subclasses override it to supply theirs.
     */
    @Override
    public List<ICondition> convertToFilterConditionsOfConditionGoodsForAllPromotionLevel(AbstractCampaign campaign) {
        return null;
    }

    @Override
    public boolean supportConvertToPromotion(AbstractCampaign campaign) {
        return false;
    }
}
