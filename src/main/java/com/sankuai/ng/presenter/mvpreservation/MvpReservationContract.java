/*
 * Declares the view and presenter pair for the reservation conflict screen; the view's dialogs
 * return a Single of CodeValue that the presenter reads to decide what happens next.
 */
package com.sankuai.ng.presenter.mvpreservation;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.enums.CodeValue;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;

import io.reactivex.Single;

import java.util.List;

/**
 * MVP预定相关接口
 *
 */
public interface MvpReservationContract {

    interface View2<P extends Presenter> extends LoadingView<P> {

        void showBookingDetails(List<BookingDetail> bookingDetails);

        void showMessage(String message);

        void onTableOpened(TableTO table);

        void dismiss();

        Single<CodeValue> showOrderErrorDialog(String message);

        /**
         * The presenter treats code 1 from this dialog and from showCancelableDialog as a request
         * to retry the open with force.
         */
        Single<CodeValue> showConflictDialog(String message);

        Single<CodeValue> showCancelableDialog(String title, String message);
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2<Presenter>> {

        void queryReservationDetail(List<String> reservationIds);

        void openTable(TableTO bookingTableTO, BookingDetail bookingDetail);
    }
}
