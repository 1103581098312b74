/*
 * Contract between a view and its presenter. The presenter opens a table from staff, guest count,
 * group count, remark and deposit details, and it loads reservation details for a list of ids. The
 * view receives the opened table, the reservation details or an error message, and inherits
 * loading display from LoadingView.
 */
package com.sankuai.ng.presenter.banquetpresenter;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.ReservationDetailTO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.tablemodel.bean.DeductStaff;

import java.util.List;

public interface BanquetConflictContract {

    interface BanquetConflictPresenter extends Presenter<BanquetConflictView> {

        void openTable(TableTO tableTO, List<DeductStaff> deductedServerIds,
                       int guestCount, long groupCount, String remark, DepositInfo depositInfo);

        void  loadConflictInfo(List<String> reservationIds);
    }

    interface BanquetConflictView<P extends BanquetConflictPresenter> extends LoadingView<P> {

        void showOpenedTable(TableTO tableInfoTO);

        void showReservationDetails(List<ReservationDetailTO> reservationDetailTOS);

        void showError(String error);
    }
}
