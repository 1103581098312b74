/*
 * Holds one value of a goods attribute, with its text, its price figures, a change type and an id,
 * as a bean of private fields with a getter and setter for each.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderWaiMaiGoodsAttrValue {



    private String value;//商品属性值
    private Long price;
    private Long actual;
    private Integer changeType;
    private Long id;

    /**
     * These four are primitives, so they read 0 when absent, while price, actual, changeType and
     * id above read null.
     */
    private long originalTotalPrice;
    private long totalPrice;
    private long income;
    private long newTotalPrice;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getActual() {
        return actual;
    }

    public void setActual(Long actual) {
        this.actual = actual;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public Long getId() {
        return id;
    }

    public long getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public void setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public long getNewTotalPrice() {
        return newTotalPrice;
    }

    public void setNewTotalPrice(long newTotalPrice) {
        this.newTotalPrice = newTotalPrice;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
