/*
 * Serves the waiter-side table operations by first resolving a TableTO from the local
 * TableDataRepository by table id and order id. Each call then hands off in one of three ways: to
 * TableOperationProcessor, to TableModelImpl, or to a dialog or fragment wrapped in an Observable
 * whose emitter is fed by UI callbacks. verifyTable picks one of four reservation checks from the
 * app type and config. Two of those checks query reservations behind a shared loading dialog,
 * which loadingTransformer dismisses, and end in a yes/no ConfirmDialog. queryTable refreshes the
 * local cache through TableComboListMapper, which calls back into updateTableFromCombo. Most UI
 * paths need the current Activity to be a FragmentActivity; without one they show nothing,
 * complete empty or emit false.
 */
package com.sankuai.ng.mobile.table.component;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.ModifyResultCallback;
import com.sankuai.ng.business.table.common.TableActionCallback;
import com.sankuai.ng.business.table.common.TableCallback;
import com.sankuai.ng.business.table.common.TableChangeListener;
import com.sankuai.ng.business.table.common.TableOperationHandle;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.ModifyResult;
import com.sankuai.ng.business.table.common.bean.ReservationDetailTO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpActivity;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog2;
import com.sankuai.ng.commonimpl.TableComponentImpl;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.mobile.table.TableDataRepository;
import com.sankuai.ng.mobile.table.TableUtil;
import com.sankuai.ng.mobile.table.WaiterOpenTableHelper;
import com.sankuai.ng.mobile.table.dialog.CustomTableSelectDialog;
import com.sankuai.ng.mobile.table.dialog.MvpReserveDetailDialogFragment;
import com.sankuai.ng.mobile.table.dialog.ReservationConflictDialogFragmentV2;
import com.sankuai.ng.mobile.table.open.ManualModifyFragment;
import com.sankuai.ng.mobile.table.open.WaiterOpenFragment;
import com.sankuai.ng.mobile.table.operationtable.TableOperationProcessor;
import com.sankuai.ng.mobile.table.util.ReservationCheckUtil;
import com.sankuai.ng.mobile.table.util.TableNavigationUtil;
import com.sankuai.ng.presenter.opentablepresenter.OpenTableStatus;
import com.sankuai.ng.tablemodel.bean.ReservationInfo;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.ng.utils.ConfigStatusUtils;
import com.sankuai.ng.utils.EmisConfigHelper;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * The annotation names ITableComponentWaiter and the key iTableComponentWaiter for this
 * implementation; behaviour not overridden here comes from TableComponentImpl.
 */
@ServiceInterface(interfaceClass = ITableComponentWaiter.class, key ="iTableComponentWaiter")
public class TableComponentMobileImpl extends TableComponentImpl implements ITableComponentWaiter {
    public static final String TAG = "TableComponentMobileImpl";

    /**
     * Returns an error Observable instead of throwing when the table can't be resolved or the type
     * is unsupported, so callers handle both failures in onError.
     */
    @Override
    public Observable<TableTO> queryTableForOperation(long targetTableId, String orderId, TableSelectEnum type) {
        TableTO targetTable = findTable(targetTableId, orderId);
        if (targetTable == null) {
            LogHelper.error(TAG, "tableOperationProcessor: sourceTable参数为null");
            return Observable.error(new Exception("桌台操作失败"));
        }
        // MERGE and TRANSFER pass the selection type on to the processor, while TRANSFER_DISH only
        // needs the table; a null type throws NullPointerException from the switch rather than
        // reaching default.
        switch (type) {
            case MERGE:
                return TableOperationProcessor.getInstance().mergeTable(targetTable, type);
            case TRANSFER:
                return TableOperationProcessor.getInstance().transferTable(targetTable, type);
            case TRANSFER_DISH:
                return TableOperationProcessor.getInstance().queryTransferDishTables(targetTable);
            default:
                LogHelper.error(TAG, "tableOperationProcessor: tableSelectEnum参数非法");
                return Observable.error(new Exception("桌台操作失败"));
        }
    }

    /**
     * Hands back the share-table WaiterOpenFragment as the operation handle with the caller's
     * callback attached; a failed lookup passes a null table straight through.
     */
    @Override
    public TableOperationHandle lockTable(long tableBaseId, String orderId, TableCallback callback) {
        TableTO table = findTable(tableBaseId, orderId);
        return WaiterOpenFragment.newInstanceWithCallback(OpenTableStatus.SHARE_TABLE, table, callback);
    }

    @Override
    public Observable<TableTO> updateTable(TableTO tableTO, boolean refresh, long targetId, String orderId, int customPersonCount, String tableRemark) {
        return Observable.create(new ObservableOnSubscribe<TableTO>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<TableTO> emitter) throws Exception {
                TableTO tableTO = new TableTO();
                tableTO.setTableBaseId(1L);
                emitter.onNext(tableTO);
            }
        });
    }

    /**
     * Each ModifyResult from the fragment is emitted as it arrives, so a subscriber can get
     * several results before the dismissal completes the stream. No subscribeOn is applied, so the
     * fragment is created and shown on the subscribing thread. Only delivery moves to the
     * ThreadUtils scheduler.
     */
    @Override
    public Observable<ModifyResult> modifyOrder(Order order) {
        return Observable.create(new ObservableOnSubscribe<ModifyResult>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ModifyResult> emitter) throws Exception {

                ManualModifyFragment fragment = ManualModifyFragment.newInstance(order, new ModifyResultCallback() {
                    @Override
                    public void onResult(ModifyResult result) {
                        emitter.onNext(result);
                    }
                });

                // The dismiss listener is attached before showNow, so a dismissal that happens
                // during or right after showing still completes the stream.
                fragment.addDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        emitter.onComplete();
                    }
                });

                FragmentActivity activity = null;
                Activity curActivity = ActivityUtils.getCurrentActivity();
                if (curActivity instanceof FragmentActivity) {
                    activity = (FragmentActivity) curActivity;
                }
                // With no current FragmentActivity nothing is shown and no dismiss can follow, so
                // the Observable emits nothing.
                if (activity != null) {
                    fragment.showNow(activity.getSupportFragmentManager(), "ManualModifyFragment");
                }
            }
        }).observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public ArrayList<TableComboTO> getTableCombos() {
        return TableModelImpl.INSTANCE.getCurrentStaffManageTables();
    }

    /**
     * Reports false when the source table can't be resolved. Otherwise the processor decides from
     * the table name, the current lock holder's id and name, and the requested operation types.
     */
    @Override
    public Observable<Boolean> checkTable(long sourceTableId, String sourceOrderId, String tableOperateTypes) {
        TableTO sourceTable = findTable(sourceTableId, sourceOrderId);
        LogHelper.info(TAG, "{method = checkoutLockTable, table = }" + sourceTable);
        if (sourceTable == null) {
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    emitter.onNext(false);
                }
            });
        }
        return TableOperationProcessor.getInstance().checkLockOperation(sourceTable.getName(), sourceTable.getLockOperatorId(), sourceTable.getLockOperatorName(), tableOperateTypes);
    }

    /**
     * Both keys are required: findTable(12, "") and findTable(0, "abc") each log and return null.
     * Every caller in this class therefore has to handle a null table.
     */
    @Override
    public TableTO findTable(long tableBaseId, String orderId) {
        if (tableBaseId != 0 && !StringUtils.isEmpty(orderId)) {
            return TableDataRepository.getTableByOrderId(tableBaseId, orderId);
        }
        LogHelper.error(TAG, "getTableTO查询tableTO参数无效: tableBaseId= " + tableBaseId + " orderId=" + orderId);
        return null;
    }

    @Override
    public String formatTableName(String tableName) {
        return null;
    }

    /**
     * Shares a table in one of two modes chosen by config. With default head count enabled,
     * WaiterOpenTableHelper shares directly behind the activity spinner. Otherwise the share-table
     * WaiterOpenFragment is shown and its callback drives the emitter. In both modes a non-null
     * result is written into the local table map before it reaches the subscriber.
     */
    @Override
    public Observable<TableTO> fetchTable(long sourceTableId, String sourceOrderId) {
        final TableTO sourceTable = findTable(sourceTableId, sourceOrderId);
        if (ConfigStatusUtils.isOpenTableWithDefaultNumOfPeople()) {
            // The spinner is shown when fetchTable is called, not on subscription; the onNext and
            // onError handlers below are where it is taken down.
            showActivityLoading();
            return new WaiterOpenTableHelper().shareTable(sourceTable).doOnNext(new Consumer<TableTO>() {
                @Override
                public void accept(TableTO tableTO) throws Exception {
                    if (tableTO != null) {
                        TableDataRepository.updateLocalTableMap(tableTO);
                    }
                    LogHelper.info(TAG, "拼桌-成功", tableTO.getName());
                    dismissActivityLoading();
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogHelper.info(TAG, "拼桌-失败", sourceTable.getName());
                    MonitorHelper.reportEvent("拼桌失败",throwable);
                    dismissActivityLoading();
                }
            }).observeOn(ThreadUtils.getScheduler());
        }
        return Observable.create(new ObservableOnSubscribe<TableTO>() {
            @Override
            public void subscribe(@NotNull final ObservableEmitter<TableTO> emitter) throws Exception {
                // The fragment is built inside subscribe, so each subscription opens its own
                // dialog and binds its own emitter.
                final WaiterOpenFragment fragment = WaiterOpenFragment.newInstance(OpenTableStatus.SHARE_TABLE, sourceTable);
                // The callback is assigned before show() so that a result can only reach the
                // emitter of this subscription.
                fragment.callback = new TableCallback() {
                    @Override
                    public void onSuccess(TableTO tableTO) {
                        if (tableTO != null) {
                            TableDataRepository.updateLocalTableMap(tableTO);
                        }
                        ToastUtils.show("拼桌成功");
                        // Dismissing with state loss allowed avoids an exception if the activity
                        // has already saved its state; the dialog closes before the subscriber
                        // sees the table.
                        fragment.dismissAllowingStateLoss();
                        emitter.onNext(tableTO);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        LogHelper.info(TAG, "拼桌-失败", sourceTable.getName());
                        MonitorHelper.reportEvent("拼桌失败", exception);
                        fragment.dismissAllowingStateLoss();
                        emitter.onError(exception);
                    }
                };
                fragment.show();
            }
        }).subscribeOn(ThreadUtils.getScheduler());
    }

    /**
     * Only a MobileMvpActivity in front gets a spinner; any other activity, or none, makes this a
     * no-op.
     */
    private void showActivityLoading() {
        FragmentActivity activity = null;
        Activity curActivity = ActivityUtils.getCurrentActivity();
        if (curActivity instanceof FragmentActivity) {
            activity = (FragmentActivity) curActivity;
            if (activity instanceof MobileMvpActivity) {
                ((MobileMvpActivity) activity).showLoading();
            }
        }
    }

    /**
     * Looks up the current activity again, so it dismisses on whichever activity is in front at
     * that moment.
     */
    private void dismissActivityLoading() {
        FragmentActivity activity = null;
        Activity curActivity = ActivityUtils.getCurrentActivity();
        if (curActivity instanceof FragmentActivity) {
            activity = (FragmentActivity) curActivity;
            if (activity instanceof MobileMvpActivity) {
                ((MobileMvpActivity) activity).dismissLoading();
            }
        }
    }

    /**
     * An id of 0 fails fast. Any other id is fetched remotely and turned by TableComboListMapper
     * into the cached, refreshed table.
     */
    @Override
    public Observable<TableTO> queryTable(long targetTableId) {
        if (targetTableId == 0) {
            LogHelper.error(TAG, "getTableTO查询tableTO参数无效: tableBaseId= " + targetTableId);
            return Observable.error(new Throwable("获取桌台信息失败"));
        }

        return TableModelImpl.INSTANCE
                .queryTableListByTableId(targetTableId)
                .flatMap(new TableComboListMapper(targetTableId));
    }

    /**
     * Package-private and static so TableComboListMapper can reach it. A null list makes the field
     * access throw, and flatMap turns that exception into onError.
     */
    static ObservableSource updateTableFromCombo(long tableBaseId, TableComboTOList tableComboTOList) throws Exception {
        // 更新本地数据
        List<TableComboTO> tableComboTOS = tableComboTOList.TableComboTOs;

        // 无数据
        if (CollectionUtils.isEmpty(tableComboTOS)) {
            LogHelper.error("updateTableTOFromLS empty");
            return Observable.error(new Throwable("获取桌台信息失败"));
        }

        // Conversion can yield no tables even from a non-empty combo list, hence the second
        // emptiness check.
        List<TableTO> tableTOS = TableDataRepository.buildTableList(tableComboTOS);
        if (CollectionUtils.isEmpty(tableTOS)) {
            LogHelper.error("updateTableTOFromLS empty");
            return Observable.error(new Throwable("获取桌台信息失败"));
        }

        // Only the first built table is cached under tableBaseId and emitted; if three tables come
        // back, indexes 1 and 2 are dropped.
        final TableTO sourceTable = tableTOS.get(0);
        TableDataRepository.updateTableTO(tableBaseId, sourceTable);
        return Observable.just(sourceTable);
    }

    /**
     * True means the operation may go ahead. A missing table or one without booking order ids
     * returns true at once. An MVP reservation on a non-PAD app takes the MVP detail dialog first.
     * Otherwise, with the teahouse flag on, PAD gets the conflict dialog and other apps the
     * tea-booking confirm; without it, the reservation-detail confirm runs. So an MVP reservation
     * on PAD with the teahouse flag on reaches showReservationConflict.
     */
    @Override
    public Observable<Boolean> verifyTable(TableTO tableTO, String orderId, String tableOperateTypes) {
        if (tableTO == null  || EmptyUtils.isEmptyObject(tableTO.getBookOrderIds())) {
            return Observable.just(true);
        }

        if (tableTO.getIsMvpReservation() && DealInitializer.getInstance().getAppType() != AppType.PAD_ANDROID) {
            return showMvpReserveDetail(tableTO, tableOperateTypes);
        }

        if (EmisConfigHelper.isTeahouseReservationEnabled()) {
            if (DealInitializer.getInstance().getAppType() == AppType.PAD_ANDROID) {
                return showReservationConflict(tableTO, orderId, tableOperateTypes);
            } else {
                return confirmTeaBooking(tableTO, tableOperateTypes);
            }
        } else {
            // The operation types double as the confirm-button label, and only the booking ids
            // returned by getNonZnBookOrderIds are queried.
            return this.confirmReservationDetail(tableOperateTypes, ReservationCheckUtil.getNonZnBookOrderIds(tableTO.getTableBookInfo()));
        }

    }

    /**
     * 自定义选择桌台弹窗
     *
     * @param param    包含了需要的参数,外部决定当前的场景是什么
     * @param listener callback
     */
    @Override
    public TableOperationHandle queryTablesByFilter(TableQueryParams param, TableQueryParams.TableQueryListener listener) {
        return CustomTableSelectDialog.newInstance(param, listener);
    }

    @NonNull
    private Observable<Boolean> confirmReservationDetail(String remark, List<String> unznBookOrderIds) {
        final LoadingDialog2 loadingDialog = createLoadingDialog("加载中...");
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });
        return TableModelImpl.INSTANCE.queryReservationDetail(unznBookOrderIds)
                .flatMap(new Function<List<ReservationDetailTO>, ObservableSource<Pair<String, String>>>() {
                    @Override
                    public ObservableSource<Pair<String, String>> apply(@NonNull List<ReservationDetailTO> reservations) throws Exception {
                        if (EmptyUtils.isEmptyObject(reservations)) {
                            return Observable.error(new IllegalArgumentException("获取桌台的预订信息为空"));
                        }
                        return Observable.just(TableUtil.reservationConflictMessage(reservations));
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .compose(loadingTransformer(loadingDialog))
                .flatMapSingle(new Function<Pair<String, String>, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(@NonNull Pair<String, String> pair) throws Exception {
                        return confirmReservationConflict(pair.first, pair.second, remark);
                    }
                });
    }

    // 显示加载框
    private LoadingDialog2 createLoadingDialog(String msg) {
        // Built on the current context and shown immediately, so the spinner is visible before any
        // query starts.
        LoadingDialog2 loadingDialog = new LoadingDialog2(ActivityUtils.getCurrentContext());
        loadingDialog.setMessage(msg);
        loadingDialog.show();
        return loadingDialog;
    }

    private void dismissLoadingDialog(LoadingDialog2 loadingDialog) {
        // Checking isShowing lets the transformer call this for both onNext and onComplete without
        // a second dismiss.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @NonNull
    private Observable<Boolean> confirmTeaBooking(TableTO tableTO, String teaOperations) {
        final LoadingDialog2 loadingDialog = createLoadingDialog("加载中...");
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                loadingDialog.show();
            }
        });
        return TableModelImpl.INSTANCE.queryTeaBookingBillList(ReservationCheckUtil.getNonZnBookOrderIds(tableTO.getTableBookInfo()))
                .flatMap(new Function<List<ReservationInfo>, ObservableSource<Pair<String, String>>>() {
                    @Override
                    public ObservableSource<Pair<String, String>> apply(@NonNull List<ReservationInfo> reservations) throws Exception {
                        if (EmptyUtils.isEmptyObject(reservations)) {
                            return Observable.error(new IllegalArgumentException("获取桌台的预订信息为空"));
                        }
                        return Observable.just(TableUtil.reservationDetailMessage(reservations));
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .compose(loadingTransformer(loadingDialog))
                .flatMapSingle(new Function<Pair<String, String>, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(@NonNull Pair<String, String> pair) throws Exception {
                        return confirmReservationConflict(pair.first, pair.second, teaOperations);
                    }
                });
    }

    @NonNull
    private Observable<Boolean> showMvpReserveDetail(TableTO tableTO, String tableOperateTypes) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<Boolean> emitter) throws Exception {
                Activity activity = ActivityUtils.getCurrentActivity();
                // With no FragmentActivity, the stream completes empty after logging, and no value
                // reaches the subscriber.
                if (activity == null || !(activity instanceof FragmentActivity)) {
                    LogHelper.error(TAG, "应用引用上下文为空");
                    emitter.onComplete();
                    return;
                }

                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();

                MvpReserveDetailDialogFragment.newInstance(
                                "当前桌台有预订信息",
                                tableOperateTypes,
                                tableTO,
                                new TableChangeListener() {
                                    @Override
                                    public void onTableChanged(TableTO tableTO) {
                                        emitter.onNext(true);
                                    }

                                    @Override
                                    public void onReset() {
                                        emitter.onComplete();
                                    }
                                },
                                new TableActionCallback() {
                                    @Override
                                    public void onAction() {
                                        LogHelper.info(TAG, "{method = onClickMvpOrderOpen, 跳转到菜单页， tableTO = }" + tableTO);
                                        if (tableTO != null) {
                                            TableNavigationUtil.dispatchTableToOrder(tableTO);
                                        }
                                        emitter.onComplete();
                                    }
                                })
                        .show(fragmentManager, "MvpReserveDetailDialogFragment");
            }
        });
    }

    @NonNull
    private Observable<Boolean> showReservationConflict(TableTO tableTO, String orderId, String tableOperateTypes) {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();

            Fragment fragment = fragmentManager.findFragmentByTag("ReservationConflictDialogFragment");
            // Removes any earlier conflict dialog under the same tag synchronously, so at most one
            // is attached before the new one is shown.
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                    ReservationConflictDialogFragmentV2.newInstance(
                                    orderId,
                                    tableOperateTypes,
                                    tableTO,
                                    new TableChangeListener() {
                                        @Override
                                        public void onTableChanged(TableTO tableTO) {
                                            emitter.onNext(true);
                                        }

                                        @Override
                                        public void onReset() {
                                            emitter.onComplete();
                                        }
                                    })
                            .show(fragmentManager, "ReservationConflictDialogFragment");
                }
            });
        } else {
            return Observable.just(false);
        }
    }

    @NonNull
    private ObservableTransformer<Pair<String, String>, Pair<String, String> > loadingTransformer(final LoadingDialog2 loadingDialog) {
        return new ObservableTransformer<Pair<String, String>, Pair<String, String> >() {
            @Override
            @NonNull
            public ObservableSource<Pair<String, String>> apply(@NonNull Observable<Pair<String, String>> upstream) {
                return upstream.doOnNext(new Consumer<Pair<String, String>>() {
                    @Override
                    public void accept(Pair<String, String> pair) throws Exception {
                        dismissLoadingDialog(loadingDialog);
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog(loadingDialog);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog(loadingDialog);
                    }
                });
            }
        };
    }

    /**
     * Builds the dialog at subscription on the current context. The left button resolves false;
     * the right button, labelled with the operation, resolves true. A Single keeps only its first
     * onSuccess, so a later tap on the other button has no effect.
     */
    private Single<Boolean> confirmReservationConflict(final String title, final String content, final String operation) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Boolean> emitter) throws Exception {
                ConfirmDialog dialog = new ConfirmDialog(ActivityUtils.getCurrentContext());
                dialog.setButtonMode(1);
                dialog.setTitleText(title);
                dialog.setConfirmTitle(content);
                dialog.setLeftText("取消");
                // The debounced listeners filter rapid repeat taps on the same button.
                dialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        emitter.onSuccess(false);
                    }
                });
                dialog.setRightText(operation);
                dialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        LogHelper.info(TAG, "{method = onNoDoubleClick, 预定冲突弹窗点击确认按钮}");
                        emitter.onSuccess(true);
                    }
                });
                dialog.show();
            }
        });
    }
}
