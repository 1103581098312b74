/*
 * Groups one sub-order's base record with its lists of staff, logs, service fees, discounts and
 * payments. Every field holds whatever reference its setter receives, and getOrderID derives an id
 * from the base record.
 */
package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class SubOrderTO {
    private OrderBaseVO orderBase;
    private List<OrderStaffVO> staffs;
    private List<OrderLogVO> logs;
    private List<OrderServiceFee> serviceFees;
    private List<OrderDiscountVO> discountList;
    private List<OrderPayVO> payList;

    /**
     * When no base record is set, this returns "" rather than throwing; otherwise it returns
     * whatever getLocalId gives.
     */
    public String getOrderID() {
        return orderBase == null ? "" : orderBase.getLocalId();
    }

    public OrderBaseVO getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(OrderBaseVO orderBase) {
        this.orderBase = orderBase;
    }

    public List<OrderStaffVO> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<OrderStaffVO> staffs) {
        this.staffs = staffs;
    }

    public List<OrderLogVO> getLogs() {
        return logs;
    }

    public void setLogs(List<OrderLogVO> logs) {
        this.logs = logs;
    }

    public List<OrderServiceFee> getServiceFees() {
        return serviceFees;
    }

    /**
     * Writes the same field as setServiceFees, so whichever of the two is called last wins.
     */
    public void setServiceFee(List<OrderServiceFee> orderServiceFees) {
        this.serviceFees = orderServiceFees;
    }

    public void setServiceFees(List<OrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
    }

    public List<OrderDiscountVO> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<OrderDiscountVO> discountList) {
        this.discountList = discountList;
    }

    public List<OrderPayVO> getPayList() {
        return payList;
    }

    public void setPayList(List<OrderPayVO> payList) {
        this.payList = payList;
    }
}
