/*
 * Models an order-level "full discount" campaign as a list of threshold/discount-rate levels plus
 * goods restrictions. isGoodsMatchCampaign filters goods; on each call it first runs
 * compatibleAdaptor, which builds goodsLimit from the legacy exclude lists if goodsLimit is still
 * null, so after the first match call goodsLimit is the one goods restriction the matcher reads.
 * validateCampaignRule and the threshold lookups read elementRuleList. Each level can also convert
 * itself into a PromotionActionLevel for the newer calculator model.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.Compatible;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.IConditionUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 单据满折活动。数据结构上，门槛和折扣分开表达
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OrderFullDiscountCampaign extends AbstractCampaign implements Compatible {

    /** 元素规则 */
    private List<OrderFullDiscountLevel> elementRuleList;
    /** 排除的单品 id 列表 */
    @Deprecated
    private List<Long> excludeSkuIdList;
    /** 排除的套餐 id 列表 */
    @Deprecated
    private List<Long> excludeComboIdList;
    /** 商品限制 */
    private CampaignGoodsLimit goodsLimit;

    /**
     * 判断单品是不是适合参与当前单据满折活动
     *
     * @param goodsInfo 商品信息
     * @return 是否适合
     */
    @Override
    public boolean isGoodsMatchCampaign(GoodsInfo goodsInfo) {
        // Null goods never match.
        if (null == goodsInfo) {
            return false;
        }

        // 套餐只按套餐整体参与匹配
        if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
            // Items inside a combo are rejected; a combo takes part only through its combo-total
            // row, and non-combo goods go on to the goods-limit check.
            return false;
        }

        // 旧数据结构，将 excludeSkuIdList 和 excludeComboIdList 转换为 goodsLimit
        compatibleAdaptor();

        // goodsLimit has already been filled from the legacy lists if it was null; the strategy
        // constant is passed to the matcher unchanged.
        return GoodsUtilV2
                .isGoodsMatchGoodsLimit(goodsInfo, goodsLimit, CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST);
    }

    /**
     * 校验活动规则是否合理
     *
     * @return 是否合理
     */
    @Override
    public boolean validateCampaignRule() {
        // A null or empty level list makes the whole campaign invalid.
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return false;
        }

        // Every level must be non-null, have a threshold above zero and a rate accepted by
        // CampaignUtilsV2, so one bad level rejects the campaign; duplicate thresholds are not
        // checked here.
        for (OrderFullDiscountLevel orderFullDiscountLevel : elementRuleList) {
            // 有任何一级活动为 null，活动规则都不可用
            if (orderFullDiscountLevel == null) {
                return false;
            }

            if (!orderFullDiscountLevel.isValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 克隆
     *
     * @return 克隆的活动
     * @throws CloneNotSupportedException 克隆失败
     */
    @Override
    public OrderFullDiscountCampaign clone() throws CloneNotSupportedException {
        // super.clone is shallow, so each list and goodsLimit is then replaced with a copy. Null
        // or empty lists become new empty lists, so a clone never holds null lists, while a null
        // goodsLimit stays null.
        OrderFullDiscountCampaign clonedCampaign = (OrderFullDiscountCampaign) super.clone();
        if (CollectionUtils.isEmpty(excludeSkuIdList)) {
            clonedCampaign.setExcludeSkuIdList(new ArrayList<>());
        } else {
            clonedCampaign.setExcludeSkuIdList(Lists.newArrayList(excludeSkuIdList));
        }
        if (CollectionUtils.isEmpty(excludeComboIdList)) {
            clonedCampaign.setExcludeComboIdList(new ArrayList<>());
        } else {
            clonedCampaign.setExcludeComboIdList(Lists.newArrayList(excludeComboIdList));
        }
        if (null != goodsLimit) {
            clonedCampaign.setGoodsLimit(goodsLimit.clone());
        }

        if (CollectionUtils.isEmpty(elementRuleList)) {
            clonedCampaign.setElementRuleList(new ArrayList<>());
        } else {
            // Each level is cloned so that edits to the clone's levels leave the original
            // untouched.
            List<OrderFullDiscountLevel> clonedElementRuleList = new ArrayList<>(elementRuleList.size());
            for (OrderFullDiscountLevel orderFullDiscountLevel : elementRuleList) {
                clonedElementRuleList.add(orderFullDiscountLevel.clone());
            }
            clonedCampaign.setElementRuleList(clonedElementRuleList);
        }
        return clonedCampaign;
    }

    /**
     * 获取/计算对应门槛的折扣
     *
     * @param threshold 输入门槛
     * @return 折扣
     * 没有对应的门槛时返回 0
     */
    public int getDiscountRateByThreshold(long threshold) {
        // 0 means both "no matching level" and a level whose rate is 0. Example: with levels
        // {10000→80}, threshold 10000 gives 80 and 9999 gives 0.
        OrderFullDiscountLevel orderFullDiscountLevel = getOrderFullDiscountLevelByThreshold(threshold);
        return null == orderFullDiscountLevel ? 0 : orderFullDiscountLevel.getDiscountRate();
    }

    /**
     * 根据门槛获取对应的阶梯规则
     *
     * @param threshold 输入阈值
     * @return 门槛相等的阶梯规则，可能为 null
     */
    public OrderFullDiscountLevel getOrderFullDiscountLevelByThreshold(long threshold) {
        if (CollectionUtils.isEmpty(elementRuleList)) {
            return null;
        }

        // Matches on exact threshold equality, not on the highest level reached; if thresholds
        // repeat, the first level in list order wins.
        for (OrderFullDiscountLevel orderFullDiscountLevel : elementRuleList) {
            if (orderFullDiscountLevel.getThreshold() == threshold) {
                return orderFullDiscountLevel;
            }
        }
        return null;
    }

    /**
     * 将旧的数据结构，参数转换为新的数据结构
     */
    @Override
    public void compatibleAdaptor() {
        // An existing goodsLimit takes precedence, so the legacy lists are ignored once it is set
        // and repeated calls do nothing.
        if (null != goodsLimit) {
            return;
        }
        // Mutates this campaign; because isGoodsMatchCampaign calls this, the first match call
        // fills goodsLimit as a side effect.
        goodsLimit = CampaignUtilsV2.buildGoodsLimitWithExcludeSkuAndCombo(excludeSkuIdList, excludeComboIdList);
    }

    /**
     * 商品品类是否全部适合
     *
     * @return 是否全部适合
     */
    public boolean isGoodsAllSuitable() {
        // 存在旧版排除列表时不是全部适合
        if (CollectionUtils.isNotEmpty(excludeSkuIdList) || CollectionUtils.isNotEmpty(excludeComboIdList)) {
            // Any legacy exclusion means some goods are excluded.
            return false;
        }

        // A null goodsLimit passes this check and is treated as no restriction here; its scope is
        // compared with the enum's value, not the enum itself.
        if (null != goodsLimit) {
            // 限制范围不为全部适合，直接返回
            if (!goodsLimit.getScope().equals(GoodsLimitScope.ALL_SUITABLE.getValue())) {
                return false;
            }
        }

        // 折扣商品条件也必须全部适合
        if (CollectionUtils.isNotEmpty(discountGoodsConditionList)) {
            // discountGoodsConditionList is inherited from AbstractCampaign; every limit parsed
            // from it must also be ALL_SUITABLE.
            List<CampaignGoodsLimit> conditionGoodsLimitList = IConditionUtils.parseCondition2GoodsLimit(discountGoodsConditionList);
            for (CampaignGoodsLimit campaignGoodsLimit : conditionGoodsLimitList) {
                if (!campaignGoodsLimit.getScope().equals(GoodsLimitScope.ALL_SUITABLE.getValue())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 是否是低版本的单据满折，低版本的单据满折使用排除列表进行限制
     *
     * @return 是否是低版本
     */
    @Override
    public boolean isLowVersionCampaign() {
        // True exactly when either legacy list is non-empty, the same test isGoodsAllSuitable
        // makes first.
        return CollectionUtils.isNotEmpty(excludeSkuIdList) || CollectionUtils.isNotEmpty(excludeComboIdList);
    }

    /**
     * 满折阶梯：门槛和折扣
     */
    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class OrderFullDiscountLevel implements Cloneable {

        /**
         * 门槛
         */
        private long threshold;
        /**
         * 单据折扣
         */
        private int discountRate;

        @Override
        protected OrderFullDiscountLevel clone() throws CloneNotSupportedException {
            // A shallow copy is a full copy here because both fields are primitives.
            return (OrderFullDiscountLevel) super.clone();
        }

        public boolean isValid() {
            // A threshold of zero or below is invalid.
            if (getThreshold() <= 0) {
                return false;
            }

            return CampaignUtilsV2.isDiscountRateValid(discountRate);
        }

        /**
         * 转化为新数据格式
         *
         * @return 阶段类型
         */
        public PromotionActionLevel convertToPromotionActionLevel() {
            // The condition has no extra goods conditions and measures the threshold against the
            // goods' actual total price.
            PromotionActionLevel promotionActionLevel = new PromotionActionLevel();
            ConditionGoodsLimit conditionGoodsLimit = new ConditionGoodsLimit();
            conditionGoodsLimit.setConditionList(Lists.newArrayList());
            conditionGoodsLimit.setThresholdProperty(Lists.newArrayList(GoodsActualTotalPriceProperty.INSTANCE));
            // The long threshold becomes a BigDecimal with no unit conversion, e.g. 10000 stays
            // 10000.
            conditionGoodsLimit.setThresholdValue(BigDecimal.valueOf(threshold));
            promotionActionLevel.setConditionGoodsLimit(conditionGoodsLimit);

            DiscountGoodsLimit discountGoodsLimit = new DiscountGoodsLimit();
            // 原有数据结构，满足的单品和折扣的单品相同
            discountGoodsLimit.setCondition(null);
            // No separate discount condition and a per-time threshold of zero; the number of
            // discounted goods follows the number of condition goods.
            discountGoodsLimit.setPerTimeThreshold(BigDecimal.ZERO);
            discountGoodsLimit.setMaxExecuteTime(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue());
            promotionActionLevel.setDiscountGoodsLimit(discountGoodsLimit);

            // Not repeatable, so a level applies once instead of once per multiple of the
            // threshold.
            promotionActionLevel.setRepeatable(false);

            // 默认全部折扣
            List<DiscountProperty> promotionTargetList = Lists.newArrayList();
            // 单品
            promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.newArrayList(GoodsActualTotalPriceWithoutAttrProperty.INSTANCE)));
            // 普通商品配菜
            promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
            // 套餐整体配菜
            promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
            // 套餐内单品的配菜
            promotionTargetList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.newArrayList(GoodsActualTotalPriceOfAttrProperty.INSTANCE)));
            // Four targets together cover the goods themselves priced without attributes, plus the
            // attribute totals of normal goods, of combo totals and of items inside combos.
            promotionActionLevel.setPromotionTargetList(promotionTargetList);

            PromotionAction promotionAction = new PromotionAction();
            // The rate is passed through as the action value unchanged, e.g. a rate of 80 becomes
            // a value of 80.
            promotionAction.setValue(BigDecimal.valueOf(discountRate));
            promotionActionLevel.setPromotionActionList(Lists.newArrayList(promotionAction));

            return promotionActionLevel;
        }
    }
}
