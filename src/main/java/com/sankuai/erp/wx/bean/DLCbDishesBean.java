/*
 * Extends the downloaded dish with a dish quantity for a combo group, capped at 9 characters by
 * DataLen. toString puts that count ahead of the parent's rendering.
 */
package com.sankuai.erp.wx.bean;

import com.sankuai.erp.wx.util.annocheck.DataLen;

/**
 * 下载的套餐组对应的详细菜品套餐数量
 */
public class DLCbDishesBean extends DLDishesBean {

    @DataLen(maxLen = 9)
    private int dishesCount;

    public int getDishesCount() {
        return dishesCount;
    }

    public void setDishesCount(int dishesCount) {
        this.dishesCount = dishesCount;
    }

    @Override
    public String toString() {
        return "DLCbDishesBean{" +
                "dishesCount=" + dishesCount + "+" + super.toString() +
                '}';
    }
}
