/*
 * Mutable holder for one child order's data: its id, a flag marking it as the current child, the
 * base record, and lists of discounts, payments, staff and service fees, each read and written
 * through plain getters and setters with no copying or null checks.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;

public class SubOrder {
    private String orderId;
    private boolean isCurrentChild;

    private OrderBase base;

    /**
     * The list setters store the reference they are given, so a caller that later changes a passed
     * or returned list changes what this order holds.
     */
    private List<OrderDiscount>  discountList;

    private List<OrderPay> payList;

    private List<OrderStaff> staffs;

    private List<OrderServiceFee> serviceFees;


    public List<OrderServiceFee> getServiceFees() {
        return serviceFees;
    }

    public void setServiceFees(List<OrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
    }

    public OrderBase getBase() {
        return base;
    }

    public void setBase(OrderBase base) {
        this.base = base;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isCurrentChild() {
        return isCurrentChild;
    }

    public void setCurrentChild(boolean currentChild) {
        isCurrentChild = currentChild;
    }

    public List<OrderDiscount> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<OrderDiscount> discountList) {
        this.discountList = discountList;
    }

    public List<OrderPay> getPayList() {
        return payList;
    }

    public void setPayList(List<OrderPay> payList) {
        this.payList = payList;
    }

    public List<OrderStaff> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<OrderStaff> staffs) {
        this.staffs = staffs;
    }
}
