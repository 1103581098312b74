/*
 * Stateless Rx Predicate shared through INSTANCE that unboxes each value via isSuccess, so in
 * openTableByBooking only true permission results pass the filter.
 */
package com.sankuai.ng.presenter.reservationpresenter;

import io.reactivex.functions.Predicate;

class ReservationSuccessPredicate  implements Predicate {

    public static final ReservationSuccessPredicate INSTANCE = new ReservationSuccessPredicate();

    public ReservationSuccessPredicate() {
    }

    @Override
    public boolean test(Object obj) throws Exception {
        return ReservationConflictPresenter.isSuccess((Boolean) obj);
    }
}
