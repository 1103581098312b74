/*
 * Mutable view model for one row of a shop's remaining-stock list. It pairs a sku id and an
 * optional meal id with display strings for the name, quantity label, plan and hint. It also holds
 * nullable numeric quantities, a scheduled stop time, and flags for weighing, the delete button
 * and editability. Every value is set through a setter with no validation. equals, hashCode and
 * toString are hand-written over one shared field set.
 */
package com.sankuai.ng.business.stock.model.bean.vo;

import java.util.Objects;

/**
 * 老板地图——门店剩余库存vo
 */
public class ShopRemainStockVO {
    /**
     * skuid
     */
    private long skuId;

    /**
     * mealId
     */
    private Long mealId;

    /**
     * 是否称重
     */
    private boolean isWeight;

    /**
     * 显示名称
     */
    private String displayName;

    /**
     * 显示数量
     */
    private String displayQuantityLabel;

    /**
     * 显示方案
     */
    private String displayPlan;

    /**
     * 可编辑数量
     */
    private Double editQuantity;

    /**
     * 输入合法性校验提示
     */
    private String quantityHint;

    /**
     * 库存（sku尚余时为份）
     */
    private Double remainQuantity;

    /**
     * 是否显示删除按钮
     */
    private boolean isShowDelButton;

    /**
     * 定时停售时间
     */
    private Long mealTime;

    /**
     * 是否可编辑
     */
    private boolean isEditable;

    /**
     * remainQuantity and editQuantity are boxed Doubles, so they can be null, which is distinct
     * from 0.0; unboxing a null one throws NullPointerException.
     */
    public Double getRemainQuantity() {
        return remainQuantity;
    }

    public void setRemainQuantity(Double remainQuantity) {
        this.remainQuantity = remainQuantity;
    }

    /**
     * Null until setMealTime is called; the boxed Long is returned as is.
     */
    public Long getMealTime() {
        return mealTime;
    }

    public void setMealTime(Long mealTime) {
        this.mealTime = mealTime;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     * Like mealTime, mealId stays null until set.
     */
    public Long getMealId() {
        return mealId;
    }

    public void setMealId(Long mealId) {
        this.mealId = mealId;
    }

    public boolean isWeight() {
        return isWeight;
    }

    public void setWeight(boolean weight) {
        isWeight = weight;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayQuantityLabel() {
        return displayQuantityLabel;
    }

    public void setDisplayQuantityLabel(String displayQuantityLabel) {
        this.displayQuantityLabel = displayQuantityLabel;
    }

    public String getDisplayPlan() {
        return displayPlan;
    }

    public void setDisplayPlan(String displayPlan) {
        this.displayPlan = displayPlan;
    }

    public Double getEditQuantity() {
        return editQuantity;
    }

    public void setEditQuantity(Double editQuantity) {
        this.editQuantity = editQuantity;
    }

    public String getQuantityHint() {
        return quantityHint;
    }

    public void setQuantityHint(String quantityHint) {
        this.quantityHint = quantityHint;
    }

    public boolean isShowDelButton() {
        return isShowDelButton;
    }

    public void setShowDelButton(boolean showDelButton) {
        isShowDelButton = showDelButton;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShopRemainStockVO that = (ShopRemainStockVO) o;
        // skuId, isWeight and isShowDelButton are compared by value, and the eight boxed or String
        // fields by Objects.equals, so two nulls match. isEditable is not compared, so rows that
        // differ only there are equal. For the Doubles, Objects.equals uses Double.equals, under
        // which 0.0 and -0.0 differ and NaN equals NaN.
        return skuId == that.skuId &&
                isWeight == that.isWeight &&
                isShowDelButton == that.isShowDelButton &&
                Objects.equals(mealId, that.mealId) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(displayQuantityLabel, that.displayQuantityLabel) &&
                Objects.equals(displayPlan, that.displayPlan) &&
                Objects.equals(editQuantity, that.editQuantity) &&
                Objects.equals(quantityHint, that.quantityHint) &&
                Objects.equals(remainQuantity, that.remainQuantity) &&
                Objects.equals(mealTime, that.mealTime);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eleven fields equals compares, so equal rows get equal hash codes; a
        // change to either method's field set has to be mirrored in the other.
        return Objects.hash(skuId, mealId, isWeight, displayName, displayQuantityLabel, displayPlan, editQuantity, quantityHint, remainQuantity, isShowDelButton, mealTime);
    }

    @Override
    public String toString() {
        // Lists the same eleven fields as equals and leaves out isEditable; string fields are
        // wrapped in single quotes, and unset boxed numbers print as null.
        return "ShopRemainStockVO{" +
                "skuId=" + skuId +
                ", mealId=" + mealId +
                ", isWeight=" + isWeight +
                ", displayName='" + displayName + '\'' +
                ", displayQuantityLabel='" + displayQuantityLabel + '\'' +
                ", displayPlan='" + displayPlan + '\'' +
                ", editQuantity=" + editQuantity +
                ", quantityHint='" + quantityHint + '\'' +
                ", remainQuantity=" + remainQuantity +
                ", isShowDelButton=" + isShowDelButton +
                ", mealTime=" + mealTime +
                '}';
    }
}
