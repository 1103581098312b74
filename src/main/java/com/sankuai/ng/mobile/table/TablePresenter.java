/*
 * Drives the waiter's table page: it loads the waiter's areas and tables, reacts to change
 * messages and config updates, and routes table actions (open, clear, transfer, merge, unlock) to
 * the table model and the view. Every reload goes through refreshTables, which either submits to a
 * throttler whose emissions call requestTables or calls requestTables directly, depending on a
 * Horn flag. requestTables flattens, filters, sorts and pairs the areas, then processTableResponse
 * updates the view. currentBaseTableId remembers the parent table whose sub-tables are shown, and
 * pageVisible with refreshPending defers reloads while the page is hidden.
 */
package com.sankuai.ng.mobile.table;

import android.util.Pair;
import android.view.View;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.mobile.table.util.TableWaterThrottler;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.ng.utils.EmisConfigHelper;
import com.sankuai.sjst.rms.ls.table.common.SpecialTypeEnum;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TablePresenter extends BaseEventPresenter<TableContract.TableView> implements MessageHandler, TableContract.TablePresenter {
    private static final String TAG = "at";
    /**
     * Built with a window of 3 * 1000 = 3000; its throttled emissions are subscribed in the
     * constructor, and each one runs requestTables.
     */
    private final TableWaterThrottler requestBuffer = new TableWaterThrottler(3 * 1000);
    /**
     * Base id of the parent table whose sub-tables onTableOpen last showed; 0 means none, and
     * refreshTables(List) then matches nothing.
     */
    private int currentBaseTableId = 0;

    private TableService tableModel;
    /**
     * Change messages that arrive while the page is hidden only mark the list stale; the reload
     * runs in onPageShow.
     */
    private boolean pageVisible;
    /**
     * Set when a change message arrives while the page is hidden; onPageShow clears it and reloads
     * once, so several hidden messages cause a single reload.
     */
    private boolean refreshPending;

    public TablePresenter() {
        LogHelper.info(TAG, "{method = " + "TablePresenter" + ", " + "初始化TablePresenter");
        tableModel = TableModelImpl.INSTANCE;
        // The throttled stream lives as long as the presenter and is tracked with its other
        // disposables; errors on it are only logged.
        addDisposable(requestBuffer.observeThrottled()
                .subscribe(new TableRequestConsumer(this), ErrorLogConsumer.INSTANCE));
    }

    /**
     * Runs for each throttled emission; the Integer is only logged, then a fresh table request
     * starts.
     */
    void onRequestSent(Integer ignored) throws Exception {
        LogHelper.debug(TAG, String.format("{method = TablePresenter, table request send: %s}", ignored));
        requestTables();
    }

    static void logRequestSendError(Throwable throwable) throws Exception {
        LogHelper.error(TAG, "{method = TablePresenter.error, table request send failed}", throwable);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    protected boolean shouldListenMessage() {
        return true;
    }

    protected boolean shouldUseSticky() {
        return false;
    }

    @Override
    public void refresh() {
        // Messages, config updates, clearing, transfer and merge all reload through here, so the
        // Horn throttle flag applies to each of them.
        refreshTables();
    }

    @Override
    public void onPageShow() {
        pageVisible = true;
        if (refreshPending) {
            // The flag is cleared before the reload, so one show runs at most one pending reload.
            refreshPending = false;
            refresh();
        }
    }

    @Override
    public void onPageHide() {
        pageVisible = false;
    }

    @Override
    public void onRefreshRequested() {

    }


    /**
     * 刷新当前选中父桌台的子桌台
     */
    void refreshTables(List<BaseTableObject> tables) {
        // Finds the last opened parent (currentBaseTableId) in the new list and passes its
        // sub-tables to view.removeTables, or the parent itself if it has none left, stopping at
        // the first match. AreaVO headers are skipped and every other entry is cast to TableTO, so
        // the list may hold only those two kinds. Example: with id 12 and a table of base id 12
        // holding 3 sub-tables, removeTables gets those 3.
        for (BaseTableObject baseTableObject : tables) {
            if (baseTableObject instanceof AreaVO) {
                continue;
            }
            TableTO to = (TableTO) baseTableObject;

            // A zero id means no parent is selected, so nothing matches even a table whose base id
            // is 0.
            if (currentBaseTableId != 0 && to.getTableBaseId() == currentBaseTableId) {
                if (!CollectionUtils.isEmpty(to.getSubTables())) {
                    getView().removeTables(to.getSubTables());
                } else {
                    ArrayList<TableTO> tableTOS = new ArrayList<>();
                    tableTOS.add(to);
                    getView().removeTables(tableTOS);
                }
                break;
            }
        }
    }


    @Override
    public void onTableClick(TableTO table) {
        // The loading dialog stays until the model answers and is dismissed on both outcomes;
        // success shows a toast and reloads, while an API error only shows a failure toast.
        getView().showLoading(ResourceUtils.getString(R.string.nw_clear_table_loading));
        tableModel.cleanTable(table)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean result) {
                        getView().dismissLoading();
                        ToastUtils.showSuccess(R.string.nw_clear_table_success);
                        TablePresenter.this.refresh();
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        getView().dismissLoading();
                        ToastUtils.showFail(R.string.nw_clear_table_fail);
                    }
                });
    }

    @Override
    public Observable<ItemFlags> queryShoppingCart(String tableId) {
        // The second argument is 0. A positive return value becomes the current order's version
        // and is turned into true; 0 or less becomes an error with an unlock-failure message.
        // Example: a return of 7 sets order version 7, and the caller gets selected flags.
        return tableModel.unlockTable(tableId, 0)
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        if (integer > 0) {
                            OrderDataCenter.getInstance().getOrder().setOrderVersion(integer);
                            return Observable.just(true);
                        } else {
                            return Observable.error(ApiException.builder().errorMsg("解锁桌台失败"));
                        }
                    }
                })
                .map(ShoppingCartMapper.INSTANCE);
    }

    static ItemFlags mapUnlockResult(Boolean ignored) throws Exception {
        return ItemFlags.selectedFlags();
    }

    @Override
    public void onTableTransfer(TableTO from, TableTO to) {
        // The first attempt sends with isSend false; only a retry from the goods-change dialog
        // passes true.
        transferTable(from, to, false);

    }

    void transferTable(TableTO from, TableTO to, boolean isSend) {
        // Each request gets its own TransferSubscriber, which keeps from and to so that its dialog
        // can retry the same pair.
        tableModel.transferTable(from, to, isSend)
                .subscribe(new TransferSubscriber(this, from, to));
    }


    @Override
    public void onTableCombine(TableTO from, TableTO to) {
        mergeTable(from, to, false);
    }

    void mergeTable(TableTO from, TableTO to, boolean isSend) {
        // isSend is false on the first attempt and true when the user retries from the
        // goods-change dialog; the subscriber keeps the pair for that retry.
        tableModel.mergeTables(from, to, isSend, 0, true)
                .subscribe(new MergeSubscriber(this, from, to));
    }

    @Override
    public void onTableClose(TableTO table) {
        // The waiter component verifies the table with a continue-opening prompt. Only a true
        // answer passes the filter and opens the table through onTableOpen; false does nothing,
        // and an API error shows its message as a toast. The subscription is tracked with
        // addDisposable.
        ServiceLocator.getService(ITableComponentWaiter.class)
                .verifyTable(table, "是否继续进行开台？", "继续开台")
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(@NonNull Boolean isConfirmed) throws Exception {
                        return isConfirmed;
                    }
                })
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        onTableOpen(table);
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        com.sankuai.ng.commonutils.ToastUtils.show(apiException.getErrorMsg());
                    }
                });
    }

    @Override
    public void onTableOpen(TableTO table) {
        if (table == null) {
            return;
        }
        // 有子桌台时展示子桌台供选择
        if (!CollectionUtils.isEmpty(table.getSubTables())) {
            //记录当前父桌台
            currentBaseTableId = (int) table.getTableBaseId();
            List<TableTO> subTables = table.getSubTables();
            // A parent with sub-tables is never opened itself: the user picks a sub-table, and the
            // id recorded above lets processTableResponse find this parent again after the next
            // reload.
            if (!CollectionUtils.isEmpty(subTables)) {
                getView().showTables(subTables);
            }
            return;
        }
        if (table.getManualRecordType() != SpecialTypeEnum.NORMAL) {
            //非普通桌台需要外卖手工记录权限
            if (!PermissionChecker2.getInstance().checkPermission(Permissions.Table.WAIMAI_MANUAL_RECORD)) {
                // Without the permission, the method returns here with no further action.
                return;
            }
        }

        // lockOptTypeFor decides from the locking operator's id what the user may do. OPT opens
        // directly, and ADMIN_OPT asks first, with its enter button opening through
        // TableLockClickListener and onLockClick. PERMISSION_OPT and NOT_OPT only show an
        // information dialog; any other value does nothing.
        TableUtil.LockOptType lockOptType = TableUtil.lockOptTypeFor(table.getLockOperatorId());
        if (lockOptType == TableUtil.LockOptType.OPT) {
            jumpToTablePage(table);
        } else if (lockOptType == TableUtil.LockOptType.ADMIN_OPT) {
            //管理员操作
            getView().showOptionDialog(ResourceUtils.getString(R.string.nw_table_lock_enter_tips, table.getName(), table.getLockOperatorName()), ResourceUtils.getString(R.string.nw_dialog_cancel), ResourceUtils.getString(R.string.nw_table_lock_enter), null, new TableLockClickListener(this, table));
        } else if (lockOptType == TableUtil.LockOptType.PERMISSION_OPT) {
            //无权解锁
            getView().showConfirmDialog(ResourceUtils.getString(R.string.nw_table_lock_enter_tips_unlock_permission, table.getName(), table.getLockOperatorName()), ResourceUtils.getString(R.string.table_i_known), null);
        } else if (lockOptType == TableUtil.LockOptType.NOT_OPT) {
            //无法进入
            getView().showConfirmDialog(ResourceUtils.getString(R.string.nw_table_lock_no_enter_tips, table.getName(), table.getLockOperatorName()), ResourceUtils.getString(R.string.table_i_known), null);
        }
    }

    void onLockClick(TableTO table, View view) {
        // The clicked view is not used; confirming opens the table exactly as a direct OPT tap
        // would.
        jumpToTablePage(table);
    }

    void jumpToTablePage(TableTO table) {
        // Routes by status. FREE goes to view.onTableClick; OPEN updates the table in the view,
        // except DINNER_UNION tables, which only toast that ordering happens at the cashier. ORDER
        // and PREPAY open the order, and PAY asks to clear. Any other status is only logged.
        switch (table.getStatus()) {
            case FREE:
                getView().onTableClick(table);
                break;
            case OPEN:
                //联台桌台需到收银机点餐
                if (table.getType() == TableType.DINNER_UNION.getType()) {
                    ToastUtils.show("联台桌台点餐请到收银机操作");
                } else {
                    getView().updateTable(table, false, false);
                }
                break;
            case ORDER:
            case PREPAY:
                getView().onTableOpen(table);
                break;
            case PAY:
                getView().onClearTable(table);
                break;
            default:
                LogHelper.error(TAG, "{method = " + "jumpPage : " + "}" + "桌台点击未知订单状态" + "-showStatus：" + table.getStatus().getStatus());
                break;
        }
    }


    public void requireRefresh() {
        // Public entry to the same throttled-or-direct reload that refresh uses.
        refreshTables();
    }

    private void refreshTables() {
        LogHelper.info(TAG, "{method  = " + "进入入 requireRefresh ");
        // With the flag on, calls within the throttler's window are merged and the load runs later
        // from onRequestSent; with it off, each call loads at once.
        if (HornConfigCenter.getInstance().businessConfig.enableTableRequestBuffer) {
            requestBuffer.submitRequest();
            LogHelper.info(TAG, "{method  = " + "进入 HornConfigCenter");
        } else {
            requestTables();
        }
    }

    private void requestTables() {
        LogHelper.info(TAG, "{method = request, 获取桌台请求}");
        // Captured per request; doOnTerminate reports the elapsed time to the view.
        final long startTime = System.currentTimeMillis();
        // Each AreaTables becomes one item, which is filtered, collected back into one list,
        // sorted, paired and delivered on ThreadUtils' scheduler; the subscription is tracked with
        // addDisposable.
        addDisposable(tableModel.queryWaiterSelectedAreaTables()
                .flatMap(new Function<AreaTableList, ObservableSource<AreaTables>>() {
                    @Override
                    public ObservableSource<AreaTables> apply(@NonNull AreaTableList areaTableList) throws Exception {
                        // An empty area list becomes an empty stream, so toList still emits an
                        // empty list and the rest of the chain runs instead of failing.
                        if (CollectionUtils.isEmpty(areaTableList.areaTables)) {
                            LogHelper.error(TAG, "{method = request} 拉取服务员绑定的桌台列表为空");
                            return Observable.fromIterable(Collections.emptyList());
                        }
                        return Observable.fromIterable(areaTableList.areaTables);
                    }
                })
                .filter(new Predicate<AreaTables>() {
                    @Override
                    public boolean test(@NonNull AreaTables areaTables) throws Exception {
                        // 特殊区域只在满足配置和应用模式时保留
                        if (SpecialTypeEnum.NORMAL != SpecialTypeEnum.getByType(areaTables.area.specialType)) {
                            // Any non-NORMAL area is kept only when both manual-order whitelisting
                            // and the app mode are on; for example, a special area is dropped when
                            // the whitelist is on but app mode is off.
                            return EmisConfigHelper.isManualOrderWhitelisted() && ServiceLocator.getService(IAppModeService.class).isAppModeEnabled();
                        }
                        return true;
                    }
                })
                .toList()
                .toObservable()
                .map(SortTableListFunction.INSTANCE)
                .map(TablePairFunction.INSTANCE)
                .observeOn(ThreadUtils.getScheduler())
                // 记录请求结束时间
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doOnTerminate fires on success and on error, so the view gets the
                        // duration either way.
                        long endTime = System.currentTimeMillis();
                        getView().showTableDetail(endTime - startTime);
                    }
                })
                .subscribe(new TableResponseConsumer(this), RequestErrorConsumer.INSTANCE));
    }

    /**
     * Sorts in place and returns the same list; the raw List type lets it serve
     * SortTableListFunction's generic signature.
     */
    static List sortTables(List tables) throws Exception {
        Collections.sort(tables, TableDataRepository.AREA_RANK_COMPARATOR);
        return tables;
    }

    static Pair buildAreaPair(List tables) throws Exception {
        // Both halves come from the same sorted input: AreaItem entries from AreaItemConverter,
        // and table objects from TableDataRepository.loadAreas.
        return new Pair<>(AreaItemConverter.toAreaItems(tables), TableDataRepository.loadAreas(tables));
    }

    static void logRequestError(Throwable e) throws Exception {
        // Only ErrorUtils' message text for the failure is logged; the view is not told.
        LogHelper.error(TAG, "{method = " + "request.error, msg: " + "}" + ErrorUtils.getErrorMessage(e));
    }

    /**
     * @param pair first: AreaItem , second:AreaVO，TableTO
     */
    void processTableResponse(Pair<List<AreaItem>, List<BaseTableObject>> pair) {
        // Hidden before the alive check, so the loading view is cleared even when the response is
        // dropped.
        getView().hideLoadingView();

        List<AreaItem> areas = pair.first;
        List<BaseTableObject> tables = pair.second;
        LogHelper.info(TAG, String.format("{method = " + "processTableResponse, " + "处理桌台请求结果: }" + " %s",
                tables));
        // Once the view is no longer alive, none of the result is applied.
        if (!getView().isAlive()) {
            LogHelper.info(TAG, "{method = " + "processTableResponse, " + "isFragmentDetach == true}");
            return;
        }
        // The list goes to the view before branching, so an empty result also reaches
        // view.refreshTables; only a non-empty one shows areas and reapplies the selected parent's
        // sub-tables.
        getView().refreshTables(tables);
        if (CollectionUtils.isEmpty(tables)) {
            getView().showEmptyTables();
        } else {
            getView().showAreaTables(areas, tables);
            refreshTables(tables);
        }
        // Checked for empty and non-empty results alike.
        if (TableUtil.shouldShowTips(tables)) {
            getView().showTips();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        LogHelper.info(TAG, "{method = " + "handleMessage, " + "收到变更消息：}" + msg);
        // While visible, each message reloads through refresh, so the Horn flag decides whether
        // bursts of messages are merged.
        if (!pageVisible) {
            refreshPending = true;
            return;
        }
        refresh();
    }

    @Override
    public void onConfigUpdate(ConfigUpdateEvent event) {
        LogHelper.info(TAG, "{method = " + "doConfigUpdate, " + "收到配置更新消息：}" + event);
        // Unlike handleMessage, this reloads even while the page is hidden.
        refresh();
    }

}
