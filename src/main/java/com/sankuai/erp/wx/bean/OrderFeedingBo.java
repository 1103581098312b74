/*
 * Immutable pair of an item number and a count, both assigned once in the constructor and exposed
 * as public final fields.
 */
package com.sankuai.erp.wx.bean;

/**
 * 加菜的实体类
 */
public class OrderFeedingBo {

    public final String no;
    public final int count;

    /**
     * 加菜的实体类
     */
    public OrderFeedingBo(String no, int count) {
        this.no = no;
        this.count = count;
    }
    @Override
    public String toString() {
        return "OrderFeedingBo{" +
                "no='" + no + '\'' +
                ", count=" + count +
                '}';
    }
}
