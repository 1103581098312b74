/*
 * Extends SubOrder with per-sub-order discounts, service fees, operator history and staff lists.
 * Each list is held by reference exactly as set, with no copy or null check, so every getter
 * returns null until its setter runs and caller changes to a list show up here.
 */
package com.sankuai.ng.business.order.common.data.to.onaccount;

import com.sankuai.ng.business.order.common.data.to.account.OrderServiceFee;
import com.sankuai.ng.business.order.common.data.to.instore.OrderHistoryLog;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

import java.util.List;

public class OnAccountSubOrder extends SubOrder {

    private List<OrderDiscount> mOrderDiscounts;

    private List<OrderServiceFee> mServiceFees;

    private List<OrderHistoryLog> orderOperatorHistory;

    private List<OrderStaff> staffs;


    public List<OrderDiscount> getmOrderDiscounts() {
        return mOrderDiscounts;
    }

    public void setmOrderDiscounts(List<OrderDiscount> mOrderDiscounts) {
        this.mOrderDiscounts = mOrderDiscounts;
    }

    public List<OrderServiceFee> getmServiceFees() {
        return mServiceFees;
    }

    public void setmServiceFees(List<OrderServiceFee> mServiceFees) {
        this.mServiceFees = mServiceFees;
    }

    public List<OrderHistoryLog> getOrderOperatorHistory() {
        return orderOperatorHistory;
    }

    public void setOrderOperatorHistory(List<OrderHistoryLog> orderOperatorHistory) {
        this.orderOperatorHistory = orderOperatorHistory;
    }
    /**
     * Both staff accessors are overridden to read and write this class's own field without calling
     * super. Whatever SubOrder does with staffs is bypassed, and a list set through the parent
     * type lands in this field instead.
     */
    @Override
    public List<OrderStaff> getStaffs() {
        return staffs;
    }
    @Override
    public void setStaffs(List<OrderStaff> staffs) {
        this.staffs = staffs;
    }
}
