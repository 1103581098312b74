/*
 * Bundles one order's header with its related records (items, payments, discounts, logs,
 * sub-orders, and member, invoice and on-account data) into a single mutable transfer object. Each
 * part has its own field with a getter and setter that pass the reference straight through, so a
 * list is shared with whoever set it rather than copied. Nothing here links the parts to each
 * other, and any part never set stays null.
 */
package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class OrderDetailTO {
    /**
     * orderBase is the OrderBaseVO header; no code here checks that its localId matches
     * currentLocalId.
     */
    private OrderBaseVO orderBase;
    private List<OrderItemVO> itemList;
    private List<OrderPayVO> payList;
    /**
     * abnormalPays is held apart from payList, and nothing here merges or compares the two.
     */
    private List<ExceptionPayTO> abnormalPays;
    private List<OrderDiscountVO> discountList;
    private List<OrderLogVO> logList;
    private List<SubOrderTO> subOrderList;
    private OrderVipVO vip;
    private String currentLocalId;//当前订单localid
    private OrderOnAccountVO onAccount;//挂账记录
    private OrderInvoiceVO invoice;//发票信息
    private List<OrderStaffVO> staffs;//档口信息
    private List<OrderServiceFee> serviceFees;//服务费
    private List<OrderLogDetailTO> opLogList;//订单操作记录

    public List<ExceptionPayTO> getAbnormalPays() {
        return abnormalPays;
    }

    public void setAbnormalPays(List<ExceptionPayTO> abnormalPays) {
        this.abnormalPays = abnormalPays;
    }

    public OrderBaseVO getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(OrderBaseVO orderBase) {
        this.orderBase = orderBase;
    }

    public List<OrderItemVO> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderItemVO> itemList) {
        this.itemList = itemList;
    }

    public List<OrderPayVO> getPayList() {
        return payList;
    }

    public void setPayList(List<OrderPayVO> payList) {
        this.payList = payList;
    }

    public List<OrderDiscountVO> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<OrderDiscountVO> discountList) {
        this.discountList = discountList;
    }

    public List<OrderLogVO> getLogList() {
        return logList;
    }

    public void setLogList(List<OrderLogVO> logList) {
        this.logList = logList;
    }

    public List<SubOrderTO> getSubOrderList() {
        return subOrderList;
    }

    public void setSubOrderList(List<SubOrderTO> subOrderList) {
        this.subOrderList = subOrderList;
    }

    public OrderVipVO getVip() {
        return vip;
    }

    public void setVip(OrderVipVO vip) {
        this.vip = vip;
    }

    public String getCurrentLocalId() {
        return currentLocalId;
    }

    public void setCurrentLocalId(String currentLocalId) {
        this.currentLocalId = currentLocalId;
    }

    public OrderOnAccountVO getOnAccount() {
        return onAccount;
    }

    public void setOnAccount(OrderOnAccountVO onAccount) {
        this.onAccount = onAccount;
    }

    public OrderInvoiceVO getInvoice() {
        return invoice;
    }

    public void setInvoice(OrderInvoiceVO invoice) {
        this.invoice = invoice;
    }

    public List<OrderStaffVO> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<OrderStaffVO> staffs) {
        this.staffs = staffs;
    }

    public List<OrderServiceFee> getServiceFees() {
        return serviceFees;
    }

    /**
     * Writes serviceFees even though its name is singular; the matching getter is getServiceFees,
     * so callers must use these two names as written.
     */
    public void setServiceFee(List<OrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
    }

    public List<OrderLogDetailTO> getOpLogList() {
        return opLogList;
    }

    /**
     * opLogList holds OrderLogDetailTO entries and logList holds OrderLogVO entries; the two are
     * set separately, and nothing here converts one into the other.
     */
    public void setOpLogList(List<OrderLogDetailTO> opLogList) {
        this.opLogList = opLogList;
    }
}
