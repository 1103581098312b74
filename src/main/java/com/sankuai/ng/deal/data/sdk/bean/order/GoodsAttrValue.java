/*
 * Price-bearing attribute value holding an id, a display string, a change type, a combo
 * price-change flag and four long amounts: actual, price, totalPrice and originalTotalPrice.
 * IGoodsAttrValue exposes every getter but only the four amount setters, so the id, string, change
 * type and flag can be set only through this class. GoodsAttr builds these through the copy
 * constructor and duplicates them through clone().
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import java.io.Serializable;

public class GoodsAttrValue implements IGoodsAttrValue, Serializable {
    private long actual;
    private int changeType;
    private long id;
    private boolean isComboChangePrice;
    private long originalTotalPrice;
    private long price;
    private long totalPrice;
    private String value;

    public GoodsAttrValue() {
    }

    /**
     * Copies all eight fields through the interface getters. Since every field is a primitive or
     * an immutable String, the result shares no mutable state with the source.
     */
    public GoodsAttrValue(IGoodsAttrValue iGoodsAttrValue) {
        setActual(iGoodsAttrValue.getActual());
        setPrice(iGoodsAttrValue.getPrice());
        setValue(iGoodsAttrValue.getValue());
        setChangeType(iGoodsAttrValue.getChangeType());
        setId(iGoodsAttrValue.getId());
        setComboChangePrice(iGoodsAttrValue.isComboChangePrice());
        setTotalPrice(iGoodsAttrValue.getTotalPrice());
        setOriginalTotalPrice(iGoodsAttrValue.getOriginalTotalPrice());
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public long getActual() {
        return this.actual;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public void setActual(long actual) {
        this.actual = actual;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public long getPrice() {
        return this.price;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public void setPrice(long price) {
        this.price = price;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public String getValue() {
        return this.value;
    }

    /**
     * setValue, setChangeType, setId and setComboChangePrice are not part of IGoodsAttrValue, so
     * callers holding only the interface type cannot reach them.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Prints only actual, price and value; the id, change type, combo flag and the two total
     * amounts are left out.
     */
    @Override // java.lang.Object
    public String toString() {
        return "GoodsAttrValue{actual=" + this.actual + ", price=" + this.price + ", value='" + this.value + "'}";
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public int getChangeType() {
        return this.changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setComboChangePrice(boolean isComboChangePrice) {
        this.isComboChangePrice = isComboChangePrice;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public boolean isComboChangePrice() {
        return this.isComboChangePrice;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public long getOriginalTotalPrice() {
        return this.originalTotalPrice;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public void setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public long getTotalPrice() {
        return this.totalPrice;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue
    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * A field-by-field Object.clone is enough here because no field refers to mutable state. The
     * Cloneable supertype from the interface keeps super.clone from throwing
     * CloneNotSupportedException.
     */
    @Override // java.lang.Object
    public GoodsAttrValue clone() throws CloneNotSupportedException {
        return (GoodsAttrValue) super.clone();
    }
}
