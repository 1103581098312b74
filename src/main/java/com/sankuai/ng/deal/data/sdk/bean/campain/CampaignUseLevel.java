/*
 * Describes one tier of a campaign. It holds a money threshold, an extra amount, a reduction, a
 * discount rate and a goods-count threshold, plus maps counting additional SKUs and selected goods
 * and a list of extra picked goods. The nested Builder sets fields directly on a single instance.
 * getLevelKey combines the money threshold and the goods-count threshold into one number.
 * mergeLevel uses that key to decide whether two tiers are the same before merging their count
 * maps into this instance.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;

import java.util.List;
import java.util.Map;

public class CampaignUseLevel {

    private long conditionMoneyValue;

    private long extraMoneyValue;

    private long reduceMoney;

    private int discountRate;

    private Map<Long, Integer> additionalSkuIds;

    private int thresholdGoodsCount;

    private Map<String, Integer> selectedGoodsMap;

    private List<IGoods> extraPickGoods; //搭配购中的另一份商品

    // 唯一值用于去重
    public long getLevelKey() {
        // The key is conditionMoneyValue + 31 * thresholdGoodsCount. For example, a threshold of
        // 1000 with 2 goods gives 1000 + 62 = 1062. The multiplication is done in int before it is
        // added to the long.
        return conditionMoneyValue + thresholdGoodsCount * 31;
    }

    public long getConditionMoneyValue() {
        return conditionMoneyValue;
    }

    public long getExtraMoneyValue() {
        return extraMoneyValue;
    }

    public long getReduceMoney() {
        return reduceMoney;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public Map<Long, Integer> getAdditionalSkuIds() {
        return additionalSkuIds;
    }

    public int getThresholdGoodsCount() {
        return thresholdGoodsCount;
    }

    public Map<String, Integer> getSelectedGoodsMap() {
        return selectedGoodsMap;
    }

    public List<IGoods> getExtraPickGoods() {
        return extraPickGoods;
    }

    /**
     * 计算已经选择的商品总数
     * @return
     */
    public int getSelectedGoodsCount() {
        if (selectedGoodsMap == null) {
            return 0;
        }
        // Adds up all the counts, treating a null count as 0. For example, {a:2, b:null, c:3}
        // gives 5, and an empty map gives 0.
        return selectedGoodsMap.values().stream().reduce(0, (sum, count) -> sum+(count==null?0:count));
    }
    @Override
    public String toString() {
        // extraPickGoods is not part of this text.
        return "CampaignUseLevel{" +
                "conditionMoneyValue=" + conditionMoneyValue +
                ", extraMoneyValue=" + extraMoneyValue +
                ", reduceMoney=" + reduceMoney +
                ", discountRate=" + discountRate +
                ", additionalSkuIds=" + additionalSkuIds +
                ", thresholdGoodsCount=" + thresholdGoodsCount +
                ", selectedGoodsMap=" + selectedGoodsMap +
                '}';
    }

    public void mergeLevel(CampaignUseLevel level) {
        if (level == null) {
            return;
        }
        // A level with a different key is ignored without any effect.
        if (level.getLevelKey() != this.getLevelKey()) {
            return;
        }
        // Counts from the other level are merged into this instance's own maps, so this object's
        // maps change while the argument is only read.
        OrderDiscountUtils.mergeIntegerMaps(this.additionalSkuIds, level.getAdditionalSkuIds());
        OrderDiscountUtils.mergeIntegerMaps(this.selectedGoodsMap, level.getSelectedGoodsMap());
    }

    public void resetSelectedAdditions(Map<Long, Integer> additionalSkuIds) {
        // Replaces the map reference as a whole instead of merging into it.
        this.additionalSkuIds = additionalSkuIds;
    }

    public static class Builder {
        /**
         * The builder creates one instance up front and each setter writes into it. build returns
         * that same instance, so any setter called after build still changes the built object.
         */
        CampaignUseLevel level;

        public Builder() {
            level = new CampaignUseLevel();
        }

        public Builder setConditionMoneyValue(long conditionMoneyValue) {
            level.conditionMoneyValue = conditionMoneyValue;
            return this;
        }

        public Builder setExtraMoneyValue(long extraMoneyValue) {
            level.extraMoneyValue = extraMoneyValue;
            return this;
        }

        public Builder setReduceMoney(long reduceMoney) {
            level.reduceMoney = reduceMoney;
            return this;
        }

        public Builder setDiscountRate(int discountRate) {
            level.discountRate = discountRate;
            return this;
        }

        public Builder setAdditionalSkuIds(Map<Long, Integer> additionalSkuIds) {
            level.additionalSkuIds = additionalSkuIds;
            return this;
        }

        /**
         * Writes the same field as setSelectedGoodsMap, so whichever of the two is called last
         * wins.
         */
        public Builder setSelectUUIDCounts(Map<String, Integer> counts) {
            level.selectedGoodsMap = counts;
            return this;
        }

        public Builder setThresholdGoodsCount(int thresholdGoodsCount) {
            level.thresholdGoodsCount = thresholdGoodsCount;
            return this;
        }

        public Builder setSelectedGoodsMap(Map<String, Integer> selectedGoodsMap) {
            level.selectedGoodsMap = selectedGoodsMap;
            return this;
        }

        public Builder setExtraPickGoods(List<IGoods> extraPickGoods) {
            level.extraPickGoods = extraPickGoods;
            return this;
        }

        public CampaignUseLevel build() {
            return level;
        }
    }
}
