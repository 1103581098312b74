/*
 * One dish line in a bill query reply, with its name, a fractional count and flags marking it as
 * gifted or cancelled.
 */
package com.sankuai.erp.wx.bean;

/**
 * @see QueryOrderResponse
 */
public class QueryDishesBean {

    /**
     * Stored as a float, so counts such as 1.5 are possible. Nothing here rejects zero or negative
     * values.
     */
    private float count;
    private String dishesName;
    private boolean isGift;
    private boolean isCancel;

    public String getDishesName() {
        return dishesName;
    }

    public void setDishesName(String dishesName) {
        this.dishesName = dishesName;
    }

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }


    /**
     * Prints all four fields, so list printing in QueryOrderResponse shows every dish in full.
     */
    @Override
    public String toString() {
        return "QueryDishesBean{" +
                "dishesName='" + dishesName + '\'' +
                ", count=" + count +
                ", isGift=" + isGift +
                ", isCancel=" + isCancel +
                '}';
    }
}
