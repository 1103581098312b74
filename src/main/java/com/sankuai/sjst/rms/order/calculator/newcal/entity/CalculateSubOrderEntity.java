/*
 * Groups the calculation inputs of one sub-order: its identifier, base data, service fees,
 * payments and discounts. The fields are public and also exposed through plain accessors. The
 * accessors store and return list references without copying, so a caller who changes a returned
 * list changes this sub-order's data, and the setters accept null.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;

public class CalculateSubOrderEntity {
    /**
     * 子单Id，非主单
     */
    public String orderId;
    public CalculateBaseEntity base;

    public List<OrderServiceFee> serviceFees;

    public List<CalculatePayEntity> pays;

    public List<CalculateDiscountEntity> discounts;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public CalculateBaseEntity getBase() {
        return base;
    }

    public void setBase(CalculateBaseEntity base) {
        this.base = base;
    }

    public List<OrderServiceFee> getServiceFees() {
        return serviceFees;
    }

    /**
     * Keeps the caller's list itself; later changes to that list show up here.
     */
    public void setServiceFees(List<OrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
    }

    public List<CalculatePayEntity> getPays() {
        return pays;
    }

    /**
     * Keeps the caller's list itself; a null value is stored as is, so readers must handle a null
     * list.
     */
    public void setPays(List<CalculatePayEntity> pays) {
        this.pays = pays;
    }

    public List<CalculateDiscountEntity> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<CalculateDiscountEntity> discounts) {
        this.discounts = discounts;
    }
}
