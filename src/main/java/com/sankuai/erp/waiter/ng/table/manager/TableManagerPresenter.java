package com.sankuai.erp.waiter.ng.table.manager;

import com.sankuai.erp.waiter.ng.table.manager.TableIndicatorAdapter.TableIndicator;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads every area's tables with the ids the waiter manages now, and saves the waiter's choice.
 */
public class TableManagerPresenter implements TableManagerContract.Presenter {
    private static final String TAG = "TableManagerPresenter";

    private final TableManagerContract.View view;
    private final TableService tableService = TableModelImpl.INSTANCE;

    public TableManagerPresenter(TableManagerContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showLoading("加载中...");
        Observable.zip(tableService.queryAllWaiterManageTableList(), tableService.queryWaiterSelectedTables(), Result::new)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Result result) {
                        view.dismissLoading();
                        view.showTables(result.indicators, result.items);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "load tables failed: " + e);
                        view.dismissLoading();
                        view.showToast(e.getErrorMsg());
                    }
                });
    }

    @Override
    public void saveTables(List<Integer> tableIds) {
        view.showLoading("保存中");
        tableService.bindWaiterManagerTables(tableIds, view.isAllSelected())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Boolean saved) {
                        view.dismissLoading();
                        if (Boolean.TRUE.equals(saved)) {
                            view.onTableManageDone();
                        } else {
                            view.showToast("保存失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "save tables failed: " + e);
                        view.dismissLoading();
                        String message = e.getErrorMsg();
                        view.showToast(message == null || message.isEmpty() ? "保存失败" : message);
                    }
                });
    }

    /**
     * The strip entries and list rows of the areas that have tables; tables by rank, checked when
     * the waiter manages them.
     */
    private static class Result {
        final List<TableIndicator> indicators = new ArrayList<>();
        final List<TableItem> items = new ArrayList<>();

        Result(List<AreaTables> areaTables, List<Integer> managedIds) {
            if (areaTables == null) {
                return;
            }
            for (AreaTables areaTable : areaTables) {
                List<TableComboTO> tables = areaTable.tableComboTOList;
                if (areaTable.area == null || tables == null || tables.isEmpty()) {
                    continue;
                }
                int areaId = areaTable.area.id;
                String areaName = areaTables.size() == 1 ? "全部" : areaTable.area.name;
                indicators.add(new TableIndicator(areaId, areaName));
                items.add(new TableItem(areaId, areaName, areaId, true));
                List<TableComboTO> sorted = new ArrayList<>(tables);
                Collections.sort(sorted, (a, b) -> a.rank - b.rank);
                for (TableComboTO table : sorted) {
                    TableItem item = new TableItem((int) table.getTableId(), table.getName(), areaId, false);
                    item.setChecked(managedIds != null && managedIds.contains((int) table.getTableId()));
                    items.add(item);
                }
            }
        }
    }
}
