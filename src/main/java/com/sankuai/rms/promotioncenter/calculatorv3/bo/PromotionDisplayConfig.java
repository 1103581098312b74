/*
 * Holds the flags that decide how a promotion's result is applied to goods and the order: whether
 * the actual price and the payment total are changed or reset, and which goods get tags and
 * counts. A new instance has four flags on (condition tag, condition count, discount tag and
 * discount count) and the other five off. Lombok adds the setters and toString, while the getters
 * are written by hand.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class PromotionDisplayConfig {
    /**
     * 是否修改商品实际售价
     */
    private boolean modifyActualPrice;
    /**
     * 是否修改订单支付金额
     */
    private boolean modifySubTotalPrice;
    /**
     * 是否重置订单支付金额
     */
    private boolean resetSubTotalPrice = false;
    /**
     * 是否标识满足条件商品
     */
    private boolean markConditionGoodsTag = true;
    /**
     * 是否累加满足条件商品实际满足个数
     */
    private boolean updateConditionGoodsCount = true;

    /**
     * 是否标识可优惠商品
     */
    private boolean markDiscountGoodsTag = true;
    /**
     * 是否标识使用可优惠商品
     */
    private boolean markUseDiscountTag = false;

    /**
     * 是否累加优惠商品实际优惠个数
     */
    private boolean updateDiscountGoodsCount = true;

    /**
     * 是否修改可优惠商品
     */
    private boolean updateDiscountGoods = false;

    public PromotionDisplayConfig() {
    }

    public boolean isModifyActualPrice() {
        return modifyActualPrice;
    }

    public boolean isModifySubTotalPrice() {
        return modifySubTotalPrice;
    }

    public boolean isResetSubTotalPrice() {
        return resetSubTotalPrice;
    }

    public boolean isMarkConditionGoodsTag() {
        return markConditionGoodsTag;
    }

    public boolean isUpdateConditionGoodsCount() {
        return updateConditionGoodsCount;
    }

    public boolean isMarkDiscountGoodsTag() {
        return markDiscountGoodsTag;
    }

    public boolean isMarkUseDiscountTag() {
        return markUseDiscountTag;
    }

    public boolean isUpdateDiscountGoodsCount() {
        return updateDiscountGoodsCount;
    }

    public boolean isUpdateDiscountGoods() {
        return updateDiscountGoods;
    }

    /**
     * Equality compares seven of the nine flags. resetSubTotalPrice and updateDiscountGoods take
     * no part, so two configs that differ only in those two flags compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PromotionDisplayConfig that = (PromotionDisplayConfig) obj;
        return modifyActualPrice == that.modifyActualPrice &&
                modifySubTotalPrice == that.modifySubTotalPrice &&
                markConditionGoodsTag == that.markConditionGoodsTag &&
                updateConditionGoodsCount == that.updateConditionGoodsCount &&
                markDiscountGoodsTag == that.markDiscountGoodsTag &&
                markUseDiscountTag == that.markUseDiscountTag &&
                updateDiscountGoodsCount == that.updateDiscountGoodsCount;
    }
}
