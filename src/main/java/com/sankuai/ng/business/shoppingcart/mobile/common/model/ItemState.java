/*
 * Describes an item's state as an optional enabled flag, an int type, a weight, an amount and a
 * remark; enabled and type are set only by the constructors, while the rest have setters.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

public final class ItemState {
    public static final ItemState DEFAULT = new ItemState(false, 0);
    /**
     * Boxed, so the one-argument constructor leaves it null, which is distinct from false.
     */
    Boolean enabled;
    int type;
    /**
     * Starts at -1 until setWeight runs, while amount starts at 0.
     */
    double weight = -1;
    double amount;
    String remark;

    public ItemState(int type) {
        this.type = type;
    }

    public ItemState(Boolean enabled, int type) {
        this.enabled = enabled;
        this.type = type;
    }

    public ItemState(Boolean enabled, int type, String remark) {
        this.enabled = enabled;
        this.type = type;
        this.remark = remark;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public int getType() {
        return type;
    }

    // weight
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    // remark
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
