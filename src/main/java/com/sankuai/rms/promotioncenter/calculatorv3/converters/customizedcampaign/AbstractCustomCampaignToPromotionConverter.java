package com.sankuai.rms.promotioncenter.calculatorv3.converters.customizedcampaign;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.Activity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsIntegerCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.biz.GoodsStringCharacterDistributeCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsNoProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTypeProperty;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义活动转优惠转换器
 *
 */
public abstract class AbstractCustomCampaignToPromotionConverter implements ICustomCampaignToPromotionConverter {

    /**
     * Returns null when this converter does not accept the detail. Otherwise it builds the
     * activity, the post-condition list and the preferential, in that order, and leaves the
     * original campaign unset.
     */
    @Override
    public Promotion convertToPromotion(AbstractDiscountDetail discountDetail, OrderInfo orderInfo) {
        // The cast below depends on this check. A subclass must return true only for subtypes of
        // AbstractCustomDetail, or the cast throws ClassCastException.
        if (!supportConvertToPromotion(discountDetail)) {
            return null;
        }
        AbstractCustomDetail customDetail = (AbstractCustomDetail)discountDetail;
        Promotion promotion = new Promotion();

        // 基本信息
        promotion.setActivity(convertPromotionBaseInfo());
        // A null or blank display name keeps the title taken from the global discount type.
        if (StringUtilV2.isNotBlank(discountDetail.getDisplayName())) {
            promotion.getActivity().setTitle(discountDetail.getDisplayName());
        }

        // 条件列表
        fillConditionList(promotion, orderInfo);

        // 动作
        promotion.setPreferential(convertPromotionAction(customDetail));

        // 原始数据
        promotion.setOriginalCampaign(null);

        return promotion;
    }

    /**
     * 转换活动信息
     *
     * @return 优惠活动
     */
    protected Activity convertPromotionBaseInfo() {
        // With no global discount type there is nothing to build, so the promotion's activity is
        // null.
        GlobalDiscountType globalDiscountType = getGlobalDiscountType();
        if (globalDiscountType == null) {
            return null;
        }

        Activity activity = new Activity();
        // The promotion type is the mode's value and the subtype code comes from the discount
        // type. Both follow getGlobalDiscountType, so subclasses must return a type that matches
        // their mode.
        activity.setPromotionType(globalDiscountType.getMode().getValue());
        activity.setPromotionSubTypeCode(globalDiscountType.getSubTypeValue());
        activity.setTitle(globalDiscountType.getTitle());
        return activity;
    }

    /**
     * 填充商品满足条件
     *
     * @param promotion 优惠
     * @param orderInfo 订单信息
     */
    protected void fillConditionList(Promotion promotion, OrderInfo orderInfo) {
        // Each support flag is looked up in CalculatorConfig per discount type. The mode lookup
        // further down needs getGlobalDiscountType to be non-null here, or it throws
        // NullPointerException.
        GlobalDiscountType globalDiscountType = getGlobalDiscountType();
        promotion.setSupportComboGoods(CalculatorConfig.INSTANCE.isComboSupportDiscountForType(globalDiscountType));
        promotion.setSupportSideGoods(CalculatorConfig.INSTANCE.isSideAsSingleDishSupportedDiscountForType(globalDiscountType));
        promotion.setSupportWeightGoods(CalculatorConfig.INSTANCE.isWeightGoodsSupportDiscountForType(globalDiscountType));
        promotion.setSupportPriceChangeGoods(CalculatorConfig.INSTANCE.isPriceChangeableGoodsSupportDiscountForType(globalDiscountType));

        // 条件列表
        List<ICondition> conditionList = new ArrayList<>();
        // Leaves out goods whose number is related to a goods coupon on this order.
        conditionList.add(new GoodsStringCharacterDistributeCondition(new GoodsNoProperty(),
                ConditionOperationTypeEnum.NOT_IN.getCode(), Lists.newArrayList(OrderUtilV2.getGoodsCouponRelatedGoodsNo(orderInfo))));

        // 过滤已存在对应赠品的商品
        List<GoodsInfo> presentGoodsOfTheDiscount = OrderUtilV2
            .findDiscountGoodsByDiscountType(orderInfo,
                CalculatorConfig.INSTANCE.getPresentGoodsOfDiscountsByDiscountMode(globalDiscountType.getMode()));
        // Leaves out goods that already appear under the discount types CalculatorConfig lists as
        // present goods for this mode, so they are not discounted again.
        conditionList
            .add(new GoodsStringCharacterDistributeCondition(new GoodsNoProperty(), ConditionOperationTypeEnum.NOT_IN.getCode(),
                GoodsUtilV2.getGoodsNoListFromGoodsInfoList(presentGoodsOfTheDiscount)));

        // 商品类型验证
        conditionList
            .add(new GoodsIntegerCharacterDistributeCondition(GoodsTypeProperty.INSTANCE, ConditionOperationTypeEnum.IN.getCode(),
                CalculatorConfig.getSupportGoodsTypeByGlobalDiscountType(globalDiscountType)));

        // All three filters are post conditions and replace any list set earlier on the promotion.
        promotion.setPostConditionList(conditionList);
    }

    /**
     * 转换优惠动作
     * @param customDetail 自定义活动
     * @return 优惠
     */
    protected Preferential convertPromotionAction(AbstractCustomDetail customDetail) {
        // The settings are the same for every custom campaign: the present goods are not the
        // condition goods, there is no purchase limit, and one action runs automatically.
        Preferential preferential = new Preferential();
        preferential.setType(getPreferentialType().getCode());
        preferential.setPresentSameWithCondition(false);
        preferential.setPurchaseLimit(null);
        preferential.setExecuteType(PromotionActionLevelExecuteTypeEnum.AUTO_EXECUTE_ONE.getCode());
        // Discounted goods are drawn from the goods that met the condition, so the condition limit
        // and the post conditions also decide what gets discounted.
        preferential.setDiscountGoodsSource(DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode());
        preferential.setDisplayConfig(getPromotionDisplayConfig());
        // Whether the condition goods list is dynamic is decided in CalculatorConfig for this
        // discount type.
        preferential.setSupportDynamicConditionGoodsList(CalculatorConfig.INSTANCE.conditionGoodsIsDynamic(getGlobalDiscountType()));

        // 优惠动作层
        preferential.setLevelList(convertPromotionActionLevel(customDetail));
        return preferential;
    }

    /**
     * 转换优惠动作层
     *
     * @param customDetail 自定义活动
     * @return 优惠动作层列表
     */
    protected List<PromotionActionLevel> convertPromotionActionLevel(AbstractCustomDetail customDetail) {
        // There is a single level with id 1. Its goods limits and targets come from overridable
        // hooks, so subclasses change the level without rebuilding it.
        PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
        promotionActionLevel.setLevelId(1L);
        promotionActionLevel.setConditionGoodsLimit(getConditionGoodsLimit());
        promotionActionLevel.setDiscountGoodsLimit(getDiscountGoodsLimit());
        promotionActionLevel.setPromotionTargetList(getPromotionTargetList());

        // 优惠动作
        promotionActionLevel.setPromotionActionList(Lists.newArrayList(getPromotionAction(customDetail)));
        // Being repeatable, together with the SAME_AS_CONDITION_GOODS_COUNT cap from
        // getDiscountGoodsLimit, lets the action run again for further condition goods.
        promotionActionLevel.setRepeatable(true);

        return Lists.newArrayList(promotionActionLevel);
    }

    /**
     * 获取折扣类型
     *
     * @param campaign 活动信息
     * @param mode 优惠模式
     * @return 折扣类型
     */
    protected GlobalDiscountType getGlobalDiscountType(AbstractCampaign campaign, DiscountMode mode) {
        // The subtype is the campaign's type, paired with the given mode.
        return GlobalDiscountType.getByModeAndSubType(mode, campaign.getCampaignType());
    }

    /**
     * 获取活动展示配置
     *
     * @return PromotionDisplayConfig
     */
    protected PromotionDisplayConfig getPromotionDisplayConfig() {
        // By default no display settings are changed. Subclasses override this to choose which
        // prices and tags are modified.
        return new PromotionDisplayConfig();
    }

    /**
     * 满足商品限制
     *
     * @return ConditionGoodsLimit
     */
    protected ConditionGoodsLimit getConditionGoodsLimit() {
        // There are no extra conditions and the quantity threshold is zero, so which goods qualify
        // is left to the post-condition list.
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        // 条件列表为空
        conditionGoodsLimit.setConditionList(Lists.newArrayList());
        conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(BigDecimal.ZERO);
        return conditionGoodsLimit;
    }

    /**
     * 折扣商品限制
     *
     * @return DiscountGoodsLimit
     */
    protected DiscountGoodsLimit getDiscountGoodsLimit() {
        // The per-time threshold is zero, and the execute count is tied to the number of condition
        // goods rather than a fixed figure.
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT);
        return discountGoodsLimit;
    }

    /**
     * 获取优惠商品
     *
     * @return DiscountProperty
     */
    protected abstract List<DiscountProperty> getPromotionTargetList();

    /**
     * 获取对应的优惠动作
     *
     * @param customDetail 自定义活动
     * @return PromotionAction
     */
    protected abstract PromotionAction getPromotionAction(AbstractCustomDetail customDetail);

    /**
     * 折扣类型
     *
     * @return GlobalDiscountType
     */
    protected abstract GlobalDiscountType getGlobalDiscountType();

    /**
     * 优惠类型
     *
     * @return PreferentialTypeEnum
     */
    protected abstract PreferentialTypeEnum getPreferentialType();
}
