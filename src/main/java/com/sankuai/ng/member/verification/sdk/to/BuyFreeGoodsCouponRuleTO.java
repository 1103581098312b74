/*
 * Describes a buy-and-get-free coupon rule: a condition goods scope with a purchase count
 * threshold, a present goods scope with a gift count, and integer codes for the buy type and the
 * cart calculation rule. The fields are public and are also exposed through getters and setters,
 * and both paths read and write the same state.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class BuyFreeGoodsCouponRuleTO implements Serializable {
    /**
     * This fixed serial version keeps Java-serialized instances compatible while it stays
     * unchanged; changing it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -8277110016196347890L;
    /**
     * 条件商品范围
     */
    public GoodsScopeRuleTO conditionGoodsLimit;

    /**
     * 条件商品购买数量
     */
    public int countThreshold;

    /**
     * 赠送商品范围
     */
    public GoodsScopeRuleTO presentGoodsLimit;

    /**
     * 赠送数量
     * RuleTable gift_count
     */
    public int presentCount;

    /**
     * 购买类型
     * RuleTable buyType
     */
    public int goodsBuyFreeType;

    /**
     * 购物车条件计算规则
     */
    public int calRule;

    public GoodsScopeRuleTO getConditionGoodsLimit() {
        return conditionGoodsLimit;
    }

    public void setConditionGoodsLimit(GoodsScopeRuleTO conditionGoodsLimit) {
        this.conditionGoodsLimit = conditionGoodsLimit;
    }

    /**
     * Because the threshold is a primitive, it reads 0 when never set, so a missing value cannot
     * be told apart from an explicit zero.
     */
    public int getCountThreshold() {
        return countThreshold;
    }

    public void setCountThreshold(int countThreshold) {
        this.countThreshold = countThreshold;
    }

    public GoodsScopeRuleTO getPresentGoodsLimit() {
        return presentGoodsLimit;
    }

    public void setPresentGoodsLimit(GoodsScopeRuleTO presentGoodsLimit) {
        this.presentGoodsLimit = presentGoodsLimit;
    }

    public int getPresentCount() {
        return presentCount;
    }

    public void setPresentCount(int presentCount) {
        this.presentCount = presentCount;
    }

    public int getGoodsBuyFreeType() {
        return goodsBuyFreeType;
    }

    public void setGoodsBuyFreeType(int goodsBuyFreeType) {
        this.goodsBuyFreeType = goodsBuyFreeType;
    }

    public int getCalRule() {
        return calRule;
    }

    public void setCalRule(int calRule) {
        this.calRule = calRule;
    }
}
