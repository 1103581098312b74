/*
 * Drives the reservation conflict screen: it loads booking details for a list of reservation ids
 * into the view, and opens a table for one booking. openTable converts the booking into a
 * ReservationOrderTO and hands it to requestOpenTable, which sets that same order's force flag,
 * calls the table service, and routes failures to handleOrderError and responses through
 * buildConflictMessage. Conflict and error dialogs answer with a CodeValue; code 1 on the conflict
 * or cancelable dialog reissues the request with forceOperate set and re-enters the same chain.
 * Other choices end the stream empty, so the view is not told a table opened. Each subscription is
 * passed to onChanged.
 */
package com.sankuai.ng.presenter.mvpreservation;

import com.google.common.base.Joiner;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiErrorDispatcher;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.enums.CodeValue;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.mvpreservation.BookingDetail;
import com.sankuai.ng.tablemodel.model.MvpReservationConverter;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOpenTableResp;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationOrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MvpReservationConflictPresenterImpl extends BasePresenter<MvpReservationContract.View2<com.sankuai.ng.presenter.mvpreservation.MvpReservationContract.Presenter>>
        implements MvpReservationContract.Presenter {

    private static final String TAG = "MvpReservationConflictPresenterImpl";
    /**
     * Table service used for both the detail query and the open-table calls; it points at the
     * TableModelImpl singleton rather than being passed in.
     */
    private TableService tableModel = TableModelImpl.INSTANCE;

    @Override
    public void queryReservationDetail(List<String> reservationIds) {

        // Loading is shown before subscribing; both the error path and the success path dismiss
        // it, so any new branch must do the same.
        getView2().showLoading();
        // Results are observed on ThreadUtils' scheduler, so the view callbacks below run there.
        tableModel.queryMvpReservationDetail(reservationIds)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<BookingDetail>>() {

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.info("获取预订单详情失败：" + e.getErrorMsg());

                        getView2().dismissLoading();
                        // A failed load closes the view after dismissing loading, then toasts the
                        // server's message.
                        getView2().dismiss();
                        getView2().showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onNext(@NonNull List<BookingDetail> bookingDetails) {
                        onBookingDetailsLoaded(bookingDetails);
                    }

                    private void onBookingDetailsLoaded(@NonNull List<BookingDetail> bookingDetails) {

                        getView2().dismissLoading();
                        getView2().showBookingDetails(bookingDetails);

                        LogHelper.info("获取预订单详情成功");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to BasePresenter's onChanged, the same hook
                        // openTable uses.
                        MvpReservationConflictPresenterImpl.this.onChanged(d);
                    }
                });

    }

    @Override
    public void openTable(TableTO bookingTableTO, BookingDetail bookingDetail) {

        // Records a count event under this fixed key before any validation, so it is counted even
        // when the parameters below are rejected.
        recordCount("b_eco_pnw3m71i_mc");

        // The converter takes a list, so the single chosen table is wrapped in a one-element list.
        List<TableTO> tableTOList = new ArrayList<>(1);
        tableTOList.add(bookingTableTO);
        ReservationOrderTO reservationOrderTO = new MvpReservationConverter().toReservationOrderTO(bookingDetail, tableTOList);
        // Stops before any loading or network call when the converter yields no order or an empty
        // one; the user only sees a generic internal-error toast.
        if (reservationOrderTO == null || reservationOrderTO.getOrder() == null || StringUtils.isEmpty(reservationOrderTO.getOrder())) {
            LogHelper.error(TAG, "开台参数不合法");
            ToastUtils.show("系统内部错误");
            return;
        }

        getView2().showLoading();
        // Starts with forceOperate false so the permission check runs first; forced retries are
        // started from inside requestOpenTable itself.
        requestOpenTable(false, reservationOrderTO)
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView2().dismissLoading();
                    }
                }).subscribe(new ApiSingleObserver<ReservationOpenTableResp>() {
            @Override
            public void onApiError(ApiException e) {
                ToastUtils.show(e.getErrorMsg());
                LogHelper.error("预订开台失败： " + e.getErrorMsg());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                MvpReservationConflictPresenterImpl.this.onChanged(d);
            }

            @Override
            public void onNext(@NonNull ReservationOpenTableResp resp) {
                onOpenTableSuccess(resp);
            }

            public void onOpenTableSuccess(@NonNull ReservationOpenTableResp resp) {
                LogHelper.info("预订开台成功");
                // Success is logged before this check; a null or unsuccessful response is dropped
                // silently, and only a successful one gets its order id copied onto the caller's
                // table object before the view is notified.
                if (resp == null || !resp.success) {
                    return;
                }
                bookingTableTO.setOrderId(resp.getOrder().orderId);
                getView2().onTableOpened(bookingTableTO);
            }
        });
    }

    private Observable<ReservationOpenTableResp> requestOpenTable(final boolean forceOperate, final ReservationOrderTO reservationOrder) {
        // The flag is written onto the shared order object, so the error and conflict handlers
        // later reuse this same instance for any forced retry.
        reservationOrder.setForceOperate(forceOperate);

        Observable<ReservationOpenTableResp> response;

        // A forced request skips the permission check and calls the service directly.
        if (forceOperate) {
            getView2().showLoading();
            response = tableModel.mvpOpenTable(reservationOrder);
        } else {
            // Without force, permission is checked against the local server first; the filter
            // drops an unsuccessful result, leaving the Maybe empty, so flatMapObservable emits
            // nothing and mvpOpenTable is never called.
            response = Permissions2.ofAbility(Permissions.DinnerReservation.OPEN_TABLE)
                    .requestLocalServer()
                    .filter(PermissionCheckPredicate.INSTANCE)
                    .flatMapObservable(new Function<PermissionResult, ObservableSource<? extends ReservationOpenTableResp>>() {
                        @Override
                        public ObservableSource<? extends ReservationOpenTableResp> apply(@NonNull PermissionResult permissionResult) throws Exception {
                            getView2().showLoading();
                            return tableModel.mvpOpenTable(reservationOrder);
                        }
                    });
        }

        // Any error from the permission check or the service call dismisses loading, is converted
        // to an ApiException, and is replaced by whatever stream handleOrderError chooses, which
        // may itself be a forced retry.
        return response.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ReservationOpenTableResp>>() {
            @Override
            public ObservableSource<? extends ReservationOpenTableResp> apply(@NonNull Throwable throwable) throws Exception {

                getView2().dismissLoading();
                return handleOrderError(ApiErrorDispatcher.toApiException(throwable), reservationOrder);
            }
        }).flatMap(new io.reactivex.functions.Function<ReservationOpenTableResp, ObservableSource<ReservationOpenTableResp>>() {
            @Override
            public ObservableSource<ReservationOpenTableResp> apply(@NonNull ReservationOpenTableResp
                                                                       resp) throws Exception {

                getView2().dismissLoading();
                // An empty message means no side-group or abnormal-goods issue, so the following
                // checks decide the outcome.
                String message = buildConflictMessage(resp);

                if (!StringUtils.isEmpty(message)) {
                    return getView2().showConflictDialog(message).doOnSuccess(new io.reactivex.functions.Consumer<CodeValue>() {
                        @Override
                        public void accept(CodeValue codeValue) throws Exception {
                            codeValue.getCode();
                        }
                    }).flatMapObservable(new io.reactivex.functions.Function<CodeValue, ObservableSource<ReservationOpenTableResp>>() {
                        @Override
                        public ObservableSource<ReservationOpenTableResp> apply(@NonNull CodeValue codeValue) throws Exception {
                            // Only code 1 re-enters requestOpenTable with force on, which passes
                            // through this same error and conflict handling again; any other code
                            // completes empty, so openTable's onNext never runs.
                            if (codeValue.getCode() == 1) {
                                return requestOpenTable(true, reservationOrder);
                            }
                            return Observable.empty();
                        }
                    });
                } else if (!StringUtils.isEmpty(resp.differentPriceCategoryTableName)) {
                    // Reached only when there is no conflict message; a price-category mismatch is
                    // reported and the stream ends empty whatever the user picks.
                    message = String.format(Locale.SIMPLIFIED_CHINESE, "%s与其他桌台的菜价不同，请重新选择", resp.differentPriceCategoryTableName);
                    return getView2().showOrderErrorDialog(message)
                            .doOnSuccess(new io.reactivex.functions.Consumer<CodeValue>() {
                                @Override
                                public void accept(CodeValue codeValue) throws Exception {
                                    codeValue.getCode();
                                }
                            }).flatMapObservable(new io.reactivex.functions.Function<CodeValue, ObservableSource<? extends ReservationOpenTableResp>>() {
                                @Override
                                public ObservableSource<? extends ReservationOpenTableResp> apply(@NonNull CodeValue codeValue) throws Exception {
                                    return Observable.empty();
                                }
                            });
                }
                // With no conflict and no price mismatch, the response passes unchanged to
                // openTable's observer.
                return Observable.just(resp);
            }
        });
    }

    private Observable<ReservationOpenTableResp> handleOrderError(
            final ApiException exception,
            final ReservationOrderTO reservationOrder) {

        LogHelper.info(TAG, exception.getErrorMsg());

        // These two error codes show the server message with a request to edit the reservation and
        // never retry.
        if (exception.getErrorCode() == 1451 || exception.getErrorCode() == 21024) {
            String message = String.format(Locale.SIMPLIFIED_CHINESE, "%s，请修改预定单", exception.getErrorMsg());

            return getView2().showOrderErrorDialog(message)
                    .doOnSuccess(new io.reactivex.functions.Consumer<CodeValue>() {
                        @Override
                        public void accept(CodeValue codeValue) throws Exception {
                            if (codeValue.getCode() == 3) {
                                // 点击了我知道了按钮
                                LogHelper.monitor(TAG, "[methond = handleOrderError] 点击了我知道了按钮");
                            }
                        }
                    }).flatMapObservable(new io.reactivex.functions.Function<CodeValue, ObservableSource<? extends ReservationOpenTableResp>>() {
                        @Override
                        public ObservableSource<? extends ReservationOpenTableResp> apply(@NonNull CodeValue codeValue) throws Exception {
                            return Observable.empty();
                        }
                    });

        } else if (exception.getErrorCode() == 21028 || exception.getErrorCode() == 21033) {
            // 允许点击确定继续开台
            return getView2().showCancelableDialog("如已收取订金，您可以:\n1.结账时尝试点击“订金消费”，如订金查询正常，您可以继续核销订金\n2.如订金仍然查询异常，您可以先结账，稍后去“订金”模块查看订金状态，或进行退款等操作",
                    exception.getErrorMsg())
                    .doOnSuccess(new Consumer<CodeValue>() {
                        // The fixed deposit advice is passed as the dialog title and the server's
                        // error message as its body; code 1 is logged here and then triggers a
                        // forced retry below.
                        @Override
                        public void accept(CodeValue codeValue) {
                            if (codeValue.getCode() == 1) {
                                LogHelper.monitor(TAG, "[methond = handleOrderError] 点击了继续开台");
                            }
                        }
                    }).flatMapObservable(new io.reactivex.functions.Function<CodeValue, ObservableSource<? extends ReservationOpenTableResp>>() {
                        @Override
                        public ObservableSource<ReservationOpenTableResp> apply(@NonNull CodeValue codeValue) throws Exception {
                            if (codeValue.getCode() == 1) {
                                // 点击继续操作，再次做强制开台
                                return requestOpenTable(true, reservationOrder);
                            }
                            return Observable.empty();
                        }
                    });
        } else {

            // Any other error code only toasts the server message and ends empty, so openTable
            // reports no success.
            ToastUtils.show(exception.getErrorMsg());
            return Observable.empty();
        }
    }

    /**
     * Returns an empty string when the side-group check passed and there are no abnormal goods,
     * which requestOpenTable treats as no conflict.
     */
    private String buildConflictMessage(ReservationOpenTableResp resp) {
        String sideGroupTip = "";
        if (!resp.validMethodSideGroup) {
            sideGroupTip = "有菜品需选做法或加料，是否要修改";
        }

        String goodsList = "";
        if (!CollectionUtils.isEmpty(resp.getAbnormalGoods())) {
            // Names are de-duplicated keeping first occurrences in order and joined with commas;
            // goods named A, A and B give "A,B". blockingGet runs synchronously here because the
            // source is an in-memory list.
            goodsList = Observable.fromIterable(resp.getAbnormalGoods())
                    .map(new io.reactivex.functions.Function<OrderGoods, String>() {
                        @Override
                        public String apply(OrderGoods goods) throws Exception {
                            return goods.getName();
                        }
                    })
                    .distinct()
                    .toList()
                    .map(new io.reactivex.functions.Function<List<String>, String>() {
                        @Override
                        public String apply(List<String> names) throws Exception {
                            return Joiner.on(",").join(names);
                        }
                    }).blockingGet();
            // The abnormal-goods text overwrites the side-group text set above.
            sideGroupTip = String.format(Locale.SIMPLIFIED_CHINESE, "预订的【%s】有信息更改，请开台后确认购物车中最新的菜品信息，再进行下单操作。",
                    goodsList);
        }
        // 两个都有了
        if (!resp.validMethodSideGroup && !CollectionUtils.isEmpty(resp.getAbnormalGoods())) {
            // When both conditions hold, a combined text replaces either single one and reuses the
            // joined names.
            sideGroupTip = String.format(Locale.SIMPLIFIED_CHINESE, "预订的【%s】有信息更改，且有菜品需选做法加料，是否需要修改",
                    goodsList);
        }

        return sideGroupTip;
    }

}
