/*
 * Holds a discount coupon's rule: a plain discount over a goods scope, or, when the rule type
 * selects it, a nested package single-item discount rule. When that nested rule is set, it
 * supplies the calculation rule, the goods limit, the goods source and the preferential type, so
 * callers read these through the getters here rather than the raw fields. Otherwise the scope,
 * item type and id lists are turned into a goods limit of typed batches. Equality and hashing
 * ignore list order and duplicates, so rules with the same ids in a different order compare and
 * hash alike.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsPackageSingleDiscountRule;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 折扣券计算规则
 *
 */
@Getter
@ToString
@NoArgsConstructor
@Setter
public class DiscountCouponRule implements Cloneable {
    /**
     * 折扣比例
     */
    public Integer discount;
    /**
     * 折扣适用范围，为1时不限定商品
     */
    private Integer itemScope = 1;
    /**
     * 折扣商品类型（1-规格，2-SPU，3-分类），仅在商品范围不为1时生效
     */
    private Integer itemType;
    /**
     * 商品id(分类、规格、spu)列表
     */
    private List<Long> itemIdList;
    /**
     * 套餐id列表
     */
    private List<Long> comboIdList;

    // 打包单品优惠需要依赖的参数
    /**
     * 券计算规则
     */
    private Integer discountCouponRuleType = 0;
    /**
     * 打包单品优惠规则
     */
    private GoodsPackageSingleDiscountRule goodsPackageSingleDiscountRule;

    @Override
    protected DiscountCouponRule clone() throws CloneNotSupportedException {
        // The shallow copy shares the lists and the nested rule, so each is replaced below so that
        // changing the clone cannot change this rule; a null or empty list becomes a new empty
        // list.
        DiscountCouponRule rule = (DiscountCouponRule) super.clone();
        if (CollectionUtils.isEmpty(itemIdList)) {
            rule.setItemIdList(new ArrayList<>());
        } else {
            rule.setItemIdList(Lists.newArrayList(itemIdList));
        }
        if (CollectionUtils.isEmpty(comboIdList)) {
            rule.setComboIdList(new ArrayList<>());
        } else {
            rule.setComboIdList(Lists.newArrayList(comboIdList));
        }
        if (goodsPackageSingleDiscountRule != null) {
            rule.setGoodsPackageSingleDiscountRule(goodsPackageSingleDiscountRule.clone());
        }

        return rule;
    }

    public AbstractRule getRule() {
        // Only the package single-item type yields a rule; an unknown code (null from valueOf) and
        // every other type give null.
        DiscountCouponRuleType couponRuleType = DiscountCouponRuleType.valueOf(this.discountCouponRuleType);
        if (couponRuleType == null) {
            return null;
        }
        switch (couponRuleType) {
            //打包单品优惠
            case GOODS_PACKAGE_SINGLE_DISCOUNT:
                return goodsPackageSingleDiscountRule;
            default:
                return null;
        }
    }

    public Integer getDiscountOfCurrentRule() {
        // Under the package type the rate comes from the nested rule (null if it is absent); every
        // other known type falls back to the flat discount field, while an unknown code gives
        // null.
        DiscountCouponRuleType couponRuleType = DiscountCouponRuleType.valueOf(this.discountCouponRuleType);
        if (couponRuleType == null) {
            return null;
        }
        switch (couponRuleType) {
            //打包单品优惠
            case GOODS_PACKAGE_SINGLE_DISCOUNT:
                return goodsPackageSingleDiscountRule == null ? null : goodsPackageSingleDiscountRule.getDiscountRate();
            default:
                return this.discount;
        }
    }

    public CalRule getCalRule() {
        // Chosen by whether the nested rule is present, not by the rule type, so a set nested rule
        // wins even when the type is not the package type.
        GoodsPackageSingleDiscountRule packageSingleDiscountRule = getGoodsPackageSingleDiscountRule();
        if (packageSingleDiscountRule == null) {
            return CalRule.DISCOUNT_CHEAPEST_GOODS;
        }
        return CalRule.valueOf(packageSingleDiscountRule.getCalRule());
    }

    public DiscountGoodsSourceEnum getDiscountGoodsSource() {
        // As with the calculation rule, the presence of the nested rule alone decides the source.
        if (getGoodsPackageSingleDiscountRule() == null) {
            return DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST;
        }
        return DiscountGoodsSourceEnum.CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS;
    }

    public PreferentialTypeEnum getPreferentialType() {
        // A nested package rule turns the coupon into an Nth-item discount; without it the coupon
        // is a plain discount.
        if (getGoodsPackageSingleDiscountRule() == null) {
            return PreferentialTypeEnum.DISCOUNT;
        }
        return PreferentialTypeEnum.NTH_DISCOUNT;
    }

    /**
     * Builds the typed goods batches for the limit. Scope 1 means every goods item applies, so no
     * batch is needed and the id lists are ignored. Example: scope 2, type 2, items [10, 11],
     * combos [5] give an SPU batch [10, 11] and then a COMBO batch [5].
     */
    private List<CampaignBatchGoods> convertToCampaignBatchGoods() {
        if (this.itemScope == 1) {
            return Lists.newArrayList();
        }
        List<CampaignBatchGoods> result = Lists.newArrayList();
        // Types 1, 2 and 3 map to SKU, SPU and category batches sharing the item id list; any
        // other value adds no item batch, though combos may still be added.
        switch (itemType) {
            case 1:
                result.add(new CampaignBatchGoods(CouponGoodsType.SKU.getValue(), this.itemIdList));
                break;

            case 2:
                result.add(new CampaignBatchGoods(CouponGoodsType.SPU.getValue(), this.itemIdList));
                break;

            case 3:
                result.add(new CampaignBatchGoods(CouponGoodsType.CATEGORY.getValue(), this.itemIdList));
                break;
            default:
        }
        // Combos go in their own batch, after any item batch, and only when there is at least one
        // combo id.
        if (CollectionUtils.isNotEmpty(this.comboIdList)) {
            result.add(new CampaignBatchGoods(CouponGoodsType.COMBO.getValue(), this.comboIdList));
        }
        return result;
    }

    public CampaignGoodsLimit getCampaignGoodsLimit() {
        // The nested rule's condition limit replaces the scope and id lists entirely; they are
        // used only when it is absent.
        if (goodsPackageSingleDiscountRule != null) {
            return goodsPackageSingleDiscountRule.getConditionGoodsLimit();
        }
        CampaignGoodsLimit limit = new CampaignGoodsLimit();
        limit.setScope(getItemScope());
        limit.setGoodsList(convertToCampaignBatchGoods());
        return limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiscountCouponRule rule = (DiscountCouponRule) o;
        // Id lists are compared by containment: each list must hold every id of the other's, and
        // order is ignored. Null and empty lists count as equal.
        if (CollectionUtils.isNotEmpty(this.itemIdList)) {
            // Mutual containment treats [1, 1, 2] and [2, 1] as equal, which toIdSet in hashCode
            // matches.
            if (CollectionUtils.isEmpty(rule.itemIdList) || !this.itemIdList.containsAll(rule.itemIdList)
                    || !rule.itemIdList.containsAll(this.itemIdList)) {
                return false;
            }
        } else {
            if (CollectionUtils.isNotEmpty(rule.itemIdList)) {
                return false;
            }
        }
        if (CollectionUtils.isNotEmpty(this.comboIdList)) {
            if (CollectionUtils.isEmpty(rule.comboIdList) || !this.comboIdList.containsAll(rule.comboIdList)
                    || !rule.comboIdList.containsAll(this.comboIdList)) {
                return false;
            }
        } else {
            if (CollectionUtils.isNotEmpty(rule.comboIdList)) {
                return false;
            }
        }
        return Objects.equals(discount, rule.discount) &&
                Objects.equals(itemScope, rule.itemScope) &&
                Objects.equals(itemType, rule.itemType) &&
                Objects.equals(discountCouponRuleType, rule.discountCouponRuleType) &&
                Objects.equals(goodsPackageSingleDiscountRule, rule.goodsPackageSingleDiscountRule);
    }

    @Override
    public int hashCode() {
        // Lists are hashed as sets so that lists equal under equals (same ids, any order or
        // repeats, null or empty) give the same hash.
        return Objects.hash(discount,
                itemScope,
                itemType,
                toIdSet(itemIdList),
                toIdSet(comboIdList),
                discountCouponRuleType,
                goodsPackageSingleDiscountRule
        );
    }

    private static Set<Long> toIdSet(List<Long> ids) {
        // A null list maps to an empty set, matching equals, which treats null and empty alike.
        return ids == null ? new HashSet<>() : new HashSet<>(ids);
    }
}
