/*
 * Rx Function used in openTableByBooking's flatMap: it casts each permission value to Boolean and
 * passes it, with the booking id captured at construction, to openTeaTable, returning that request
 * source.
 */
package com.sankuai.ng.presenter.reservationpresenter;

import io.reactivex.functions.Function;

class ReservationBookingFunction  implements Function {
    private final ReservationConflictPresenter presenter;
    private final String bookingId;

    public ReservationBookingFunction(ReservationConflictPresenter reservationConflictPresenter, String str) {
        this.presenter = reservationConflictPresenter;
        this.bookingId = str;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.presenter.openTeaTable(this.bookingId, (Boolean) obj);
    }
}
