/*
 * Plain mutable holder for one campaign tier's figures: thresholds, reduction, discount rate,
 * special prices and related goods counts. Its only derived value is getLevelKey, which Campaign
 * uses to merge levels that share a key into one tier.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain;

import java.util.List;
import java.util.Map;

public class CampaignLevel {
    /**
     * Primitive fields default to 0 until set, so an unset threshold adds nothing to getLevelKey.
     */
    private long conditionMoneyValue;
    private int presentGoodsCount;
    private long extraMoneyValue;
    private long reduceMoney;
    private int discountRate;
    private long specialPrice;
    private int discountCount;
    private int thresholdGoodsCount;
    /**
     * The list and map fields stay null until set, and their getters return the stored object
     * itself.
     */
    private List<Long> additionalSkuIds;
    private Map<String, Integer> relateGoods;
    private Map<Long, Integer> skuCountMap;
    private Map<Long, Long> skuSpecialPrice;
    private int availableGoodsCount;

    public long getConditionMoneyValue() {
        return conditionMoneyValue;
    }

    public void setConditionMoneyValue(long conditionMoneyValue) {
        this.conditionMoneyValue = conditionMoneyValue;
    }

    public long getExtraMoneyValue() {
        return extraMoneyValue;
    }

    public void setExtraMoneyValue(long extraMoneyValue) {
        this.extraMoneyValue = extraMoneyValue;
    }

    public long getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(long reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public List<Long> getAdditionalSkuIds() {
        return additionalSkuIds;
    }

    public void setAdditionalSkuIds(List<Long> additionalSkuIds) {
        this.additionalSkuIds = additionalSkuIds;
    }

    public int getPresentGoodsCount() {
        return presentGoodsCount;
    }

    public void setPresentGoodsCount(int presentGoodsCount) {
        this.presentGoodsCount = presentGoodsCount;
    }

    public Map<Long, Integer> getSkuCountMap() {
        return skuCountMap;
    }

    public void setSkuCountMap(Map<Long, Integer> skuCountMap) {
        this.skuCountMap = skuCountMap;
    }

    public int getThresholdGoodsCount() {
        return thresholdGoodsCount;
    }

    public void setThresholdGoodsCount(int thresholdGoodsCount) {
        this.thresholdGoodsCount = thresholdGoodsCount;
    }

    public int getAvailableGoodsCount() {
        return availableGoodsCount;
    }

    public void setAvailableGoodsCount(int availableGoodsCount) {
        this.availableGoodsCount = availableGoodsCount;
    }

    public long getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(long specialPrice) {
        this.specialPrice = specialPrice;
    }

    public Map<String, Integer> getRelateGoods() {
        return relateGoods;
    }

    public void setRelateGoods(Map<String, Integer> relateGoods) {
        this.relateGoods = relateGoods;
    }

    /**
     * Combines the money threshold and the goods-count threshold into one key: conditionMoneyValue
     * 5000 with thresholdGoodsCount 2 gives 5000 + 62 = 5062. The multiplication is done in int
     * before the sum widens to long, and Campaign treats levels with equal keys as the same tier.
     */
    public long getLevelKey() {
        return conditionMoneyValue + (thresholdGoodsCount * 31);
    }

    public Map<Long, Long> getSkuSpecialPrice() {
        return skuSpecialPrice;
    }

    public void setSkuSpecialPrice(Map<Long, Long> skuSpecialPrice) {
        this.skuSpecialPrice = skuSpecialPrice;
    }
}
