/*
 * Lists booking bills for conflicting tables and opens a table from a booking, driving a
 * ReservationView. showConflictTables queries bills for the given table numbers and hands them to
 * the view. openTableByBooking runs the subclass's checkPermission, keeps only true results, then
 * calls openTeaTable through ReservationBookingFunction. Both flows register their subscription
 * with addDisposable and dismiss loading in doFinally.
 */
package com.sankuai.ng.presenter.reservationpresenter;

import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.presenter.reservationpresenter.ReservationContract.ReservationPresenter;
import com.sankuai.ng.presenter.reservationpresenter.ReservationContract.ReservationView;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ReservationConflictPresenter extends BasePresenter<ReservationView>
        implements ReservationPresenter {

    private static final String TAG = "ReservationConflictPresenter";

    /**
     * These error codes make a failed open show the conflict dialog instead of a toast.
     */
    public static final int CONFLICT_CODE_1401 = 1401;
    public static final int CONFLICT_CODE_21024 = 21024;
    public static final int CONFLICT_CODE_21034 = 21034;
    public static final int CONFLICT_CODE_21035 = 21035;

    /**
     * Filled once in the static block and afterwards only read, by onApiError in
     * openTableByBooking.
     */
    private static final Set<Integer> CONFLICT_CODES = new HashSet<>();

    static {
        CONFLICT_CODES.add(CONFLICT_CODE_1401);
        CONFLICT_CODES.add(CONFLICT_CODE_21024);
        CONFLICT_CODES.add(CONFLICT_CODE_21034);
        CONFLICT_CODES.add(CONFLICT_CODE_21035);
    }

    @Override
    public void showConflictTables(List<String> conflictTableNoList) {
        // An empty list, as judged by EmptyUtils.isEmptyObject, ends here with a toast before
        // showLoading, so no indicator is left to dismiss.
        if (EmptyUtils.isEmptyObject(conflictTableNoList)) {
            ToastUtils.show("该桌台当前时间没有预订");
            return;
        }
        // ReservationDismissAction in doFinally hides this indicator after success, error or
        // disposal.
        getView2().showLoading();
        TableModelImpl.INSTANCE.queryTeaBookingBillList(conflictTableNoList)
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(new ReservationDismissAction(this))
                .subscribe(new ApiSingleObserver<List<ReservationInfo>>() {
                    @Override
                    public void onNext(List<ReservationInfo> reservationInfo) {
                        getView2().showReservations(reservationInfo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        ToastUtils.show(e.getErrorMsg());
                    }
                });
    }

    final void hideLoading() throws Exception {
        getView2().dismissLoading();
    }

    /**
     * If checkPermission emits false, the filter drops it, openTeaTable never runs and no loading
     * is shown, yet doFinally still calls dismissLoading when the stream terminates.
     */
    @Override
    public void openTableByBooking(final String bookingId) {
        //判断是否有权限
        checkPermission().filter(ReservationSuccessPredicate.INSTANCE)
                //如果通过权限检查
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new ReservationBookingFunction(this, bookingId))
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        getView2().dismissLoading();
                    }
                })
                .subscribe(new ApiSingleObserver<ReservationInfo>() {
                    @Override
                    public void onNext(@NonNull ReservationInfo reservationInfo) {
                        handleBookingSuccess(reservationInfo);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    // The view gets the order id first and is dismissed only afterwards.
                    public void handleBookingSuccess(@NonNull ReservationInfo reservationInfo) {
                        getView2().onOpenTableSuccess(reservationInfo.getOrderId());
                        getView2().dismiss();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // For example, code 21024 is in the set, so the dialog shows with the
                        // captured bookingId; any code outside the four constants only produces a
                        // toast.
                        if (CONFLICT_CODES.contains(e.getErrorCode())) {
                            getView2().showConflictDialog(e.getErrorMsg(), "取消", "前往修改预订单", bookingId);
                        } else {
                            ToastUtils.show(e.getErrorMsg());
                        }
                    }
                });
    }

    protected abstract Observable<Boolean> checkPermission();

    static boolean isSuccess(Boolean bool) throws Exception {
        return bool;
    }

    /**
     * Reached only after the filter passed, so hasPermission is true here; the loading shown here
     * is dismissed by doFinally in openTableByBooking.
     */
    ObservableSource openTeaTable(String bookingId, Boolean hasPermission) throws Exception {
        getView2().showLoading();
        return TableModelImpl.INSTANCE.teaBookingOpenTable(bookingId);
    }

}
