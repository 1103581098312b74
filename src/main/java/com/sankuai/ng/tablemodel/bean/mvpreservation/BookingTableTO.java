package com.sankuai.ng.tablemodel.bean.mvpreservation;

import android.support.annotation.Keep;

/**
 * 预订单占用的一张桌台，随预订详情 JSON 下发。MvpReservationConverter builds one child sub-order
 * per entry from the table id and the guest count.
 */
@Keep
public class BookingTableTO {

    /**
     * 桌台id
     */
    private long tableId;

    /**
     * 该桌就餐人数
     */
    private int customerCount;

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }
}
