/*
 * Runs a waiter's table operations (cancel, merge, transfer and transfer-dish) as RxJava chains
 * that mix lock checks, confirmation dialogs, a table picker and TableModelImpl calls. Each public
 * flow starts with checkLockOperation, which emits true when the lock rules let the user go on and
 * otherwise completes with no value, so every later step is skipped. Merge and transfer first call
 * the model with enhance false; when the result is not a success, executeTableChange asks the user
 * to confirm goods and discount changes, and runOperationByType maps the change type to the model
 * call with enhance true. Mapper objects built with this processor sit between the steps, and the
 * package-private methods ending in a Boolean or Pair parameter have the shape of such flatMap
 * steps. The singleton and its one loadingDialog are the shared state; showLoading creates or
 * reuses the dialog and dismissLoading closes and clears it.
 */
package com.sankuai.ng.mobile.table.operationtable;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.ReservationDetailTO;
import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog2;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.config.sdk.commission.CommissionRepository;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.mobile.table.LoadingDialogManager;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableUtil;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.table.model.ChangeDiscountInArea;
import com.sankuai.sjst.rms.ls.table.model.ChangeGoods;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Callers reach the class through getInstance, so the one loadingDialog field is shared by every
 * cancel, merge and transfer flow that runs through it.
 */
public class TableOperationProcessor {
    private static final TableOperationProcessor sInstance = new TableOperationProcessor();

    public static TableOperationProcessor getInstance() {
        return sInstance;
    }

    /**
     * Created lazily by showLoading with the activity current at that moment, and set back to null
     * by dismissLoading, so the next showLoading binds a fresh dialog to whatever activity is
     * current then.
     */
    private LoadingDialog2 loadingDialog;

    private static final String TAG = "TableOperationProcessor";


    /**
     * 撤台：校验锁台并二次确认后，调用撤台接口
     *
     * @param selectTable
     * @return
     */
    public Observable<Boolean> cancelTable(TableTO selectTable) {
        // The lock check runs first; if it completes with no value (the user backed out of a lock
        // dialog), none of the later flatMap steps run and the chain just completes.
        return checkLockOperation(selectTable.getName(), selectTable.getLockOperatorId(), selectTable.getLockOperatorName(), "撤台")
                .flatMap(new BooleanResultMapper(this))
                .flatMap(SingletonBooleanMapper.INSTANCE)
                .flatMap(new TableBooleanMapper(this, selectTable))
                .observeOn(ThreadUtils.getScheduler())
                .doOnEach(new Consumer<Notification<Boolean>>() {
                    @Override
                    public void accept(Notification<Boolean> booleanNotification) throws Exception {
                        LogHelper.info(TAG, "{method = cancelTable, doOnEach -- > booleanNotification = }" + booleanNotification);
                        // Runs for every notification (next, error and complete), so the loading
                        // dialog opened by cancelTableOnServer is closed on success and on
                        // failure, and also when the chain ends early after the lock check.
                        dismissLoading();
                    }
                });
    }








    /**
     * Change types passed through executeTableChange to runOperationByType; any other value falls
     * to that method's default branch.
     */
    private static final int TYPE_TRANSFER = 1;
    private static final int TYPE_MERGE = 2;

    /**
     * 并台：校验锁台后，选择目标台位进行并台
     *
     * @param selectTable 并台台位
     * @param tse         并台类型
     * @return
     */
    public Observable<TableTO> mergeTable(TableTO selectTable, TableSelectEnum tse) {
        // The lock check uses the action label "并台"; after it passes, the candidate tables are
        // queried, the user picks one, and each pick goes through status, update and wrapper steps
        // before the result is observed on ThreadUtils's scheduler.
        return checkLockOperation(selectTable.getName(), selectTable.getLockOperatorId(), selectTable.getLockOperatorName(), "并台")
                .flatMap(new TableSelectMapper(this, tse, selectTable))
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<TableTO>, ObservableSource<TableTO>>() {
                    @Override
                    public ObservableSource<TableTO> apply(List<TableTO> tableTOs) throws Exception {
                        // An empty or null candidate list becomes an ApiException carrying the
                        // message, so subscribers see an error instead of an empty picker.
                        if (CollectionUtils.isEmpty(tableTOs)) {
                            ApiException apiException = ApiException.builder();
                            apiException.errorMsg("暂无可并桌台");
                            return Observable.error(apiException);
                        } else {
                            // The picker can emit more than one table before it is dismissed, and
                            // every emitted table runs the rest of the chain on its own.
                            return selectTable(selectTable.getName(), tse, tableTOs);
                        }
                    }
                })
                .flatMap(new TableStatusMapper(this))
                .flatMap(new TableUpdateMapper(this, selectTable))
                .flatMap(new TableWrapperMapper(this, selectTable))
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * 菜品和优惠变化都确认后，按类型重新发起转台或并台
     */
    private Observable<TableTO> executeTableChange(int changeType, final TableTO selectedTable,
                                                   final TableTO sourceTable, final String actionLabel,
                                                   List<String> removedGoodList,
                                                   List<ChangeGoods> changeGoodsList,
                                                   List<ChangeDiscountInArea> discountChanges) {
        // confirmMenuChanges completes with no value when the user cancels, so the discount step
        // and the retry never run; likewise confirmDiscountLoss completes empty on cancel. The
        // inner subscribeOn(ThreadUtils) wins for the dialog because the first subscribeOn in a
        // chain decides where subscription starts.
        return confirmMenuChanges(actionLabel, removedGoodList, changeGoodsList)
                .subscribeOn(ThreadUtils.getScheduler())
                .filter(ConfirmPredicate.INSTANCE)
                .flatMap(new ListedTableMapper(this, sourceTable, discountChanges))
                .filter(FlagPredicate.INSTANCE)
                .flatMap(new IndexedTableMapper(this, changeType, selectedTable, sourceTable))
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .filter(TableResultPredicate.INSTANCE)
                .map(TableResultMapper2.INSTANCE);
    }

    private Observable<Boolean> confirmMenuChanges(final String actionLabel, final List<String> removedGoodList,
                                                   final List<ChangeGoods> changeGoodsList) {
        // With no removed goods and no repriced goods there is nothing to confirm, so true is
        // emitted at once and no dialog is shown.
        if (CollectionUtils.isEmpty(removedGoodList)
                && CollectionUtils.isEmpty(changeGoodsList)) {
            return Observable.just(true);
        } else {
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                    ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
                    confirmDialog.setTitleText(actionLabel + "后将导致以下菜品变化，是否继续");
                    confirmDialog.setTitleSingleLine(false);
                    // The body lists removed goods first and then price changes, one line each, as
                    // built by buildChangeSummary.
                    confirmDialog.setConfirmTitle(buildChangeSummary(removedGoodList, changeGoodsList));
                    confirmDialog.setTitleColor(R.color.NcAssistOrange);
                    confirmDialog.setTitleLeftAligned(true);

                    confirmDialog.setLeftTextRes(R.string.na_dialog_cancel);
                    confirmDialog.setLeftListener(new DebouncedClickListener() {

                        @Override
                        public void onSafeClick(View v) {
                            // Cancel completes without emitting, which ends the calling chain
                            // quietly instead of passing false on.
                            e.onComplete();
                        }
                    });
                    confirmDialog.setRightTextRes(R.string.nw_confirm_use);
                    confirmDialog.setRightListener(new DebouncedClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // Confirm emits true and then completes, so downstream sees one value
                            // per dialog.
                            e.onNext(true);
                            e.onComplete();
                        }
                    });

                    confirmDialog.show();
                }
            }).subscribeOn(ThreadUtils.getScheduler())
                    .observeOn(ThreadUtils.getScheduler());
        }
    }

    /**
     * Plain null checks, shaped as static helpers so they can serve as predicate or mapper bodies
     * in the chains.
     */
    static boolean hasResult(TableResult result) throws Exception {
        return result != null;
    }

    static TableTO getTableFromResult(TableResult result) throws Exception {
        return result == null ? null : result.getTableTO();
    }

    /**
     * The confirmed flag does not change the outcome; the table and the discount changes go
     * straight to confirmDiscountLoss.
     */
    ObservableSource proceedWithList(TableTO table, List discountChanges, Boolean confirmed) throws Exception {
        return confirmDiscountLoss(table, discountChanges);
    }

    /**
     * Turns a Boolean into either the table or an empty observable, so false stops the chain
     * without an error.
     */
    static ObservableSource passIfTrue(TableTO table, Boolean confirmed) throws Exception {
        if (confirmed.booleanValue()) {
            return Observable.just(table);
        }
        return Observable.empty();
    }

    /**
     * Both branches call the model with enhance true, the second attempt after the user has
     * accepted the goods and discount changes. source is passed as the model's first table and
     * target as its second.
     */
    ObservableSource runOperationByType(int type, TableTO source, TableTO target, Boolean proceed) throws Exception {
        switch (type) {
            case TYPE_TRANSFER:
                return transferTableModel(source, target, true);
            case TYPE_MERGE:
                return mergeTableModel(source, target, true);
            default:
                return Observable.just(null);
        }
    }

    /**
     * Both unbox the Boolean as the predicate result; a null value would throw a
     * NullPointerException on unboxing.
     */
    static boolean isConfirmed(Boolean value) throws Exception {
        return value;
    }

    static boolean isAccepted(Boolean value) throws Exception {
        return value;
    }


    /**
     * Returns true at once for no changes, false when there is no current activity or the table is
     * null, and otherwise shows a dialog that emits true on confirm or completes empty on cancel.
     */
    private Observable<Boolean> confirmDiscountLoss(final TableTO table, final List<ChangeDiscountInArea> changes) {
        if (CollectionUtils.isEmpty(changes)) {
            return Observable.just(true);
        } else if (ActivityUtils.getCurrentActivity() != null && table != null) {
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                    ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
                    confirmDialog.setTitleText(null);
                    StringBuilder sb = new StringBuilder();
                    // Joins the discount names with "、" and no trailing separator; for example
                    // ["A", "B", "C"] gives "A、B、C".
                    for (int i = 0; i < changes.size(); ++i) {
                        sb.append(changes.get(i).discountInfo);
                        if (i != changes.size() - 1) {
                            sb.append("、");
                        }
                    }
                    // The message names the table and the joined discounts, which are lost after
                    // the merge or transfer.
                    confirmDialog.setConfirmTitle(table.getName() + "不参与" + sb.toString() + "，并台或转台后将无法使用以上促销活动，已使用的促销也将失效，确定要转台或并台吗？");
                    confirmDialog.setLeftTextRes(R.string.na_dialog_cancel);
                    confirmDialog.setLeftListener(new DebouncedClickListener() {

                        @Override
                        public void onSafeClick(View v) {
                            e.onComplete();
                        }
                    });
                    confirmDialog.setRightTextRes(R.string.nw_confirm_use);
                    confirmDialog.setRightListener(new DebouncedClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            e.onNext(true);
                            e.onComplete();
                        }
                    });

                    confirmDialog.show();
                }
            });
        } else {
            // False here is a real value, not an empty completion, so a downstream filter decides
            // whether the chain goes on.
            return Observable.just(false);
        }
    }

    /**
     * 锁台确认框
     *
     * @param message
     * @return ， true：确认, false: 取消，返回页面
     */
    private Observable<Boolean> lockConfirmObservable(final String title, final String message, final String continueDeal, final String cancelDeal) {
        // TableQuerySource's constructor takes cancelDeal before continueDeal, the same order as
        // showLockDialog, so the two labels are swapped here relative to this method's own
        // parameters.
        return Observable.create(new TableQuerySource(this, title, message, cancelDeal, continueDeal));
    }

    /**
     * Unlike the other dialogs in this class, cancel emits false before completing instead of
     * completing empty, so the subscriber always gets exactly one value, true or false.
     */
    void showLockDialog(final String title, final String message, final String cancelDeal, final String continueDeal, final ObservableEmitter<Boolean> emitter) throws Exception {
        ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
        confirmDialog.setTitleText(title);
        confirmDialog.setConfirmTitle(message);
        confirmDialog.setButtonMode(1);
        confirmDialog.setLeftText(cancelDeal);
        confirmDialog.setLeftListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
        confirmDialog.setRightText(continueDeal);
        confirmDialog.setRightListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                emitter.onNext(true);
                emitter.onComplete();
            }
        });
        confirmDialog.show();
    }

    /**
     * The loading shown here is the shared dialog; it is closed by the doOnEach at the end of
     * cancelTable, not in this method.
     */
    final Observable cancelTableOnServer(TableTO table, Boolean cancel) throws Exception {
        showLoading("加载中");
        return TableModelImpl.INSTANCE.cancelTable(table);
    }

    /**
     * Uses an empty title; the confirm and cancel strings become the right and left buttons
     * through lockConfirmObservable.
     */
    final ObservableSource confirmCancelTable(Boolean cancel) throws Exception {
        return lockConfirmObservable("", ResourceUtils.getString(R.string.nw_table_cancel_table),
                ResourceUtils.getString(R.string.table_common_confirm), ResourceUtils.getString(R.string.table_common_cancel));
    }

    /**
     * A true value passes through as itself; false becomes an empty observable, ending the chain
     * without an error.
     */
    static ObservableSource filterConfirmed(Boolean confirmed) throws Exception {
        return confirmed.booleanValue() ? Observable.just(confirmed) : Observable.empty();
    }

    /**
     * Runs the same lock check as the public flows with the label "被并台" for the table that is
     * being merged into, then continues through TableCheckMapper with that table.
     */
    ObservableSource checkBeingMerged(final TableTO sourceTable) throws Exception {
        return checkLockOperation(sourceTable.getName(), sourceTable.getLockOperatorId(), sourceTable.getLockOperatorName(), "被并台")
                .flatMap(new TableCheckMapper(sourceTable));
    }

    /**
     * Shows the shared loading dialog before the query and closes it on any notification from the
     * query, including errors; the last Boolean argument does not change the query.
     */
    ObservableSource queryMergeTables(TableSelectEnum tableSelectEnum, TableTO table, Boolean merge) throws Exception {
        showLoading("加载中");
        return TableModelImpl.INSTANCE.queryWaiterOperationTables(tableSelectEnum, table.getTableBaseId(), table.getOrderId()).doOnEach(new Consumer<Notification<List<TableTO>>>() {
            @Override
            public void accept(Notification<List<TableTO>> listNotification) throws Exception {
                dismissLoading();
            }
        });
    }

    /**
     * Same query and loading handling as queryMergeTables; the selection type passed in decides
     * which tables come back.
     */
    ObservableSource queryTransferTables(TableSelectEnum tableSelectEnum, TableTO table, Boolean transfer) throws Exception {
        showLoading("加载中");
        return TableModelImpl.INSTANCE.queryWaiterOperationTables(tableSelectEnum, table.getTableBaseId(), table.getOrderId()).doOnEach(new Consumer<Notification<List<TableTO>>>() {
            @Override
            public void accept(Notification<List<TableTO>> listNotification) throws Exception {
                dismissLoading();
            }
        });
    }



    /**
     * When proceed is false the table passes straight through. When it is true, the waiter
     * component's verifyTable is asked and the table is emitted only if that answer is true; false
     * ends the chain empty.
     */
    ObservableSource confirmTransfer(final TableTO table, Boolean proceed) throws Exception {
        return proceed ? ServiceLocator
                .getService(ITableComponentWaiter.class)
                .verifyTable(table, "是否继续进行转台？", "继续转台")
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(@NonNull Boolean bookTable) throws Exception {
                        return bookTable;
                    }
                })
                .map(new Function<Boolean, TableTO>() {
                    @Override
                    public TableTO apply(@NonNull Boolean aBoolean) throws Exception {
                        return table;
                    }
                }) : Observable.just(table);
    }

    /**
     * First decides whether the source table is free but has bookings, then hands that answer and
     * the table to TableBooleanMapperSecond.
     */
    Observable preOrderCheck(TableTO sourceTable) throws Exception {
        return checkIsPreOrderedFreeTable(sourceTable).flatMap(new TableBooleanMapperSecond(this, sourceTable));
    }

    /**
     * Emits each table the user picks and completes only when the picker is dismissed. The current
     * activity must be an AppCompatActivity for the cast. Subscribe and dispose both run on
     * ThreadUtils's scheduler because showNow works on the fragment manager.
     */
    private Observable<TableTO> selectTable(String sourceName, TableSelectEnum type, List<TableTO> tableTOs) {
        return Observable.create(new ObservableOnSubscribe<TableTO>() {
            @Override
            public void subscribe(final ObservableEmitter<TableTO> emitter) throws Exception {
                // The tables are set before the fragment is shown, and the listener bridges each
                // pick to onNext and the dismissal to onComplete.
                WaiterSelectTableFragment waiterSelectTableFragment = WaiterSelectTableFragment.newInstance(type, sourceName);
                waiterSelectTableFragment.setTables(tableTOs);
                waiterSelectTableFragment.setListener(new WaiterSelectTableFragment.OnTableSelectListener() {
                    @Override
                    public void onTableSelected(TableTO table) {
                        emitter.onNext(table);
                    }

                    @Override
                    public void onDismissed() {
                        emitter.onComplete();
                    }
                });
                waiterSelectTableFragment.showNow(((AppCompatActivity) ActivityUtils.getCurrentActivity()).getSupportFragmentManager(),
                        "WaiterSelectTableFragment");
            }
        }).subscribeOn(ThreadUtils.getScheduler())
                .unsubscribeOn(ThreadUtils.getScheduler())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Shows "并台中" on the shared dialog; enhance false is the first attempt and true the repeat
     * made after confirmation. The last two arguments are passed as they stand.
     */
    private Observable<TableResult> mergeTableModel(TableTO selectTable, TableTO lockTable, boolean enhance) {
        showLoading("并台中");
        return TableModelImpl.INSTANCE.mergeTables(selectTable, lockTable, enhance, 0, true);
    }

    /**
     * A successful first result emits its table directly. Otherwise the goods, price and discount
     * changes in the result drive executeTableChange, with result.second (the table zipped in by
     * mergeTablesWithResult) as the source, and the loading is closed on every notification of
     * that retry.
     */
    Observable handleMergeResult(final TableTO selectTable, Pair<TableResult, TableTO> result) throws Exception {
        if (result.first.isSuccess()) {
            return Observable.just(result.first.getTableTO());
        } else {
            return executeTableChange(TYPE_MERGE, selectTable, result.second, "并台", result.first.getRemoveGoodList(), result.first.getChangeGoodsList(), result.first.getChangeDiscountInAreas())
                    .doOnEach(new Consumer<Notification<TableTO>>() {
                        @Override
                        public void accept(Notification<TableTO> tableTONotification) throws Exception {
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * Closes the loading dialog as soon as the model answers, then pairs the result with
     * lockTable; zipping with a one-item Observable.just yields exactly one pair per model result.
     */
    Observable mergeTablesWithResult(final TableTO selectTable, final TableTO lockTable) throws Exception {
        return mergeTableModel(selectTable, lockTable, false)
                .doOnEach(new Consumer<Notification<TableResult>>() {
                    @Override
                    public void accept(Notification<TableResult> tableResultNotification) throws Exception {
                        dismissLoading();
                    }
                })
                .zipWith(Observable.just(lockTable), PairZipper.INSTANCE);
    }

    /**
     * 转台：校验锁台后，选择空台位进行转台
     *
     * @param selectTable 选择台位
     * @param tse         转台类型
     * @return
     */
    public Observable<TableTO> transferTable(TableTO selectTable, TableSelectEnum tse) {
        // Same shape as mergeTable but with the "转台" label; the query step is
        // TableSelectStatusMapper, and the steps after the pick are release, close and result
        // mappers.
        return checkLockOperation(selectTable.getName(), selectTable.getLockOperatorId(), selectTable.getLockOperatorName(), "转台")
                .flatMap(new TableSelectStatusMapper(this, tse, selectTable))
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<TableTO>, ObservableSource<TableTO>>() {
                    @Override
                    public ObservableSource<TableTO> apply(List<TableTO> tableTOs) throws Exception {
                        // No free table leads to an ApiException with the message instead of
                        // showing an empty picker.
                        if (CollectionUtils.isEmpty(tableTOs)) {
                            ApiException apiException = ApiException.builder();
                            apiException.errorMsg("暂无空桌台");
                            return Observable.error(apiException);
                        } else {
                            return selectTable(selectTable.getName(), tse, tableTOs);
                        }
                    }
                })
                .flatMap(new TableReleaseMapper(this))
                .flatMap(new TableCloseMapper(this, selectTable))
                .flatMap(new TableResultMapper(this, selectTable))
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * First transfer attempt with enhance false; the loading is closed on every notification, and
     * the result is zipped with newTable so handleTransferResult can reach it as result.second.
     */
    Observable transferTablesWithResult(final TableTO old, final TableTO newTable) throws Exception {
        return transferTableModel(old, newTable, false)
                .doOnEach(new Consumer<Notification<TableResult>>() {
                    @Override
                    public void accept(Notification<TableResult> tableResultNotification) throws Exception {
                        dismissLoading();
                    }
                })
                .zipWith(Observable.just(newTable), PairZipper.INSTANCE);
    }

    /**
     * Mirrors handleMergeResult with TYPE_TRANSFER: success emits the result's table, otherwise
     * the changes go to executeTableChange and the repeat ends by closing the loading dialog.
     */
    Observable handleTransferResult(final TableTO newTable, Pair<TableResult, TableTO> result) throws Exception {
        if (result.first.isSuccess()) {
            return Observable.just(result.first.getTableTO());
        } else {
            return executeTableChange(TYPE_TRANSFER, newTable, result.second, "转台", result.first.getRemoveGoodList(), result.first.getChangeGoodsList(), result.first.getChangeDiscountInAreas())
                    .doOnEach(new Consumer<Notification<TableTO>>() {
                        @Override
                        public void accept(Notification<TableTO> tableTONotification) throws Exception {
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * Shows "转台中" on the shared loading dialog before the model call; callers are responsible for
     * closing it.
     */
    private Observable<TableResult> transferTableModel(TableTO selectTable, TableTO lockTable, boolean enhance) {
        showLoading("转台中");
        return TableModelImpl.INSTANCE.transferTable(selectTable, lockTable, enhance);
    }


    /**
     * 校验台位锁台状况
     *
     * @param tableName   台位名
     * @param lockerId    操作人id
     * @param lockerName  操作人姓名
     * @param opt         操作类型文案
     * @return
     */
    public Observable<Boolean> checkLockOperation(final String tableName
            , final long lockerId
            , final String lockerName
            , final String opt) {
        // A null name skips the lock logic and emits false without calling onComplete, so unlike
        // the other branch it produces a value instead of an empty completion.
        if (tableName == null) {
            LogHelper.error(TAG, "{method = checkOperationPermissionWithLock, 桌台名字为空}");
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                    e.onNext(false);
                }
            });
        } else {
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                    LogHelper.info(TAG, "{method = checkOperationPermissionWithLock.subscribe} calling `lockTableOption()`");
                    // Maps the callback to the stream: true emits true and completes; false only
                    // completes, so downstream flatMaps never see a false. Example: the user taps
                    // "取消" in the ADMIN_OPT dialog, the callback gets false, and the observable
                    // completes empty.
                    lockTableOption2(lockerId, lockerName, tableName, opt, new LockCallback() {
                        @Override
                        public void onResult(boolean result) {
                            LogHelper.info(TAG, "{method = checkOperationPermissionWithLock.subscribe.callback} res: " + Boolean.valueOf(result).toString());
                            if (result) {
                                e.onNext(true);
                            }
                            e.onComplete();
                        }
                    });
                }
            });
        }
    }

    /**
     * 校验台位锁台状况
     *
     * @param tableName   台位名
     * @param lockerId    操作人id
     * @param lockerName  操作人姓名
     * @param opt         操作类型文案
     * @return
     */
    public Observable<Boolean> checkLockOperationSimple(final String tableName
            , final long lockerId
            , final String lockerName
            , final String opt) {
        // Same as checkLockOperation except that it uses lockTableOptionSimple, which shows a
        // dialog only for PERMISSION_OPT and lets every other non-OPT lock type through.
        if (tableName == null) {
            LogHelper.error(TAG, "{method = checkOperationPermissionWithLock, 桌台名字为空}");
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                    e.onNext(false);
                }
            });
        } else {
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                    LogHelper.info(TAG, "{method = checkOperationPermissionWithLock.subscribe} calling `lockTableOption()`");
                    lockTableOptionSimple(lockerId, lockerName, tableName, opt, new LockCallback() {
                        @Override
                        public void onResult(boolean result) {
                            LogHelper.info(TAG, "{method = checkOperationPermissionWithLock.subscribe.callback} res: " + Boolean.valueOf(result).toString());
                            if (result) {
                                e.onNext(true);
                            }
                            e.onComplete();
                        }
                    });
                }
            });
        }
    }

    /**
     * 检查当前人是否有权限
     *
     * @param table 点餐台位
     * @param opt   操作
     * @return
     */
    public Observable<Boolean> checkOperationPermission(TableTO table, String opt) {
        // Takes the lock owner's id and name from the table itself, so the answer follows the
        // table's current lock fields.
        return checkLockOperation(table.getName(), table.getLockOperatorId(), table.getLockOperatorName(), opt);
    }

    /**
     * 检查当前台位是否是空台 && 已预订
     *
     * @param table
     * @return
     */
    public Observable<Boolean> checkIsPreOrderedFreeTable(final TableTO table) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                List<String> bookOrderIds = table.getBookOrderIds();
                int status = table.getStatus().getStatus();
                // True only when there is at least one booking id and the status code equals
                // FREE's. Example: one booking id on a FREE table gives true; no booking ids gives
                // false whatever the status.
                boolean res = CollectionUtils.isEmpty(bookOrderIds) ? false : TableShowStatus.FREE.getStatus() == status;
                LogHelper.info(TAG, "{method = checkIsPreOrderedFreeTable} res: " + Boolean.valueOf(res).toString());
                e.onNext(res);
                e.onComplete();
            }
        });
    }

    /**
     * 查询预订详情，失败时返回空列表
     *
     * @param orderIds 预订单id
     * @return
     */
    public Observable<List<ReservationDetailTO>> queryReservationDetail(final List<String> orderIds) {
        return Observable.create(new ObservableOnSubscribe<List<ReservationDetailTO>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ReservationDetailTO>> e) throws Exception {
                LogHelper.info(TAG, "{method = queryReservationDetail} calling `TableModelImpl.INSTANCE.queryReservationDetail()`");
                // Uses its own local loading dialog instead of the shared field, so showLoading
                // and dismissLoading do not affect it.
                final LoadingDialog2 loadingDialog = new LoadingDialog2(ActivityUtils.getCurrentActivity());
                loadingDialog.setMessage("加载中");
                loadingDialog.show();
                // A null list of ids is sent as an empty list rather than null.
                TableModelImpl.INSTANCE.queryReservationDetail(orderIds == null ? new ArrayList<String>() : orderIds)
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new ApiSingleObserver<List<ReservationDetailTO>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<ReservationDetailTO> detail) {
                                LogHelper.info(TAG, "{method = queryReservationDetail} queryReservationDetail = " + detail.size());
                                loadingDialog.dismiss();
                                e.onNext(detail);
                                e.onComplete();
                            }

                            @Override
                            public void onApiError(ApiException ex) {
                                LogHelper.error(TAG, "{method = queryReservationDetail} ex = " + ex.getErrorMsg());
                                loadingDialog.dismiss();
                                // An API error is logged and turned into an empty list, so
                                // subscribers of this method never get the error and must treat an
                                // empty list as the failure case.
                                e.onNext(new ArrayList<ReservationDetailTO>());
                                e.onComplete();
                            }
                        });
            }
        });

    }

    /**
     * 展示台位开台弹窗的二次确认
     *
     * @return
     */
    public Observable<Boolean> showReservationConfirm(@Nullable final List<ReservationDetailTO> reservations) {
        LogHelper.debug(TAG, "展示桌台开台弹窗的二次确认");
        // Nothing to confirm: a toast is shown and true is emitted at once, so opening the table
        // goes ahead.
        if (reservations == null || reservations.size() == 0) {
            ToastUtils.show("获取桌台的预订信息为空");
            return Observable.just(true);
        } else {
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                    ReservationDetailTO first = reservations.get(0);
                    // The title uses only the first reservation's meal segment, even when several
                    // reservations are listed.
                    String title = ResourceUtils.getString(R.string.nw_table_open_confirm_title, first.getMealSegment());
                    StringBuilder contentSb = new StringBuilder();
                    for (ReservationDetailTO item : reservations) {
                        if (item == null) {
                            continue;
                        }
                        // Null items are skipped; each description ends with a newline. Two items
                        // A and B give "A\nB\n\n" followed by the warning text.
                        contentSb.append(item.getWaiterConflictDescription()).append("\n");
                    }
                    contentSb.append("\n").append(ResourceUtils.getString(R.string.nw_table_banquet_warning));
                    String content = contentSb.toString();
                    ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
                    confirmDialog.setButtonMode(1);
                    confirmDialog.setTitleText(title);
                    confirmDialog.setConfirmTitle(content);
                    confirmDialog.setRightTextRes(R.string.nw_table_open_confirm);
                    confirmDialog.setRightListener(new DebouncedClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // Confirm emits true but does not complete; completion comes only from
                            // the dismiss listener below, so closing the dialog any other way ends
                            // the stream with no value.
                            e.onNext(true);
                        }
                    });
                    confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on every dismissal, whether or not confirm was tapped first.
                            e.onComplete();
                        }
                    });
                    confirmDialog.show();
                }
            });
        }
    }

    public Observable<String> queryTableStatus(final String content) {
        // Each subscription builds a new CommentReasonSource with this processor and the given
        // content; what it emits is decided there.
        return Observable.create(new CommentReasonSource(this, content));
    }

    /**
     * The left part is bold in the title color and the right part normal in the content color.
     * Example: "桌台" plus "A1" makes a four-character string with bold at indexes 0 to 2 and normal
     * at 2 to 4.
     */
    public SpannableString buildStyledTitle(String leftText, String rightText) {
        SpannableString spannableString = new SpannableString(leftText + rightText);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0, leftText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleColor)),
                0, leftText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL),
                leftText.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcContentTextColor)),
                leftText.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Lists removed goods first, then price changes, each line ending in a newline; formatYuan
     * formats the old and new prices. Both lists empty or null give an empty string.
     */
    public static String buildChangeSummary(List<String> removedGoodList, List<ChangeGoods> changeGoodsList) {
        StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(removedGoodList)) {
            for (String removedGoodName : removedGoodList) {
                sb.append(removedGoodName + "将从购物车移除\n");
            }
        }
        if (!CollectionUtils.isEmpty(changeGoodsList)) {
            for (ChangeGoods changeGoods : changeGoodsList) {
                sb.append(changeGoods.goodsName + "将从￥" + MoneyUtils.formatYuan(changeGoods.price) + "调整为￥" + MoneyUtils.formatYuan(changeGoods.newPrice) + "\n");
            }
        }
        return sb.toString();
    }


    /**
     * Resolves a missing locker name, asks TableUtil for the lock type, and answers through the
     * callback. A null callback is logged and the method returns without showing anything.
     */
    private void lockTableOptionSimple(
            final long lockerId,
            String lockerName,
            final String tableName,
            final String action,
            final LockCallback callback) {
        //如果lockerId 大于0 说明此台位存在锁台 反之无锁台
        if (callback == null) {
            LogHelper.error(TAG, "{method = lockTableOption, callback = null}");
            return;
        }
        //查询锁台人名字，如果userId有值，但是name没有值，此处保底
        if (lockerId > 0) {
            if (StringUtils.isEmpty(lockerName)) {
                lockerName = getLockerName(lockerId);
                if (StringUtils.isEmpty(lockerName)) {
                    lockerName = "其他人";
                }
            }
        }
        // OPT answers true with no dialog.
        TableUtil.LockOptType lockOptType = TableUtil.lockOptTypeFor(lockerId);
        //具有操作权限
        if (lockOptType == TableUtil.LockOptType.OPT) {
            callback.onResult(true);
            return;
        }
        if (lockOptType == TableUtil.LockOptType.PERMISSION_OPT) {
            ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
            // For the unlock action the user gets cancel and continue buttons; for every other
            // action a single "我知道了" button answers false.
            if (StringUtils.contentEquals(action, ResourceUtils.getString(R.string.nw_table_unlock))) {
                confirmDialog.setConfirmTitle(tableName + "已被" + lockerName + "锁台，是否继续解锁？");
                confirmDialog.setLeftText("取消");
                confirmDialog.setRightText("继续");
                confirmDialog.setButtonMode(1);
                confirmDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        callback.onResult(false);
                    }
                });
                confirmDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        callback.onResult(true);
                    }
                });
            } else {
                confirmDialog.setConfirmTitle(tableName + "已被" + lockerName + "锁台，解锁后才能查看/操作桌台");
                confirmDialog.setButtonMode(2);
                confirmDialog.setLeftText("我知道了");
                confirmDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        callback.onResult(false);
                    }
                });
            }
            confirmDialog.show();
        } else {
            // Every lock type other than OPT and PERMISSION_OPT is let through with true in this
            // variant.
            callback.onResult(true);
        }
    }

    /**
     * Same name handling as lockTableOptionSimple, but ADMIN_OPT, PERMISSION_OPT and NOT_OPT each
     * get a dialog. The checks are separate ifs on one value, so at most one dialog is shown; a
     * lock type outside these four gets no callback at all.
     */
    private void lockTableOption2(
            final long lockerId,
            String lockerName,
            final String tableName,
            final String action,
            final LockCallback callback) {
        //如果lockerId 大于0 说明此台位存在锁台 反之无锁台
        if (callback == null) {
            LogHelper.error(TAG, "{method = lockTableOption, callback = null}");
            return;
        }
        //查询锁台人名字，如果userId有值，但是name没有值，此处保底
        if (lockerId > 0) {
            if (StringUtils.isEmpty(lockerName)) {
                lockerName = getLockerName(lockerId);
                if (StringUtils.isEmpty(lockerName)) {
                    lockerName = "其他人";
                }
            }
        }
        TableUtil.LockOptType lockOptType = TableUtil.lockOptTypeFor(lockerId);
        //具有操作权限
        if (lockOptType == TableUtil.LockOptType.OPT) {
            callback.onResult(true);
            return;
        }
        // ADMIN_OPT asks whether to go on; the right button reads "继续" plus the action label and
        // answers true, cancel answers false.
        if (lockOptType == TableUtil.LockOptType.ADMIN_OPT) {
            ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
            confirmDialog.setConfirmTitle(tableName + "已被" + lockerName + "锁台，是否继续操作？");
            confirmDialog.setLeftText("取消");
            confirmDialog.setRightText("继续" + action);
            confirmDialog.setButtonMode(1);
            confirmDialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    callback.onResult(false);
                }
            });
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    callback.onResult(true);
                }
            });
            confirmDialog.show();
        }
        // Same dialog as the PERMISSION_OPT case in lockTableOptionSimple: unlock may continue,
        // any other action is refused.
        if (lockOptType == TableUtil.LockOptType.PERMISSION_OPT) {
            ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
            if (StringUtils.contentEquals(action, ResourceUtils.getString(R.string.nw_table_unlock))) {
                confirmDialog.setConfirmTitle(tableName + "已被" + lockerName + "锁台，是否继续解锁？");
                confirmDialog.setLeftText("取消");
                confirmDialog.setRightText("继续");
                confirmDialog.setButtonMode(1);
                confirmDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        callback.onResult(false);
                    }
                });
                confirmDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        callback.onResult(true);
                    }
                });
            } else {
                confirmDialog.setConfirmTitle(tableName + "已被" + lockerName + "锁台，解锁后才能查看/操作桌台");
                confirmDialog.setButtonMode(2);
                confirmDialog.setLeftText("我知道了");
                confirmDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        callback.onResult(false);
                    }
                });
            }
            confirmDialog.show();
        }
        // NOT_OPT always refuses: a single "我知道了" button answers false and the text tells the user
        // to ask the locker or an administrator.
        if (lockOptType == TableUtil.LockOptType.NOT_OPT) {
            ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
            confirmDialog.setConfirmTitle(tableName + "已被" + lockerName + "锁台，无法操作。若需继续操作，请联系" + lockerName + "或管理员解锁桌台。");
            confirmDialog.setButtonMode(2);
            confirmDialog.setLeftText("我知道了");
            confirmDialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    callback.onResult(false);
                }
            });
            confirmDialog.show();
        }
    }

    /**
     * 通过锁台人账号id查询员工名字，此处存在遍历查询
     *
     * @param lockerId
     * @return
     */
    private String getLockerName(long lockerId) {
        // Returns an empty string when the config service, the commission config or the staff list
        // is missing, and also when no staff member matches.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getCommissionConfig() == null) {
            return "";
        }
        List<Staff> staffList = new ArrayList<>();
        CommissionRepository commissionRepository = configService.getCommissionConfig();
        if (commissionRepository != null) {
            Collection<CommPoiStaff> commPoiStaffs = commissionRepository.getStaffs();
            List<CommPoiStaff> aStaffs = new ArrayList<>(commPoiStaffs);
            staffList = toStaffList(aStaffs);
        }
        if (CollectionUtils.isEmpty(staffList)) {
            return "";
        }
        // A linear scan over every staff entry; the first entry whose account id equals lockerId
        // gives the name.
        for (Staff staff : staffList) {
            if (staff.getAcctId() == lockerId) {
                return staff.getName();
            }
        }
        return "";
    }

    /**
     * Copies each commission staff entry field by field into a Staff as written here;
     * getLockerName reads only the account id and the name from the result.
     */
    private List<Staff> toStaffList(List<CommPoiStaff> commPoiStaffs) {
        List<Staff> result = new ArrayList<>();
        for (CommPoiStaff poiStaff : commPoiStaffs) {
            result.add(new Staff.StaffBuilder().setId(poiStaff.staffId)
                    .setName(poiStaff.staffName)
                    .setStaffNo(poiStaff.staffNo)
                    .setType(poiStaff.orgId)
                    .setStatus(poiStaff.poiId)
                    .setShopId(poiStaff.positionId)
                    .setAcctId(poiStaff.getAcctId())
                    .setStaffNoText(poiStaff.strStaffNo)
                    .build());
        }
        return result;
    }

    /**
     * While a dialog already exists, a second call only replaces its message, so merge or transfer
     * text overwrites "加载中" on the same dialog.
     */
    private void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(ActivityUtils.getCurrentActivity());
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    /**
     * Clearing the field after dismiss means a later showLoading creates a new dialog instead of
     * showing the old one again.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Receives the lock decision; both lock option methods call it with true to go on and false to
     * stop.
     */
    private interface LockCallback {
        void onResult(boolean b);
    }


    public Observable<TableTO> queryTransferDishTables(TableTO table) {
        // Uses LoadingDialogManager rather than the shared loadingDialog, so dismissLoading does
        // not close it; it closes once the tables are answered.
        LoadingDialogManager.showLoading();
        // The loading is shown when this method is called, before any subscription;
        // subscribeOn(io) runs the query off the caller's thread, and TableListMapper gets this
        // processor and the source table.
        return TableModelImpl.INSTANCE.queryWaiterOperationTables(TableSelectEnum.TRANSFER_DISH, table.getTableBaseId(), table.getOrderId())
                .doFinally(LoadingDialogManager::dismissLoading)
                .flatMap(new TableListMapper(this, table))
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Opens the same picker as the merge and transfer flows with the TRANSFER_DISH type, labelled
     * with the source table's name.
     */
    ObservableSource selectTransferDishTable(TableTO sourceTable, List tables) throws Exception {
        return selectTable(sourceTable.getName(), TableSelectEnum.TRANSFER_DISH, tables);
    }

}
