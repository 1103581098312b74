/*
 * Holds a promotion's purchase limits: an order-wide count, a per-same-goods count, flat discount
 * limit rules and rules grouped by level. The check methods report which of these are configured,
 * and the level lookups turn the level-grouped rules into per-target maps for one level id.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.LevelDiscountLimitRule;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRule;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.LimitTarget;
import com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.TargetType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Data
public class PurchaseLimit implements Cloneable{

    private Integer goodsCountForOrder;

    private Integer goodsCountForSame;

    /**
     * 不同等级的购买限制
     */
    private List<LevelDiscountLimitRule> levelDiscountLimitRules;

    private List<DiscountLimitRule> discountLimitRules;

    public PurchaseLimit(Integer goodsCountForOrder, Integer goodsCountForSame) {
        this.goodsCountForOrder = goodsCountForOrder;
        this.goodsCountForSame = goodsCountForSame;
    }

    public PurchaseLimit(){

    }

    /**
     * A count is treated as set only when it is non-null and above zero, so 0 or a negative value
     * means no limit.
     */
    public boolean checkIfGoodsCountForOrderSet() {
        return this.goodsCountForOrder != null && this.goodsCountForOrder > 0;
    }

    public boolean checkIfGoodsCountForSameSet() {
        return this.goodsCountForSame != null && this.goodsCountForSame > 0;
    }
    /**
     * True for any non-empty list, whatever its entries hold.
     */
    public boolean checkIfMultiLimitRules() {
        return this.discountLimitRules != null && this.discountLimitRules.size() > 0;
    }


    /**
     * Looks only at the two counts; neither the flat rule list nor the per-level rules make this
     * true.
     */
    public boolean checkIfPurchaseLimitSet() {
        return checkIfGoodsCountForOrderSet() || checkIfGoodsCountForSameSet();
    }

    /**
     * 分等级的购物限制是否设置
     */
    public boolean checkIfPurchaseLimitSetForLevel(){
        return CollectionUtils.isNotEmpty(this.levelDiscountLimitRules);
    }

    /**
     * 获取当前等级的折扣限制Map, Map(标签, 限制次数)
     * @param levelId 当前所传的等级id
     * @return Map skuLimitMap
     */
    public Map<Long, Integer> getCurrentLevelPurchaseLimit(long levelId){
        // A missing or empty rule list and a level with no matching rule both give a fresh empty
        // map.
        if (CollectionUtils.isEmpty(this.levelDiscountLimitRules)){
            return Maps.newHashMap();
        }

        for (LevelDiscountLimitRule levelDiscountLimitRule : this.levelDiscountLimitRules){
            // 如果为对象为空，或者等级id不相同，则跳过
            if (levelDiscountLimitRule == null || !Objects.equals(levelDiscountLimitRule.getLevelId(), levelId)){
              continue;
            }
            // The first rule for the level wins; later rules with the same level id are never
            // read.
            return levelDiscountLimitRule.getSkuLimitMap();
        }
        return Maps.newHashMap();
    }

    /**
     * 根据等级获取每个标签对应的限购SKU集合
     */
    public Map<Long, BigDecimal> getSkuLimitMapByLevel(long levelId){

        // Unlike the lookup above, this merges every rule for the level and keeps only goods and
        // combo targets. A later rule for the same target overwrites an earlier one, so limits 2
        // then 5 on target 10 leave {10=5}.
        Map<Long, BigDecimal> resultLimitSkuMap = Maps.newHashMap();

        if (CollectionUtils.isEmpty(this.levelDiscountLimitRules)){
            return resultLimitSkuMap;
        }

        for (LevelDiscountLimitRule levelDiscountLimitRule: this.levelDiscountLimitRules) {
            if (levelDiscountLimitRule.getLevelId() != null && levelDiscountLimitRule.getLevelId().equals(levelId)
                    && CollectionUtils.isNotEmpty(levelDiscountLimitRule.getDiscountLimitRules())){
                for (DiscountLimitRule discountLimitRule: levelDiscountLimitRule.getDiscountLimitRules()){
                    for (LimitTarget limitTarget: discountLimitRule.getLimitTargets()){
                        if (limitTarget.getTargetType().equals(TargetType.GOODS.getType()) || limitTarget.getTargetType().equals(TargetType.COMBO.getType())){
                            resultLimitSkuMap.put(Long.valueOf(limitTarget.getTargetId()), BigDecimal.valueOf(discountLimitRule.getLimit()));
                        }
                    }
                }
            }
        }

        return resultLimitSkuMap;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares both rule lists with this instance.
     */
    @Override
    public PurchaseLimit clone() throws CloneNotSupportedException {
        return (PurchaseLimit) super.clone();
    }

    /**
     * Equality and the matching hash use only the two counts; the getClass check keeps a subclass
     * instance from equalling a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PurchaseLimit that = (PurchaseLimit) o;
        return Objects.equals(goodsCountForOrder, that.goodsCountForOrder) &&
                Objects.equals(goodsCountForSame, that.goodsCountForSame);
    }

    @Override
    public int hashCode() {
        return Objects.hash(goodsCountForOrder, goodsCountForSame);
    }
}
