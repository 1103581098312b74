package com.sankuai.ng.tablemodel.bean.mvpreservation;

import android.support.annotation.Keep;

/**
 * A table booked by a reservation, with the diners booked for it.
 */
@Keep
public class BookingTableTO {
    private long tableId;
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
