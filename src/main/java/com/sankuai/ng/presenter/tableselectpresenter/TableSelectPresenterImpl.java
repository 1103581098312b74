/*
 * Presenter for the table selection screens: it turns view requests into TableService calls and
 * sends the results back to a TableSelectView. Each operation follows the same steps: show
 * loading, start a reactive request, receive it on the scheduler from ThreadUtils, then dismiss
 * loading and either render the result or show an error. Transfer, merge, union and banquet edits
 * turn the returned lists into user-facing text. The union and service-fee calls also time the
 * request and send an OrderMainInfo to RmsMonitorManager. The only mutable state is the disposable
 * of the latest reserved-area request, which a new call cancels first.
 */
package com.sankuai.ng.presenter.tableselectpresenter;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.stock.common.interfaces.BulkEditCallbackAdapter;
import com.sankuai.ng.business.stock.common.interfaces.BulkEditParams;
import com.sankuai.ng.business.stock.common.interfaces.IBulkEditDialog;
import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogCallbackAdapter;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.emum.TableTypeEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commontools.SessionId;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.TableDisplaySizeType;
import com.sankuai.ng.config.sdk.business.TableSetting;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.UnionServiceFeeTO;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.order.to.UnionTableResult;
import com.sankuai.sjst.rms.ls.order.to.UpdateBanquetUnionTableResult;
import com.sankuai.sjst.rms.ls.table.model.ChangeGoods;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds no data apart from the table service and one pending request handle, so each operation
 * depends only on its arguments and the response it gets back.
 */
public class TableSelectPresenterImpl extends BasePresenter<TableSelectContract.TableSelectView> implements TableSelectContract.TableSelectPresenter {
    /**
     * Log tag shared by every log call here; the method names inside the messages differ from the
     * Java method names, so search logs by the message text.
     */
    private static final String TAG = "SelectTablePresenterImpl";

    // 退单异常的订单对应的错误码
    private static final Integer REFUND_ERROR_CODE = 1505;

    /**
     * Defaults to the shared TableModelImpl instance; it is protected and not final, so a subclass
     * or code in this package can assign a different TableService.
     */
    protected TableService tableModel = TableModelImpl.INSTANCE;

    /**
     * Set in onSubscribe of the reserved-area request so that the next bindTableIds call can
     * dispose it while it is still running.
     */
    private io.reactivex.disposables.Disposable loadReserveDisposable;

    /**
     * Moves the order from one table to another; when force is false the server may refuse and
     * return lists of goods and discounts that would change, which are shown for the user to
     * confirm.
     */
    @Override
    public void switchTable(TableTO from, final TableTO to, final boolean force) {
        getView().showLoading();
        // The result is observed on ThreadUtils' scheduler, so every getView() call in the
        // observer below runs there and not on the request thread.
        tableModel.transferTable(from, to, force)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<TableResult>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "{method = transferTable} ex=" + ex.toString());
                        // Orders with this refund error code get a fixed transfer message; any
                        // other code shows the server's error text as it is.
                        if (ex.getErrorCode() == REFUND_ERROR_CODE) {
                            getView().showError("退单异常的订单不允许转台");
                        } else {
                            getView().showError(ex.getErrorMsg());
                        }
                        getView().dismissLoading();
                    }

                    @Override
                    public void onNext(TableResult tableResult) {
                        handleResult(tableResult);
                    }

                    public void handleResult(TableResult result) {
                        getView().dismissLoading();
                        // A forced call always counts as success, whatever result.isSuccess()
                        // reports. Otherwise the confirmation dialog gets both built messages plus
                        // the two tables, so the view can retry with force set.
                        if (force || result.isSuccess()) {
                            getView().showTable(result.getTableTO());
                            getView().showMessage("转台成功");
                            LogHelper.info(TAG, "{method = transferTable, tableTO:}" + result.getTableTO());
                        } else {
                            String removeGoodMessage = buildRemoveGoodsMessage(result);
                            String removeDiscountMessage = buildRemoveDiscountMessage(result, to);
                            // The last argument is 1 here and 0 in the merge path; it is the only
                            // thing telling the shared showSwitchResult which operation to retry.
                            getView().showSwitchResult(removeGoodMessage, removeDiscountMessage, from, to, 1);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }
                });
    }

    /**
     * Merges the order of one table into another; it mirrors switchTable but passes the open-table
     * and merge-to-order options through to mergeTables.
     */
    @Override
    public void switchTableWithCount(TableTO from, TableTO to, boolean force, int openCustomTable, boolean mergeToOrder) {
        getView().showLoading();
        tableModel.mergeTables(from, to, force, openCustomTable, mergeToOrder)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<TableResult>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "{method = mergeTable} ex=" + ex.toString());
                        getView().dismissLoading();
                        if (ex.getErrorCode() == REFUND_ERROR_CODE) {
                            getView().showError("退单异常的订单不允许并台");
                        } else {
                            getView().showError(ex.getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(TableResult tableResult) {
                        handleResult(tableResult);
                    }

                    public void handleResult(TableResult result) {
                        getView().dismissLoading();
                        if (force || result.isSuccess()) {
                            getView().showTable(result.getTableTO());
                            getView().showMessage("并台成功");
                            // Unlike the transfer path, this calls toString() on getTableTO()
                            // explicitly, so a result with no table object would fail here rather
                            // than log "null".
                            LogHelper.info(TAG, "{method = mergeTable} tableTO:" + result.getTableTO().toString());
                        } else {
                            String removeGoodMessage = buildRemoveGoodsMessage(result);
                            String removeDiscountMessage = buildRemoveDiscountMessage(result, to);
                            // Passes 0 so the view knows the pending confirmation belongs to a
                            // merge.
                            getView().showSwitchResult(removeGoodMessage, removeDiscountMessage, from, to, 0);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }
                });
    }

    /**
     * Builds "<table name>不参与促销" followed by at most three discount names. Example: for table T1
     * and [A, B] the result is "T1不参与促销A、B，". For [A, B, C, D, E] it returns "T1不参与促销A、B、C、...，"
     * as soon as the fourth item is reached. A null or empty list gives "".
     */
    private String buildRemoveDiscountMessage(TableResult result, TableTO to) {
        List<String> removeDiscountList = result.getRemoveDiscountList();
        String message = "";
        if (removeDiscountList != null && removeDiscountList.size() != 0) {
            message = to.getName() + "不参与促销";
            for (int i = 0; i < removeDiscountList.size(); i++) {
                // Stops at the fourth entry and returns at once, so the closing "，" comes from
                // this branch and not from the last-item branch below.
                if (i == 3) {
                    message = message + "...，";
                    return message;
                }
                message += removeDiscountList.get(i);
                if (i == removeDiscountList.size() - 1) {
                    message += "，";
                } else {
                    message += "、";
                }
            }
        }
        return message;
    }

    /**
     * Concatenates one newline-ended line per removed goods item and one per price change, with
     * prices formatted in yuan by MoneyUtils. Null lists are skipped, so no changes yield "".
     */
    private String buildRemoveGoodsMessage(TableResult result) {
        String message = "";
        if (result.getRemoveGoodList() != null) {
            for (String goods : result.getRemoveGoodList()) {
                message = message + goods + "将从购物车移除" + "\n";
            }
        }
        if (result.getChangeGoodsList() != null) {
            for (ChangeGoods changeGoods : result.getChangeGoodsList()) {
                message = message + changeGoods.getGoodsName() + "售卖价将从" + MoneyUtils.formatYuanBoxed(changeGoods.getPrice()) + "调整为" + MoneyUtils.formatYuanBoxed(changeGoods.getNewPrice()) + "\n";
            }
        }
        // Text longer than 150 characters keeps its first 149 characters and gets "..." added, so
        // a 200-character message becomes 152 characters long.
        if (message.length() > 150) {
            message = message.substring(0, 149) + "...";
        }
        return message;
    }

    /**
     * Fetches service-fee information for the tables about to be united and passes it to
     * showUnionServiceFee. Tables listed in disabledTables are left out of the request.
     */
    @Override
    public void transferTables(List<TableTO> tables, List<TableTO> disabledTables, boolean isUnion) {
        // Start time and a random action id are taken before anything else, so the monitoring
        // report in either callback measures the full request and carries an id unique to this
        // call.
        long startTime = TimeManager2.getInstance().now();
        String actionId = UUID.randomUUID().toString();

        // A null list returns before showLoading, so no loading indicator is left open; an empty
        // list still goes to the server.
        if (tables == null) {
            LogHelper.info(TAG, "{method = queryServiceFee} 参数非法，直接返回。tablesInUnion: " + tables);
            return;
        }

        getView().showLoading();

        final List<Long> tableList = new ArrayList<>();
        final List<TableTO> unionTableList = new ArrayList<>();
        // Exclusion relies on List.contains, that is on TableTO.equals. When disabledTables is
        // null, every table is sent.
        if (disabledTables != null) {
            for (TableTO tableTO : tables) {
                tableList.add(tableTO.getTableBaseId());
                if (!disabledTables.contains(tableTO)) {
                    unionTableList.add(tableTO);
                }
            }
        } else {
            unionTableList.addAll(tables);
        }

        tableModel.getTablesUsingServiceFee(unionTableList, isUnion)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<UnionServiceFeeTO>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        getView().dismissLoading();
                        getView().showError("服务费查询失败，请重新开台");
                        LogHelper.error(TAG, "{method = queryServiceFee} 查询服务费失败，ex=" + ex.getErrorMsg());
                        long endTime = TimeManager2.getInstance().now();
                        long cost = endTime - startTime;
                        // The failure report carries the server's error code as the result and its
                        // message, under the same action name as the success report below.
                        OrderMainInfo monitorData = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("GET_TABLES_SERVICE_FEE")
                                .withBusinessId(actionId).withCostTime(cost)
                                .withOrderType(1)
                                .withErrMsg(ex.getErrorMsg())
                                .withResult(ex.getErrorCode())
                                .withDesc("获取桌台服务费")
                                .build();

                        RmsMonitorManager.getInstance().reportImmediately(monitorData);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onNext(UnionServiceFeeTO unionServiceFeeTO) {
                        handleResult(unionServiceFeeTO);
                    }

                    public void handleResult(UnionServiceFeeTO unionServiceFeeTO) {
                        getView().dismissLoading();
                        LogHelper.info(TAG, "{method = queryServiceFee} success,"
                                + "unionServiceFeeTO = " + unionServiceFeeTO);
                        getView().showUnionServiceFee(unionServiceFeeTO);
                        long endTime = TimeManager2.getInstance().now();
                        long cost = endTime - startTime;
                        // The success report uses an empty error message and sets no result code,
                        // which sets it apart from the failure report.
                        OrderMainInfo monitorData = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("GET_TABLES_SERVICE_FEE")
                                .withBusinessId(actionId).withCostTime(cost)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("获取桌台服务费")
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(monitorData);
                    }
                });
    }

    /**
     * Creates a union (linked tables) order from the given tables together with the customer
     * count, membership card, staff, remarks and deposit. The context map holds all inputs so that
     * both monitoring reports carry them.
     */
    @Override
    public void combineTables(List<TableTO> tables, int customerCount, long vipCardId, List<DeductStaff> deductStaffs, String remarks, DepositInfo depositInfo, int openTableWay, int source) {
        getView().showLoading();
        long startTime = TimeManager2.getInstance().now();
        Map<String, Object> context = new HashMap<>();
        context.put("tables", tables);
        context.put("customerCount", customerCount);
        context.put("vipCardId", vipCardId);
        context.put("staffs", deductStaffs);
        context.put("openTableRemarks", remarks);
        context.put("depositChargeData", depositInfo);

        List<Long> tableIds = new ArrayList<>();
        // Only table base ids go to the server; the TableTO list is kept for turning the
        // discrepant id back into a table name.
        for (TableTO tableTO : tables) {
            tableIds.add(tableTO.getTableBaseId());
        }
        tableModel.unionTables(tableIds, customerCount, vipCardId, deductStaffs, remarks, depositInfo, openTableWay, source)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<UnionTableResult>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        getView().dismissLoading();
                        LogHelper.error(TAG, "{method = createUnionTable} ex=" + ex.getErrorMsg());

                        if (ex.getErrorCode() == REFUND_ERROR_CODE) {
                            getView().showError("退单异常的订单不允许联台");
                        } else {
                            getView().showError(ex.getErrorMsg());
                        }
                        long endTime = TimeManager2.getInstance().now();
                        long cost = endTime - startTime;
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("table_type", TableTypeEnum.UNION.getId());

                        // withDesc is called twice, so the value that ends up in the report
                        // depends on how the builder handles repeated calls.
                        OrderMainInfo monitorData = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("UNION_TABLES")
                                .withBusinessId(SessionId.getSessionId())
                                .withCostTime(cost)
                                .withOrderType(1)
                                .withDesc("创建联台失败：" + ex.getErrorMsg())
                                .withErrMsg(ex.getErrorMsg())
                                .withResult(ex.getErrorCode())
                                .withContext(context)
                                .withDesc("创建联台")
                                .setExtra(extra)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(monitorData);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(UnionTableResult unionTableResult) {
                        handleResult(unionTableResult);
                    }

                    public void handleResult(UnionTableResult unionTableResult) {
                        getView().dismissLoading();
                        // A response can come back unsuccessful without an API error; then the
                        // server names one table whose prices differ from the others.
                        if (unionTableResult.success) {
                            LogHelper.info(TAG, "{method = createUnionTable} success");
                            getView().showMessage("创建联台成功");
                        } else {
                            String errorTableName = "";
                            for (TableTO tableTO : tables) {
                                // Both ids are turned into strings before comparing, so the match
                                // does not depend on their numeric or boxed types. If no table
                                // matches, showWarning gets an empty string.
                                boolean isErrorTable = ("" + tableTO.getTableBaseId()).equals("" + unionTableResult.getDiscrepantTableId());
                                if (isErrorTable) {
                                    errorTableName = tableTO.getName() + "与其他桌台的菜价不相同";
                                    break;
                                }
                            }
                            getView().showWarning(errorTableName);
                        }
                        // The success-path report is sent for both outcomes of the result and
                        // always describes it as a successful union creation.
                        long endTime = TimeManager2.getInstance().now();
                        long cost = endTime - startTime;
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("table_type", TableTypeEnum.UNION.getId());

                        OrderMainInfo monitorData = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("UNION_TABLES")
                                .withBusinessId(SessionId.getSessionId())
                                .withCostTime(cost)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withDesc("创建联台成功")
                                .withContext(context)
                                .setExtra(extra)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(monitorData);
                    }
                });
    }


    /**
     * Edits an existing union order identified by ordersDI at the given version. It sends the ids
     * of all given tables, with the membership account, staff, source and remarks, and reports to
     * monitoring as EDIT_UNION.
     */
    @Override
    public void submitTableOrder(int version, String ordersDI, List<TableTO> unionTables, long accountId, List<DeductStaff> staffBeans, int source, String openTableRemarks) {
        getView().showLoading();
        long startTime = TimeManager2.getInstance().now();
        Map<String, Object> context = new HashMap<>();
        context.put("orderVersion", version);
        context.put("unionOrderId", ordersDI);
        context.put("tableList", unionTables);
        context.put("vipCardId", accountId);
        context.put("staffs", staffBeans);
        // The value recorded under "customerCount" is the source argument.
        context.put("customerCount", source);
        context.put("openTableRemarks", openTableRemarks);
        // Despite its name, this list holds the ids of every table in unionTables, and that is
        // what updateUnion receives.
        List<Long> disabledTables = new ArrayList<>();
        for (TableTO tableTO : unionTables) {
            disabledTables.add(tableTO.getTableBaseId());
        }
        tableModel.updateUnion(version, ordersDI, disabledTables, accountId, staffBeans, source, openTableRemarks)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<UnionTableResult>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "{method = editUnionTable} ex=" + ex.getErrorMsg());
                        getView().dismissLoading();
                        // Failures are shown through showMessage, not showError as in the other
                        // operations.
                        getView().showMessage(ex.getErrorMsg());
                        long endTime = TimeManager2.getInstance().now();
                        long cost = endTime - startTime;

                        OrderMainInfo monitorData = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("EDIT_UNION")
                                .withBusinessId(SessionId.getSessionId())
                                .withCostTime(cost)
                                .withOrderType(1)
                                .withErrMsg(ex.getErrorMsg())
                                .withResult(ex.getErrorCode())
                                .withContext(context)
                                .withDesc("编辑联台")
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(monitorData);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onNext(UnionTableResult unionTableResult) {
                        handleResult(unionTableResult);
                    }

                    public void handleResult(UnionTableResult unionTableResult) {
                        getView().dismissLoading();
                        // Same handling of the discrepant table as in combineTables, done over
                        // unionTables.
                        if (unionTableResult.success) {
                            LogHelper.info(TAG, "{method = editUnionTable} success");
                            getView().showMessage("编辑联台成功");
                        } else {
                            String errorTableName = "";
                            for (TableTO tableTO : unionTables) {
                                boolean isErrorTable = ("" + tableTO.getTableBaseId()).equals("" + unionTableResult.getDiscrepantTableId());
                                if (isErrorTable) {
                                    errorTableName = tableTO.getName() + "与其他桌台的菜价不相同";
                                    break;
                                }
                            }
                            getView().showWarning(errorTableName);
                        }
                        long endTime = TimeManager2.getInstance().now();
                        long cost = endTime - startTime;

                        OrderMainInfo monitorData = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("EDIT_UNION")
                                .withBusinessId(SessionId.getSessionId())
                                .withCostTime(cost)
                                .withOrderType(1)
                                .withErrMsg("")
                                .withContext(context)
                                .withDesc("编辑联台")
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(monitorData);
                    }
                });
    }

    /**
     * Works out the banquet tip text: nothing when tables cannot be clicked, otherwise the names
     * of selected tables that were not among the original ones. Either list being null or empty
     * returns without updating the view.
     */
    @Override
    public void showTableChoice(boolean tableClickable, List<TableTO> originalTables, List<TableTO> unionTables) {
        if (CollectionUtils.isEmpty(originalTables) || CollectionUtils.isEmpty(unionTables)) {
            LogHelper.error(TAG, "{method = checkBanquetTips, 参数非法，直接返回。 originalTables = }" + originalTables + ", allSelectedTables = " + unionTables);
            return;
        }

        if (!tableClickable) {
            getView().showBanquetTips("");
        } else {
            // 列出不在原有桌台中的已选桌台
            List<String> unbookedTablesList = new ArrayList<>();

            for (TableTO allSelectedTable : unionTables) {
                // Membership uses TableTO.equals. Example: original [A, B] and selected [A, B, C,
                // D] give "C、D"; if every selected table is original, the tip is built from an
                // empty list.
                if (!originalTables.contains(allSelectedTable)) {
                    unbookedTablesList.add(allSelectedTable.getName());
                }
            }
            String unbookedTables = StringUtils.joinIterable("、", unbookedTablesList);
            getView().showBanquetTips(unbookedTables);
        }
    }

    /**
     * Only forwards to BasePresenter.onChanged.
     */
    @Override
    public void onChanged(io.reactivex.disposables.Disposable disposable) {
        super.onChanged(disposable);
    }

    /**
     * Loads the areas available for a reservation time and area ids. A request still running from
     * an earlier call is disposed first, so only the latest call's result reaches the view.
     */
    @Override
    public void bindTableIds(long reservationPointDate, List<Integer> reservationAreaIds) {
        LogHelper.info(TAG, "{method = loadReserveTables, bookingTime = }" + reservationPointDate + ", areaIds = " + reservationAreaIds);

        if (loadReserveDisposable != null && !loadReserveDisposable.isDisposed()) {
            LogHelper.info(TAG, "{method = loadReserveTables, 取消请求}");
            loadReserveDisposable.dispose();
        }
        getView().showLoading();
        tableModel.getBanquetAreas(reservationPointDate, reservationAreaIds)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<AreaVO>>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        getView().dismissLoading();
                        LogHelper.error(TAG, "{method = loadReserveTables} ex = " + ex.getErrorMsg());
                        getView().showError(ex.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Storing the handle here, when the subscription starts, is what allows
                        // the cancel check at the top of this method to work on the next call.
                        loadReserveDisposable = disposable;
                    }

                    @Override
                    public void onNext(List<AreaVO> areaVOS) {
                        handleAreas(areaVOS);
                    }

                    public void handleAreas(List<AreaVO> areaVOS) {
                        getView().dismissLoading();
                        LogHelper.info(TAG, "{method = loadReserveTables} areaVOS = " + areaVOS.toString());

                        // Areas with id -2, -3 or -4 are removed through the iterator, which
                        // changes the received list itself; removing inside a for-each loop would
                        // throw ConcurrentModificationException.
                        Iterator<AreaVO> iterator = areaVOS.iterator();
                        while (iterator.hasNext()) {
                            AreaVO areaVO = iterator.next();
                            if (areaVO.getId() == -2 || areaVO.getId() == -3 || areaVO.getId() == -4) {
                                iterator.remove();
                            }
                        }
                        getView().showAreas(areaVOS);
                        getView().refreshView();
                    }

                });
    }

    /**
     * Sends the same all-areas request as loadTableAndAreaInfo; the two differ only in the
     * observer class that receives the result, and each is given this presenter.
     */
    @Override
    public void loadData() {
        getView().showLoading();
        tableModel.getTablesOfTheArea("")
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new LoadTableAndAreaObserver(this));
    }

    @Override
    public void loadTableAndAreaInfo() {
        getView().showLoading();
        tableModel.getTablesOfTheArea("")
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new LoadTableObserver(this));
    }

    /**
     * Loads the adjustable tables of every area and passes the area list to showAreas.
     */
    @Override
    public void loadTableInfo() {
        getView().showLoading();
        tableModel.getAdjustTablesOfTheArea("")
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<AreaVO>>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error(TAG, "{method = loadTableInfo} ex= " + ex.getErrorMsg());
                        getView().dismissLoading();
                        getView().showError(ex.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<AreaVO> areaVOS) {
                        handleTables(areaVOS);
                    }

                    public void handleTables(List<AreaVO> areaVOs) {
                        LogHelper.info(TAG, "{method = loadTableInfo} areaVOS = " + areaVOs.size());
                        getView().dismissLoading();
                        // The flattened table list is filled here but not passed to the view; only
                        // the area list is shown.
                        List<TableTO> tableTOS = new ArrayList<>();
                        for (AreaVO areaVO : areaVOs) {
                            tableTOS.addAll(areaVO.getTableTOList());
                        }
                        getView().showAreas(areaVOs);
                    }
                });
    }

    /**
     * Empty body, so calling it has no effect on the view or the server.
     */
    @Override
    public void refreshTables(List<TableTO> tables) {
    }

    /**
     * Updates the tables of a banquet union order at the given version, forwarding the
     * service-fee, type and area-type flags. Error code 1044 opens the stock warning dialog
     * instead of a plain error.
     */
    @Override
    public void queryTables(boolean type, boolean serviceFee, List<TableTO> addedTables, int orderVersion, String unionOrderId, int areaType) {
        getView().showLoading();
        // 判断addedTables为空的情况
        if (CollectionUtils.isEmpty(addedTables)) {
            LogHelper.error(TAG, "{method = editBanquet," + "参数为空，allBanquetTables = }" + addedTables);
            return;
        }

        List<Long> tableIds = new ArrayList<>();
        for (TableTO addedTable : addedTables) {
            // Null entries are skipped, so the id list may be shorter than addedTables.
            if(addedTable!=null) {
                tableIds.add(addedTable.getTableBaseId());
            }
        }
        tableModel.updateBanquetTables(unionOrderId, orderVersion, tableIds, serviceFee, type, areaType)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<UpdateBanquetUnionTableResult>() {
                    @Override
                    public void onApiError(ApiException ex) {
                        getView().dismissLoading();
                        LogHelper.error(TAG, "{method = editBanquet --> onError, ex = }" + ex);
                        if (ex.getErrorCode() == 1044) {
                            LogHelper.error(TAG, "{method = editBanquet --> onError, 弹出沽清弹窗}");
                            // For this code the error message holds JSON; serviceFee is forwarded
                            // as the selectable flag the dialog applies on confirm.
                            showSellOutDialog(ex.getErrorMsg(), serviceFee);
                        } else {
                           getView().showError(ex.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(UpdateBanquetUnionTableResult updateBanquetUnionTableResult) {
                        handleResult(updateBanquetUnionTableResult);
                    }

                    public void handleResult(UpdateBanquetUnionTableResult updateBanquetUnionTableResult) {
                        LogHelper.info(TAG, "{method = editBanquet --> onNext, updateBanquetUnionTableResult = }" + updateBanquetUnionTableResult);
                        // A null result only produces the log line above and shows no message.
                        if (updateBanquetUnionTableResult != null) {
                            if (updateBanquetUnionTableResult.success) {
                                LogHelper.info(TAG, "{method = editBanquet --> onNext : } success");
                                getView().showMessage("编辑宴会成功");
                            }
                            if (!updateBanquetUnionTableResult.success) {
                                LogHelper.info(TAG, "{method = editBanquet --> onNext : } failure");
                                getView().showMessage("编辑宴会失败");
                            }
                        }
                    }
                });
    }

    /**
     * Parses the error text as a JSON list of GoodsCountCheckResult and shows a stock warning
     * dialog built by the IStockModule service. An empty string, or a parse result that is null or
     * empty, shows nothing.
     */
    private void showSellOutDialog(String data, boolean tableClickable) {
        if (!StringUtils.isEmpty(data)) {
            Type type = new TypeToken<List<GoodsCountCheckResult>>() {
            }.getType();
            List<GoodsCountCheckResult> rs = GsonUtils.fromJson(data, type);

            if (CollectionUtils.isEmpty(rs)) {
                LogHelper.error(TAG, "{method = showSellOutDialog, json解析为空，dataList = }" + rs);
                return;
            }

            IStockModule stockModule = ServiceLocator.getService(IStockModule.class);
            // Both dialogs share the same tag string, which is passed to the stock module as it
            // is.
            stockModule.createWarningDialog(new WarningDialogParams.WarningDialogParamsBuilder()
                    .setCheckResults(rs)
                    .setTag("c_eco_0a5udh59")

                    // 设置点击警告弹窗按钮回调
                    .setCallback(new WarningDialogCallbackAdapter() {
                        @Override
                        public void onConfirm(IWarningDialog warningDialog) {
                            // 继续下单，支持超售，调起编辑宴会接口
                            LogHelper.info(TAG, "{method = onClickContinueButton, 继续下单，支持超售，调起编辑宴会接口}");
                            // The adapter's default confirm handling runs before the view's
                            // selectable state is set from the flag captured by this callback.
                            super.onConfirm(warningDialog);

                            getView().setSelectable(tableClickable);
                        }
                    })

                    // 设置库存弹窗参数
                    .setBulkEditParams(new BulkEditParams.BulkEditParamsBuilder()
                            .setTag("c_eco_0a5udh59")

                            // 设置点击库存弹窗按钮回调
                            .setCallback(new BulkEditCallbackAdapter() {
                                @Override
                                public void onConfirm(IBulkEditDialog bulkEditDialog) {
                                    // 修改库存成功，关闭修改库存弹窗
                                    LogHelper.info(TAG, "{method = onSaveSuccess, 修改库存成功，关闭修改库存弹窗}");
                                    // Confirming the stock edit only logs and defers to the
                                    // adapter; the banquet edit is not sent again from here.
                                    super.onConfirm(bulkEditDialog);
                                }
                            })
                            .build())
                    .build())
                    .show();
        }
    }

    /**
     * A table is selectable when it is non-null and its lock operator id is 0 or equals the
     * current user's account id. For example, a table locked by account 42 can be selected only
     * while account 42 is signed in.
     */
    @Override
    public boolean isTableSelectable(TableTO tableTO) {
        return tableTO != null && (tableTO.getLockOperatorId() == 0 || (tableTO.getLockOperatorId() != 0 && tableTO.getLockOperatorId() == UserCenter2.getInstance8().getAccountId()));
    }

    /**
     * Returns the table card size from business configuration, with NORMAL as the fallback. A
     * missing config service returns NORMAL without logging; a missing table setting, display
     * setting or size type returns NORMAL and logs a monitor failure.
     */
    @Override
    public TableDisplaySizeType getDisplaySizeType() {
        TableDisplaySizeType type = TableDisplaySizeType.NORMAL;
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            TableSetting tableSetting = configService.getBusinessConfig().getTableSetting();
            if (tableSetting != null && tableSetting.getDisplaySetting() != null
                    && tableSetting.getDisplaySetting().getSizeType() != null) {
                type = tableSetting.getDisplaySetting().getSizeType();
                LogHelper.monitor(TAG, "{ method = getPatternFromConfig } 获取桌台卡片大小配置成功: " + type);
            } else {
                LogHelper.monitor(TAG, "{ method = getPatternFromConfig } 获取桌台卡片大小配置失败");
            }
        }
        return type;
    }
}
