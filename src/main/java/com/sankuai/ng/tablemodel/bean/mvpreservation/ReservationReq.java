/*
 * Carries a list of booking ids as strings. The constructor and setter store the list reference
 * they are given directly.
 */
package com.sankuai.ng.tablemodel.bean.mvpreservation;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ReservationReq {
    private List<String> bookingIdList;

    public ReservationReq(List<String> bookingIdList) {
        this.bookingIdList = bookingIdList;
    }

    public List<String> getBookingIdList() {
        return bookingIdList;
    }

    public void setBookingIdList(List<String> bookingIdList) {
        this.bookingIdList = bookingIdList;
    }
}
