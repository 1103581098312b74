/*
 * Pairs the reservation view with its presenter: the presenter lists conflicting bookings or opens
 * a table from a booking. The view shows the results, a conflict dialog carrying the booking id,
 * or the new order id before dismissing.
 */
package com.sankuai.ng.presenter.reservationpresenter;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;

import java.util.List;

public interface ReservationContract {

    interface ReservationView extends LoadingView<ReservationPresenter> {

        void showConflictDialog(String errMsg, String cancelTxt, String modifyTxt, String bookingId);

        void showReservations(List<ReservationInfo> reservationInfo);

        void onOpenTableSuccess(String orderId);

        void dismiss();
    }

    interface ReservationPresenter extends Presenter<ReservationView> {

        void showConflictTables(List<String> conflictTableNoList);

        void openTableByBooking(String bookingId);
    }
}
