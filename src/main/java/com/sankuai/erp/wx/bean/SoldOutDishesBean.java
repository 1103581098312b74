/*
 * One sold-out entry with its dish name and the remaining count.
 */
package com.sankuai.erp.wx.bean;

/**
 * @see SoldOutResponse
 */
public class SoldOutDishesBean {

    /**
     * This class does not override toString, so printing it, including inside a list, shows
     * Object's default class-and-hash form.
     */
    private String dishesName;
    private double remainCount;

    public String getDishesName() {
        return dishesName;
    }

    public void setDishesName(String dishesName) {
        this.dishesName = dishesName;
    }

    public double getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(double remainCount) {
        this.remainCount = remainCount;
    }


}
