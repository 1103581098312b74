/*
 * Models a whole-order discount campaign: it decides which order goods fall within its scope,
 * checks the discount rate, and turns itself into a single promotion level for the newer
 * calculator. Matching first runs compatibleAdaptor, which builds goodsLimit from the deprecated
 * exclude lists when no scoped limit exists, so matching can change goodsLimit. convertToLevelList
 * and getExcludeConditionListForCal both take a side-blacklist strategy that decides whether combo
 * side items are discounted. clone copies the exclude lists into new lists and clones goodsLimit,
 * so a copy does not share those objects with the source.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.Compatible;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class OrderDiscountCampaign extends AbstractCampaign implements Compatible {

    /**
     * Must be non-null before convertToLevelList, which unboxes it with intValue; its range is
     * checked only by validateCampaignRule.
     */
    private Integer discountRate;

    /**
     * Legacy exclusions, read only by compatibleAdaptor when goodsLimit has no scope, and by
     * isLowVersionCampaign.
     */
    @Deprecated
    private List<Long> excludeSkuIdList;

    @Deprecated
    private List<Long> excludeComboIdList;

    /**
     * Current form of the goods scope; it may be rebuilt by compatibleAdaptor, so it can change
     * after construction.
     */
    private CampaignGoodsLimit goodsLimit;

    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goods) {
        if (goods == null) {
            return false;
        }

        // Combo child lines are rejected, so a combo is judged once through its total line, and
        // the children follow that result.
        if (goods.isCombo() && !goods.isComboTotal()) {
            return false;
        }

        // 兼容性适配，因为老版本有excludeSkuIdList和excludeComboIdList，新版本会有goodsLimit
        compatibleAdaptor();

        // 根据商品限制信息判断商品是否在整单折扣的活动范围内
        // 整单折扣商品侧黑名单策略只判断是否不存在排除商品
        boolean goodsMatched = GoodsUtilV2
            .isGoodsMatchGoodsLimit(goods, goodsLimit, CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST);
        // Matching always uses EXCLUDE_SIDE_BLACKLIST, whatever strategy the caller later passes
        // to the conversion methods.
        return goodsMatched;
    }

    @Override
    public boolean validateCampaignRule() {
        // 校验折扣比率是否合法
        return CampaignUtilsV2.isDiscountRateValid(discountRate);
    }

    public OrderDiscountCampaign() {
        super();
    }

    @Override
    public OrderDiscountCampaign clone() throws CloneNotSupportedException {
        // super.clone copies field references, so without the steps below the copy would share the
        // exclude lists with this object.
        OrderDiscountCampaign campaign = (OrderDiscountCampaign) super.clone();

        // A null or empty source list becomes a fresh empty list, so a clone never holds null
        // exclude lists even when the source does.
        if (CollectionUtils.isEmpty(this.excludeSkuIdList)) {
            campaign.setExcludeSkuIdList(new ArrayList<>());
        } else {
            campaign.setExcludeSkuIdList(Lists.newArrayList(this.excludeSkuIdList));
        }

        if (CollectionUtils.isEmpty(this.excludeComboIdList)) {
            campaign.setExcludeComboIdList(new ArrayList<>());
        } else {
            campaign.setExcludeComboIdList(Lists.newArrayList(this.excludeComboIdList));
        }

        // A null goodsLimit stays null in the copy, because super.clone already copied the null
        // reference.
        if (goodsLimit != null) {
            campaign.setGoodsLimit(goodsLimit.clone());
        }

        return campaign;
    }

    @Override
    public void compatibleAdaptor() {
        // 新的商品限制对象存在时，兼容适配不需要处理
        if (goodsLimit != null && goodsLimit.getScope() != null) {
            return;
        }

        // 由旧的排除sku和套餐列表构建商品限制
        goodsLimit = CampaignUtilsV2.buildGoodsLimitWithExcludeSkuAndCombo(excludeSkuIdList, excludeComboIdList);
    }

    /**
     * Builds one non-repeatable level with id 1. Its condition counts goods quantity with no
     * threshold, and its discount limit has a zero per-time threshold and runs as many times as
     * there are condition goods, so each matched item is discounted.
     */
    public List<PromotionActionLevel> convertToLevelList(OrderDiscountSideBlacklistCalcStrategy orderDiscountSideBlacklistCalcStrategy) {
        PromotionActionLevel actionLevel = new PromotionActionLevel();
        actionLevel.setLevelId(1L);
        actionLevel.setRepeatable(false);
        ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
        conditionGoodsLimit.setConditionList(Lists.newArrayList());
        conditionGoodsLimit.setThresholdProperty(Lists.<Property<BigDecimal>>newArrayList(GoodsQuantityProperty.INSTANCE));
        conditionGoodsLimit.setThresholdValue(ConditionGoodsLimit.NO_LIMIT_THRESHOLD_VALUE);
        actionLevel.setConditionGoodsLimit(conditionGoodsLimit);
        DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
        discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
        discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
        actionLevel.setDiscountGoodsLimit(discountGoodsLimit);

        // 折扣targetList
        List<DiscountProperty> discountPropertyList = Lists.newArrayList(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(),
            Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)),
            new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(),
                Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
            new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(),
                Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)),
            new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(),
                Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));

        // 包含侧黑名单，因此需要对套餐的侧黑名单商品进行折扣
        if (OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST.equals(orderDiscountSideBlacklistCalcStrategy)) {
            // With INCLUDE_SIDE_BLACKLIST the target list grows from four entries to six, adding
            // combo side items priced without attributes; any other strategy, including null,
            // keeps four.
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(),
                Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_TOTAL_SIDE.getCode(),
                Lists.<Property<BigDecimal>>newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
        }
        actionLevel.setPromotionTargetList(discountPropertyList);
        PromotionAction promotionAction = new PromotionAction();
        // The rate is passed unchanged as the action value, for example 85 becomes BigDecimal 85;
        // the calculator decides how to apply it.
        promotionAction.setValue(BigDecimal.valueOf(discountRate.intValue()));
        actionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));
        return Lists.newArrayList(actionLevel);
    }

    public List<ICondition> getExcludeConditionListForCal(OrderDiscountSideBlacklistCalcStrategy sideBlacklistCalcStrategy) {
        List<ICondition> conditionList = Lists.newArrayList();
        // This uses the same scope test as compatibleAdaptor but does not run it, so a legacy-only
        // campaign yields an empty list unless matching has already built goodsLimit.
        if (getGoodsLimit() != null && goodsLimit.getScope() != null) {
            return goodsLimit.getExcludeConditionListForCal(sideBlacklistCalcStrategy);
        }
        return conditionList;
    }

    @Override
    public boolean isLowVersionCampaign() {
        // True if either legacy list has entries, even when a scoped goodsLimit is also present.
        return CollectionUtils.isNotEmpty(excludeSkuIdList) || CollectionUtils.isNotEmpty(excludeComboIdList);
    }
}
