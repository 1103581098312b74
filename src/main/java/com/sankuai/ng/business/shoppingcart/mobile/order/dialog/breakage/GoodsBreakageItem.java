/*
 * Mutable row model for the breakage dialog: title, total count and unit are displayed, while
 * breakageCount holds the chosen amount. editable selects decimal text entry over the whole-number
 * stepper, and readOnly turns off typing into the stepper.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage;

public class GoodsBreakageItem {

    private String goodsId;

    private String title;

    /**
     * Upper bound for the breakage amount; the stepper truncates it to an int, while the text
     * filter receives it as a double.
     */
    private double totalCount;

    private String unit;

    private double breakageCount;

    private boolean readOnly;

    private boolean editable;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getBreakageCount() {
        return breakageCount;
    }

    public void setBreakageCount(double breakageCount) {
        this.breakageCount = breakageCount;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
