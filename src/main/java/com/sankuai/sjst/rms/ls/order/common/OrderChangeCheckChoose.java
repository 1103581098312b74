/*
 * A node in a tree of change options: it holds an option code and an optional list of child nodes
 * offered next.
 */
package com.sankuai.sjst.rms.ls.order.common;

import java.util.List;

public class OrderChangeCheckChoose {

    /**
     * 找零选项枚举值
     */
    private Integer orderChangeCheckChooseCode;

    /**
     * 嵌套找零选项
     */
    private List<OrderChangeCheckChoose> nextChooseList;

    /**
     * The code is stored without being checked against OrderChangeCheckChooseEnum. nextChooseList
     * stays null until it is set, so code walking the tree must test for null.
     */
    public OrderChangeCheckChoose(Integer orderChangeCheckChooseCode) {
        this.orderChangeCheckChooseCode = orderChangeCheckChooseCode;
    }

    public Integer getOrderChangeCheckChooseCode() {
        return orderChangeCheckChooseCode;
    }

    public void setOrderChangeCheckChooseCode(Integer orderChangeCheckChooseCode) {
        this.orderChangeCheckChooseCode = orderChangeCheckChooseCode;
    }

    public List<OrderChangeCheckChoose> getNextChooseList() {
        return nextChooseList;
    }

    public void setNextChooseList(List<OrderChangeCheckChoose> nextChooseList) {
        this.nextChooseList = nextChooseList;
    }

}
