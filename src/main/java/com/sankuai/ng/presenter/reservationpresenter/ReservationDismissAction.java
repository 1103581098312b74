/*
 * Rx Action passed to doFinally in showConflictTables; each run calls hideLoading, dismissing the
 * view's loading indicator once the query terminates or is disposed.
 */
package com.sankuai.ng.presenter.reservationpresenter;

class ReservationDismissAction  implements io.reactivex.functions.Action {
    private final ReservationConflictPresenter presenter;

    public ReservationDismissAction(ReservationConflictPresenter reservationConflictPresenter) {
        this.presenter = reservationConflictPresenter;
    }

    @Override
    public void run() throws Exception {
        this.presenter.hideLoading();
    }
}
