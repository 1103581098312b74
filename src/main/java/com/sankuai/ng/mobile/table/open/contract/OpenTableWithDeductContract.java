/*
 * Declares the view and presenter contract for opening a table with deduction staff, deposit
 * deduction or an OpenTableStatus. Besides open success and failure, the view receives loaded
 * DeductTO data, a Boolean confirmation and a subscription's Disposable.
 */
package com.sankuai.ng.mobile.table.open.contract;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.presenter.opentablepresenter.OpenTableStatus;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.DeductTO;

import java.util.List;

import io.reactivex.disposables.Disposable;

public interface OpenTableWithDeductContract {
    interface View2<P extends Presenter> extends MvpView<P> {

        void onTableOpened(TableTO tableTO);

        void onOpenFailed(ApiException apiException);

        void onDeductLoaded(DeductTO deductTO);

        void onConfirmed(Boolean b);

        /**
         * Passes the Disposable of a subscription to the view, so the view side can hold it or
         * dispose of it.
         */
        void onSubscribed(Disposable disposable);

        void dismissLoading();

        void showLoading();

    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {

        void openWithDeduction(TableTO table, List<DeductStaff> deductStaffs, int customCount, long interimAuthCode, String goCMenuID, DepositInfo depositInfo);

        void openTableWithStatus(TableTO table, OpenTableStatus openTableTagStatus, boolean isWeddingTryMode, List<Staff> selectDeductStaffList);

        /**
         * Takes the same parameters as openWithDeduction, including DepositInfo, so callers choose
         * between the two only by which method they call.
         */
        void openWithDepositDeduction(TableTO table, List<DeductStaff> deductStaffs, int customCount, long interimAuthCode, String goCMenuID, DepositInfo depositInfo);
    }
}
