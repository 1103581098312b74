/*
 * Holds the title, stock items, item type and flags for a sale dialog, and SaleDialogParamsBuilder
 * gathers the values that build() copies into a new object. Title, items, item type, selected and
 * enabled can also be changed afterwards through setters. Remark, combo, weight and unitName are
 * fixed once the object is built.
 */
package com.sankuai.ng.business.stock.common.interfaces;

import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;

import java.util.List;

public class SaleDialogParams {
    private String title;
    /**
     * Stored by reference, so the builder's list and this object's list are the same instance.
     */
    private List<StockCheckResultItem> items;
    private ItemTypeEnum itemType;
    /**
     * Both selected and enabled are false when the builder leaves them unset.
     */
    private boolean selected;
    private boolean enabled;
    private String remark;
    private boolean combo;
    private boolean weight;
    private String unitName;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ItemTypeEnum getItemType() {
        return itemType;
    }

    /**
     * itemType stays null if it was never set.
     */
    public void setItemType(ItemTypeEnum itemType) {
        this.itemType = itemType;
    }

    public List<StockCheckResultItem> getItems() {
        return items;
    }

    public String getRemark() {
        return remark;
    }

    public void setItems(List<StockCheckResultItem> items) {
        this.items = items;
    }

    public boolean isCombo() {
        return combo;
    }

    /**
     * Named getWeight rather than isWeight, and returns false when never set.
     */
    public boolean getWeight() {
        return weight;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Copies each builder field as is. Later builder changes do not reach this instance, but
     * changes made to the shared items list do.
     */
    private SaleDialogParams(SaleDialogParamsBuilder builder) {
        this.title = builder.title;
        this.items = builder.items;
        this.selected = builder.selected;
        this.enabled = builder.enabled;
        this.itemType = builder.itemType;
        this.remark = builder.remark;
        this.combo = builder.combo;
        this.weight = builder.weight;
        this.unitName = builder.unitName;
    }

    /**
     * Fluent builder in which each setter returns this, all values start at null or false, and
     * build() may be called repeatedly.
     */
    public static final class SaleDialogParamsBuilder {
        private String title;
        private List<StockCheckResultItem> items;
        private boolean selected;
        private boolean enabled;
        private ItemTypeEnum itemType;
        private String remark;
        private boolean combo;
        private boolean weight;
        private String unitName;

        public SaleDialogParamsBuilder() {
        }

        public SaleDialogParamsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Keeps the list by reference, and passing null leaves the built object's items null.
         */
        public SaleDialogParamsBuilder setItems(List<StockCheckResultItem> items) {
            this.items = items;
            return this;
        }

        public SaleDialogParamsBuilder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public SaleDialogParamsBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SaleDialogParamsBuilder setItemType(ItemTypeEnum itemType) {
            this.itemType = itemType;
            return this;
        }

        public SaleDialogParamsBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public SaleDialogParamsBuilder setCombo(boolean combo) {
            this.combo = combo;
            return this;
        }

        /**
         * Sets the flag that getWeight later reports.
         */
        public SaleDialogParamsBuilder setWeight(boolean weight) {
            this.weight = weight;
            return this;
        }

        public SaleDialogParamsBuilder setUnitName(String unitName) {
            this.unitName = unitName;
            return this;
        }

        /**
         * Each call yields a new SaleDialogParams from the builder's current values.
         */
        public SaleDialogParams build() {
            return new SaleDialogParams(this);
        }
    }
}
