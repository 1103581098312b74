/*
 * Loads every area with its tables, together with the ids of the tables the waiter manages now. It
 * turns them into a list of areas and a flat list of header and table rows for the view, and saves
 * a new selection back. loadTables zips the two queries, so the builders run only after both have
 * emitted; they run on the io scheduler, and the result arrives on ThreadUtils' scheduler. Both
 * loadTables and submitSelection show a loading indicator before subscribing and dismiss it on
 * both success and API error.
 */
package com.sankuai.ng.mobile.table.managetable;

import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;
import com.sankuai.ng.business.table.common.bean.waitermanage.TableManagerItemVO;
import com.sankuai.ng.business.table.common.bean.waitermanage.TableWaiterManageTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.table.model.AreaTO;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableManagerPresenterImpl extends BasePresenter<ManageTableFragmentContract.View> implements ManageTableFragmentContract.Presenter {
    private static final String TAG = "TableManagerPresenterImpl";
    /**
     * Shared model instance from TableModelImpl that issues both queries and the save request.
     */
    private TableService tableModel = TableModelImpl.INSTANCE;

    @Override
    public void loadTables() {
        getView2().showLoading("加载中...");

        // zip pairs the first emission of each query; an error in either query skips the builders
        // and reaches onApiError.
        Observable
                .zip(tableModel.queryAllWaiterManageTableList(),
                        tableModel.queryWaiterSelectedTables(), new BiFunction<List<AreaTables>, List<Integer>, TableWaiterManageTO>() {
                            @Override
                            public TableWaiterManageTO apply(List<AreaTables> areaTables, List<Integer> managedTableIds) throws Exception {
                                // Both builders run inside the zip function, so they execute on
                                // the io scheduler set by subscribeOn.
                                List<AreaItem> areaItems = buildAreaItems(areaTables);
                                List<TableManagerItemVO> itemVOS = buildManagerItems(areaTables, managedTableIds);
                                TableWaiterManageTO tableWaiterManageTO = new TableWaiterManageTO();
                                tableWaiterManageTO.setAreaItems(areaItems);
                                tableWaiterManageTO.setItemVOS(itemVOS);
                                return tableWaiterManageTO;
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<TableWaiterManageTO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(TableWaiterManageTO tableWaiterManageTO) {
                        onTablesLoaded(tableWaiterManageTO);
                    }

                    public void onTablesLoaded(TableWaiterManageTO tableWaiterManageTO) {
                        LogHelper.info(TAG, "{method = loadManagedTables --> onNext : tableWaiterManageTO = }" + tableWaiterManageTO);
                        getView2().dismissLoading();
                        getView2().showTables(tableWaiterManageTO);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = loadManagedTables --> onError : }" + e);
                        getView2().dismissLoading();
                        getView2().showToast(e.getErrorMsg());
                    }
                });
    }

    @Override
    public void submitSelection(List<Integer> tableIds, boolean selectAll) {
        getView2().showLoading("保存中");
        tableModel.bindWaiterManagerTables(tableIds, selectAll)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onSaveResult(aBoolean);
                    }

                    public void onSaveResult(Boolean aBoolean) {
                        getView2().dismissLoading();
                        LogHelper.error(TAG, "{method = saveManagerTables --> onNext , aBoolean = }" + aBoolean);
                        // A false result still goes through onSaveFinished, with the failure text
                        // instead of the success text.
                        if (aBoolean) {
                            getView2().onSaveFinished(aBoolean, "保存成功");
                        } else {
                            getView2().onSaveFinished(aBoolean, "保存失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        LogHelper.error(TAG, "{method = saveManagerTables --> onError = }" + e);
                        // Uses the generic failure text when the server sent no message, so the
                        // view gets a non-empty text.
                        if (StringUtils.isEmpty(e.getErrorMsg())) {
                            getView2().onSaveFinished(false, "保存失败");
                        } else {
                            getView2().onSaveFinished(false, e.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Lists only areas that have at least one table, in the given order; e.g. area A with 3 tables
     * and area B with none yield just A.
     */
    private List<AreaItem> buildAreaItems(List<AreaTables> areaTables) {
        List<AreaItem> areaItemList = new ArrayList<>();
        if (CollectionUtils.isEmpty(areaTables)) {
            return areaItemList;
        }
        for (AreaTables areaTable : areaTables) {
            if (!CollectionUtils.isEmpty(areaTable.tableComboTOList)) {
                AreaItem areaItem = new AreaItem(areaTable.area.id, areaTable.area.name);
                areaItemList.add(areaItem);
            }
        }
        return areaItemList;
    }

    private List<TableManagerItemVO> buildManagerItems(List<AreaTables> areaTables, List<Integer> managedTableIds) {
        List<TableManagerItemVO> itemVOList = new ArrayList<>();
        if (areaTables == null) {
            return itemVOList;
        }

        int size = areaTables.size();
        for (AreaTables data : areaTables) {
            AreaTO area = data.area;
            // With exactly one area, its name on the AreaTO itself is replaced with "全部" before
            // any row is built from it.
            if (size == 1) {
                area.setName("全部");
            }
            TableManagerItemVO areaItem = new TableManagerItemVO(area);
            boolean isAreaSelectAll = true;
            List<TableComboTO> tableComboList = data.tableComboTOList;
            // Sorts the area's table list in place by ascending rank, so tables show in rank order
            // whatever order the query gave.
            Collections.sort(tableComboList, new Comparator<TableComboTO>() {
                @Override
                public int compare(TableComboTO tableComboTO1, TableComboTO tableComboTO2) {
                    return tableComboTO1.rank - tableComboTO2.rank;
                }
            });
            // Areas without tables add no rows, so no empty header appears.
            if (!CollectionUtils.isEmpty(tableComboList)) {
                itemVOList.add(areaItem);
                for (TableComboTO comboTO : tableComboList) {
                    TableManagerItemVO itemVO = new TableManagerItemVO(area, comboTO);
                    // The tableId is narrowed to int to match the Integer ids. A null or empty id
                    // list leaves every table unselected and every area flag false.
                    if (!CollectionUtils.isEmpty(managedTableIds) && managedTableIds.contains((int) comboTO.getTableId())) {
                        itemVO.setSelected(true);
                    } else {
                        // One unselected table clears the area's flag. Example: ranks 3 and 1 with
                        // only the rank-1 table managed give header(false), table rank 1 selected,
                        // then table rank 3 unselected.
                        isAreaSelectAll = false;
                    }
                    itemVOList.add(itemVO);
                }
            }
            // The flag is set after all tables are checked, on the header object already added to
            // the list.
            areaItem.setAreaSelectAll(isAreaSelectAll);
        }
        return itemVOList;
    }
}
