package com.sankuai.erp.waiter.ng.table;

import android.os.Handler;
import android.os.Looper;

import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.net.ws.WsNetChecker;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.table.base.NgBaseVO;
import com.sankuai.erp.waiter.ng.table.bean.NgAreaVO;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;
import com.sankuai.erp.waiter.ng.table.manager.AreaAdapter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.mobile.table.TableDataRepository;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The table screen's presenter: loads the areas and tables the waiter manages, reloads them while
 * the screen is shown and the local server pushes a table or order change, and decides what a tap
 * on a table leads to by the table's status.
 */
public class TableStateWatcher implements TableContract.TablePresenter, MessageHandler {
    private static final String TAG = "TableStateWatcher";
    /** The pushes after which the tables' states may differ. */
    private static final MessageEnum[] TABLE_MESSAGES = {MessageEnum.TABLE_STATUS_CHANGE, MessageEnum.ORDER_TABLE_CHANGED,
            MessageEnum.CLEAN_TABLE_CHANGED, MessageEnum.ORDER_TABLE_MERGE, MessageEnum.ORDER_TABLE_UNION,
            MessageEnum.ORDER_PLACE, MessageEnum.ORDER_CHECKOUT, MessageEnum.ORDER_CANCEL};

    private final TableContract.TableView view;
    private final TableService tableService = TableModelImpl.INSTANCE;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Disposable loading;
    private boolean welcomeShown;

    public TableStateWatcher(TableContract.TableView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadTables();
    }

    @Override
    public void resume() {
        for (MessageEnum message : TABLE_MESSAGES) {
            WsNetChecker.register(message.getType(), this);
        }
    }

    @Override
    public void pause() {
        for (MessageEnum message : TABLE_MESSAGES) {
            WsNetChecker.unregister(message.getType(), this);
        }
    }

    @Override
    public void handleMessage(Message message) {
        mainHandler.post(() -> refresh(false));
    }

    @Override
    public void loadTables() {
        refresh(true);
    }

    private void refresh(boolean showLoading) {
        if (loading != null && !loading.isDisposed()) {
            loading.dispose();
        }
        if (showLoading) {
            view.setLoadingVisible();
        }
        tableService.queryWaiterSelectedAreaTables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<AreaTableList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        loading = disposable;
                    }

                    @Override
                    public void onNext(AreaTableList areaTableList) {
                        view.hideLoading();
                        showTables(areaTableList == null ? null : areaTableList.areaTables);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "load tables failed: " + e);
                        view.hideLoading();
                        view.showMessage(e.getErrorMsg("桌台加载失败"));
                    }
                });
    }

    private void showTables(List<AreaTables> areaTables) {
        // The repository is what TableInfo reads a table's area from.
        TableDataRepository.loadAreas(areaTables);
        List<AreaAdapter.AreaItem> areaItems = new ArrayList<>();
        List<NgBaseVO> items = new ArrayList<>();
        if (areaTables != null) {
            for (AreaTables areaTable : areaTables) {
                if (areaTable.area == null || areaTable.tableComboTOList == null || areaTable.tableComboTOList.isEmpty()) {
                    continue;
                }
                NgAreaVO area = new NgAreaVO();
                area.areaId = areaTable.area.id;
                area.areaName = areaTable.area.name;
                area.rank = areaTable.area.rank;
                areaItems.add(new AreaAdapter.AreaItem(area.areaId, area.areaName));
                items.add(area);
                items.addAll(toTables(areaTable.tableComboTOList));
            }
        }
        view.onAreasAndTablesLoaded(areaItems, items);
        if (areaItems.isEmpty()) {
            // First the welcome dialog lets the waiter pick tables; if he still has none, point
            // him at the table management.
            if (!welcomeShown) {
                welcomeShown = true;
                view.onWelcomeRequired();
            } else {
                view.onSearchRequested();
            }
        }
    }

    /**
     * One card per table, by rank; the orders sharing a table (same table id) become one card
     * holding them as its shared tables.
     */
    private static List<NgTableVO> toTables(List<TableComboTO> combos) {
        List<TableComboTO> sorted = new ArrayList<>(combos);
        sorted.sort((a, b) -> a.rank - b.rank);
        Map<Long, List<NgTableVO>> byTable = new LinkedHashMap<>();
        for (TableComboTO combo : sorted) {
            byTable.computeIfAbsent(combo.tableId, id -> new ArrayList<>()).add(toTable(combo));
        }
        List<NgTableVO> tables = new ArrayList<>();
        for (List<NgTableVO> group : byTable.values()) {
            if (group.size() == 1) {
                tables.add(group.get(0));
            } else {
                NgTableVO shared = group.get(0).copy();
                shared.shared.clear();
                shared.shared.addAll(group);
                tables.add(shared);
            }
        }
        return tables;
    }

    private static NgTableVO toTable(TableComboTO combo) {
        NgTableVO table = new NgTableVO();
        table.activityId = combo.activityId;
        table.tableId = (int) combo.tableId;
        table.tableName = combo.name == null ? "" : combo.name;
        table.seats = combo.seats;
        table.customerCount = combo.customerCount;
        table.showStatus = combo.showStatus;
        table.createdTime = combo.createdTime;
        table.debt = combo.debt;
        table.orderId = combo.orderId == null ? "" : combo.orderId;
        table.rank = combo.rank;
        table.type = combo.type;
        table.source = combo.source;
        table.member = combo.member;
        return table;
    }

    @Override
    public void openTable(NgTableVO table) {
        if (table.isShared()) {
            view.showTables(table.shared);
            return;
        }
        TableInfo tableInfo = TableInfo.convertBean(table);
        switch (table.showStatus) {
            case NgTableVO.STATUS_FREE:
                view.onTableSelected(tableInfo);
                break;
            case NgTableVO.STATUS_TO_BE_ORDER:
                view.onTableTransfer(tableInfo);
                break;
            case NgTableVO.STATUS_TO_BE_CHECKOUT:
                view.onOpenOrder(tableInfo);
                break;
            case NgTableVO.STATUS_TO_BE_CLEAR:
                view.onClearTableRequested(tableInfo);
                break;
            default:
                LogHelper.info(TAG, "table " + table.tableId + " has unknown status " + table.showStatus);
                break;
        }
    }

    @Override
    public void updateTable(TableInfo tableInfo) {
        // The table is open with its diners and new order: the order is taken next.
        view.onTableTransfer(tableInfo);
    }

    @Override
    public void urgeDish(TableInfo tableInfo, List<Integer> dishIds) {
        rx.Observable<Boolean> urge = dishIds == null
                ? TableOperationManager.getInstance().urgeDish(tableInfo)
                : TableOperationManager.getInstance().urgeDishes(dishIds, true);
        urge.subscribe(RxUtils.applySchedulers(ok -> refresh(false)));
    }

    @Override
    public void revokeTable(TableInfo tableInfo) {
        TableOperationManager.getInstance().clearTable(tableInfo).subscribe(RxUtils.applySchedulers(cleared -> refresh(false)));
    }
}
