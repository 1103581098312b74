/*
 * Loads every area with its tables, narrows them by the query parameters given at construction,
 * and shows the result. It also checks a picked table's name for sensitive text before reporting
 * the selection. In loadTables the data flows through a fixed chain: convert, drop unusable areas,
 * optionally prepend an "All" area, strip excluded tables, then insert a placeholder, before
 * switching to the UI scheduler. The filter is the state shared by the area predicate, the table
 * removal and the placeholder step, and each subscription is registered through addDisposable.
 */
package com.sankuai.ng.select;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.sensitive.SensitiveCheckManager;
import com.sankuai.ng.business.common.sensitive.bean.CheckTextContentBean;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResult;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TableSelectPresenter extends BasePresenter<TableSelectContract.TableView> implements TableSelectContract.TablePresenter {

    public static final String TAG = "TableSelectPresenter";

    private TableService tableModel = TableModelImpl.INSTANCE;

    /**
     * specialTypes excludes areas and tables by manual record type, statusList excludes tables by
     * status, and checkStatus turns on the placeholder table.
     */
    private TableQueryParams filter;

    public TableSelectPresenter(TableQueryParams filter) {
        this.filter = filter;
    }

    /**
     * Shows loading and then runs the chain; success and error both dismiss loading, and an error
     * is only logged. The "All" area is appended after filterAreas, which keeps it out of the id
     * check since buildAllArea sets no id. It is prepended before tables are stripped, so its
     * combined list is filtered too. When showAll is true it comes first, so it receives the
     * placeholder.
     */
    @Override
    public void loadTables(boolean showAll) {
        getView().showLoading();
        tableModel.queryAllWaiterManageTableList(false)
                .map(AreaListMapper.INSTANCE)
                .map(new FilterAreasMapper(this))
                .map(new AppendAllMapper(this, showAll))
                .map(new Function<List<AreaVO>, List<AreaVO>>() {
                    @Override
                    public List<AreaVO> apply(List<AreaVO> list) throws Exception {
                        return removeFilteredTables(list);
                    }
                })
                .map(new Function<List<AreaVO>, List<AreaVO>>() {
                    @Override
                    public List<AreaVO> apply(List<AreaVO> list) throws Exception {
                        return addPlaceholderTable(list);
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<AreaVO>>() {
                    @Override
                    public void onNext(List<AreaVO> areas) {
                        getView().dismissLoading();
                        getView().showAreas(areas);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        LogHelper.error(TAG, "loadAllTableInfo error -> " + e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Inserts the "All" area at index 0 when showAll is set, changing and returning the given
     * list. With showAll false the list passes through unchanged.
     */
    List appendAllItem(boolean showAll, List list) throws Exception {
        if (showAll) {
            AreaVO all = buildAllArea(list);
            list.add(0, all);
        }
        return list;
    }

    /**
     * Wraps the table name as a one-item text list for the sensitive text check. Only a passing
     * result shows the table; a failing one toasts the returned error text.
     */
    @Override
    public void selectTable(final TableTO table) {
        CheckTextContentBean bean = new CheckTextContentBean();
        bean.setTexts(Collections.singletonList(table.getName()));
        SensitiveCheckManager.getInstance().checkText(bean)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<SensitiveCheckResult>() {
                    @Override
                    public void onNext(SensitiveCheckResult result) {
                        handleResult(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleResult(SensitiveCheckResult result) {
                        if (result.isPass()) {
                            getView().showSelectedTable(table);
                        } else {
                            ToastUtils.show(result.getErrInfo());
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "sensitiveCheck -> " + e.getErrorMsg());
                        // Every error is logged, but only errors not already marked as handled are
                        // toasted.
                        if (!e.isHandle()) {
                            ToastUtils.show(e.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * A null input gives an empty list. An area survives only if its id is positive, it has
     * tables, and its manual record type is not excluded, tested in that order.
     */
    List<AreaVO> filterAreas(List<AreaVO> areas) {
        return Stream.ofNullable(areas)
                .filter(AreaValidPredicate.INSTANCE)
                .filter(HasTablesPredicate.INSTANCE)
                .filter(new ManualTypeAllowedPredicate(this))
                .toList();
    }

    static boolean isValidArea(AreaVO area) {
        return area.getId() > 0;
    }

    static boolean hasTables(AreaVO area) {
        return !CollectionUtils.isEmpty(area.getTableTOList());
    }

    boolean isManualTypeAllowed(AreaVO area) {
        // With no special types every area is allowed. For specialTypes [2], an area of manual
        // record type 2 is rejected.
        return filter.specialTypes == null || !filter.specialTypes.contains(area.getManualRecordType());
    }

    /**
     * The "All" area gets only a name and a fresh list holding the table references from every
     * area. With no areas it is returned with no table list set.
     */
    private AreaVO buildAllArea(List<AreaVO> areas) {
        AreaVO all = new AreaVO();
        all.setName("全部");

        if (CollectionUtils.isEmpty(areas)) {
            return all;
        }

        List<TableTO> list = new ArrayList<>();
        for (AreaVO area : areas) {
            if (area.getTableTOList() != null) {
                list.addAll(area.getTableTOList());
            }
        }
        all.setTableTOList(list);
        return all;
    }

    private List<AreaVO> removeFilteredTables(List<AreaVO> areas) {
        // Skips the walk and returns the same list when neither exclusion list has entries.
        if (CollectionUtils.isEmpty(filter.specialTypes) && CollectionUtils.isEmpty(filter.statusList)) {
            return areas;
        }
        for (AreaVO area : areas) {
            List<TableTO> list = area.getTableTOList();
            if (CollectionUtils.isEmpty(list)) {
                continue;
            }
            // Removing through the iterator changes each area's table list in place without a
            // concurrent modification error. A table goes when its manual record type is in
            // specialTypes or its status is in statusList. The "All" list shares table references
            // but is walked separately, so it loses the same tables.
            Iterator<TableTO> iterator = list.iterator();
            while (iterator.hasNext()) {
                TableTO table = iterator.next();
                if (filter.specialTypes != null && filter.specialTypes.contains(table.getManualRecordType())) {
                    iterator.remove();
                } else if (filter.statusList != null && filter.statusList.contains(table.getStatus())) {
                    iterator.remove();
                }
            }
        }
        return areas;
    }

    // Puts a placeholder table at the head of the first area
    private List<AreaVO> addPlaceholderTable(List<AreaVO> areas) {
        // Runs only when checkStatus is set and there is at least one area. A missing table list
        // is first created and attached to the area so the placeholder has a list to join.
        if (filter.checkStatus && !CollectionUtils.isEmpty(areas)) {
            AreaVO area = areas.get(0);
            List<TableTO> tables = area.getTableTOList();
            if (tables == null) {
                tables = new ArrayList<>();
                area.setTableTOList(tables);
            }
            // The placeholder gets one seat and base id -100; no other fields are set here.
            TableTO placeholder = new TableTO();
            placeholder.setSeats(1);
            placeholder.setTableBaseId(-100L);
            tables.add(0, placeholder);
        }
        return areas;
    }

}
