/*
 * Holds an exchange coupon's rule: the goods it exchanges, the item and combo id scope, an
 * optional exchange price, and a nested buy-free rule that the rule type can select. The nested
 * rule's presence decides where the discounted goods come from. Cloning deep-copies the lists and
 * the nested rule, and equality compares id lists as sets while the hash uses only scalar fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 兑换券计算规则
 *
 */
@Setter
@Getter
@ToString
@NoArgsConstructor
public class GoodsCouponRule implements Cloneable {

    /**
     * 菜品Id
     */
    private Long goodsId;
    /**
     * 菜品类型
     */
    private Integer itemType;

    /**
     * 商品id列表
     */
    private List<Long> itemIdList;
    /**
     * 套餐id列表
     */
    private List<Long> comboIdList;
    /**
     * 兑换品类，默认1
     */
    public Integer exchangeType = 1;

    /**
     * 是否使用兑换价，0-否，1-是,默认否
     */
    private int checkAdditionalPrice = 0;

    /**
     * 兑换价
     */
    private Long additionalPrice;

    /**
     * 执行计算流程 GoodsCouponChangeRuleType常量
     *
     * @see GoodsCouponChangeRuleType
     */
    private Integer goodsCouponChangeRuleType = 0;
    /**
     * 买赠券规则
     */
    private GoodsBuyFreeRule goodsBuyFreeRule;

    @Override
    public GoodsCouponRule clone() throws CloneNotSupportedException {
        // The shallow copy shares lists and the nested rule; each is replaced so that changes to
        // the clone stay local, with null or empty lists becoming new empty lists.
        GoodsCouponRule rule = (GoodsCouponRule) super.clone();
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
        if (goodsBuyFreeRule != null) {
            rule.setGoodsBuyFreeRule(goodsBuyFreeRule.clone());
        }
        return rule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsCouponRule rule = (GoodsCouponRule) o;
        // Each list must hold every id of the other's, with order ignored. Null and empty lists
        // count as equal.
        if (CollectionUtils.isNotEmpty(this.itemIdList)) {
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
        // The exchange price fields are not compared, so rules differing only in those count as
        // equal.
        return Objects.equals(goodsId, rule.goodsId) &&
                Objects.equals(itemType, rule.itemType) &&
                Objects.equals(exchangeType, rule.exchangeType) &&
                Objects.equals(goodsCouponChangeRuleType, rule.goodsCouponChangeRuleType) &&
                Objects.equals(goodsBuyFreeRule, rule.goodsBuyFreeRule);
    }

    @Override
    public int hashCode() {
        // Hashes only fields that equals also compares, so equal rules always share a hash; lists
        // and the nested rule are left out, which stays consistent with equals.
        return Objects.hash(goodsId, itemType, exchangeType, goodsCouponChangeRuleType);
    }

    public AbstractRule getCouponRule() {
        // A null type code returns null before valueOf is reached; an unknown code also yields
        // null.
        if (goodsCouponChangeRuleType == null) {
            return null;
        }
        GoodsCouponChangeRuleType couponRuleType = GoodsCouponChangeRuleType.valueOf(goodsCouponChangeRuleType);
        if (couponRuleType == null) {
            return null;
        }
        // Only the buy-free change type returns the nested rule, which may itself be null; every
        // other type gives null.
        switch (couponRuleType) {
            case GOODS_BUY_FREE_RULE_CHANGE:
                return goodsBuyFreeRule;
            default:
                return null;
        }
    }

    public DiscountGoodsSourceEnum getDiscountGoodsSource() {
        // Decided by whether the buy-free rule is set, whatever the rule type, so a set rule
        // switches the source to goods filtered from the current order.
        if (getGoodsBuyFreeRule() == null) {
            return DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST;
        }
        return DiscountGoodsSourceEnum.CURRENT_ORDER_FROM_FILTERED_GOODS;
    }
}
