/*
 * Opens or shares a waiter's table as a reactive chain. It asks the table model for the table's
 * default waiter and turns that into a commission-staff list. It then sends the open or
 * joint-tables request through OpenTableMapper or ShareTableMapper, which call back into
 * requestOpenTable or requestJointTables. Each result and each error is reported to monitoring
 * with the time since the public method was called and a context map of the inputs; the commission
 * switch is read once per call and sent as the default-commission flag.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commontools.SessionId;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.TableReq;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.ng.utils.ConfigStatusUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaiterOpenTableHelper {

    private static final String TAG = "WaiterOpenTableHelper";
    /**
     * Shared model instance through which every default-waiter query and every open or
     * joint-tables request in this class is made.
     */
    private final TableService tableModel = TableModelImpl.INSTANCE;

    /**
     * 开台：先查询默认提成人，再请求开台并上报监控
     */
    public Observable<TableTO> openWaiterTable(TableTO tableTO, List<DeductStaff> deductStaffs, int customCount, long vipCardId, String openTableRemarks, DepositInfo depositInfo) {
        // Taken when this method is called, not when the chain is subscribed, so any delay before
        // subscription is added to every reported cost time.
        long startTime = TimeManager2.getInstance().now();
        // Shared by the success and error reports below. It holds the table, guest count, vip card
        // and remarks, but not the staff list or deposit info.
        HashMap<String, Object> context = new HashMap<>();
        context.put("table", tableTO);
        context.put("customCount", customCount);
        context.put("vipCardId", vipCardId);
        context.put("openTableRemarks", openTableRemarks);

        // Read once per call. With the switch off, the request still carries a staff list, but its
        // default-commission flag is false.
        boolean isCommissionOpen = ConfigStatusUtils.isPrimaryFeatureEnabled();
        if (!isCommissionOpen) {
            LogHelper.info(TAG, "{method = openWaiterTable} 【使用提成】开关关闭，开台接口默认提成人bool为false");
        }
        // 开台刷新 bizId
        BizIdHelper.getInstance().refreshBizIdByKey("GOODS_MENU");
        // The start metric is issued during this call, before anything subscribes to the returned
        // observable.
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU").withAction("M_TABLE_OPEN_START").withDesc("开台开始").build());
        // Steps run in order: the default-staff query, then the open request built from its list,
        // then the success or error report. doOnError only observes, so the error still reaches
        // the subscriber.
        return queryDefaultCommissionStaff(tableTO)
                .flatMap(new OpenTableMapper(this, tableTO, vipCardId, customCount, openTableRemarks,
                        depositInfo, deductStaffs, isCommissionOpen))

                .doOnNext(new Consumer<TableTO>() {
                    // Runs for each emitted table: it logs the table, reports an OPEN_TABLE record
                    // with the new order id and elapsed time, then sends the end metric.
                    public void onOpenSuccess(TableTO tableTO) throws Exception {
                        LogHelper.info(TAG, "{method = openWaiterTable} onNext ， tableTO = " + tableTO.toString());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo().withAction("OPEN_TABLE")
                                .withBusinessId(SessionId.getSessionId()).withOrderId(tableTO.getOrderId())
                                .withCostTime(costTime).withOrderType(1)
                                .withErrMsg("").withDesc("开台").withContext(context).build();

                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU").withAction("M_TABLE_OPEN_END").withDesc("开台结束").build());
                    }

                    @Override
                    public void accept(TableTO tableTO) throws Exception {
                        onOpenSuccess(tableTO);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    // Reports an OPEN_TABLE record with the error message and the code from
                    // toErrorCode. No order id is set, since no table was returned.
                    public void onOpenError(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "{method = openWaiterTable} ex= " + throwable.toString());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo().withAction("OPEN_TABLE").withBusinessId(SessionId.getSessionId())
                                .withCostTime(costTime).withOrderType(1)
                                .withErrMsg(throwable.getMessage()).withResult(toErrorCode(throwable)).withDesc("开台").withContext(context).build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onOpenError(throwable);
                    }
                });
    }

    /**
     * Called from OpenTableMapper with the default staff list. The caller's deductStaffs replace
     * that list whenever they are non-empty, so a null or empty selection falls back to the
     * default, which may itself be empty.
     */
    ObservableSource<TableTO> requestOpenTable(TableTO tableTO, long vipCardId, int customCount, String openTableRemarks, DepositInfo depositInfo, List deductStaffs, boolean defaultCommission, List defaultCommissionStaffs) throws Exception {
        // On this path the approver id and interim auth code are always sent as -1.
        TableReq tableTO1 = new TableReq().setTable(tableTO).setVipCardId(vipCardId)
                .setCustomCount(customCount).setTableComment(openTableRemarks).setData(depositInfo)
                .setApproverId(-1).setInterimAuthCode(-1).setStaffs(CollectionUtils.isEmpty(deductStaffs) ? defaultCommissionStaffs : deductStaffs)
                .setDefaultCommission(defaultCommission);

        return tableModel.openTable(tableTO1);
    }


    /**
     * Opens with the table's seat count as the guest count, vip card -1, and no staff, remarks or
     * deposit. A null table yields an error observable before any request or metric.
     */
    public Observable<TableTO> openTable(TableTO tableTO) {
        if (tableTO == null) {
            return Observable.error(new ApiException().errorMsg("参数空"));
        }
        return openWaiterTable(tableTO, null, tableTO.getSeats(), -1L,
                null, null);
    }

    /**
     * 拼桌
     */
    public Observable<TableTO> shareWaiterTable(TableTO tableTO, List<DeductStaff> staff, int customCount, long vipCardId, String openTableRemarks, DepositInfo depositInfo) {
        // Unlike openWaiterTable, there is no bizId refresh and no start metric here; only the end
        // metric is sent, on success.
        long startTime = TimeManager2.getInstance().now();
        HashMap<String, Object> context = new HashMap<>();
        context.put("table", tableTO);
        context.put("customCount", customCount);
        context.put("vipCardId", vipCardId);
        context.put("openTableRemarks", openTableRemarks);

        boolean isCommissionOpen = ConfigStatusUtils.isPrimaryFeatureEnabled();
        if (!isCommissionOpen) {
            LogHelper.info(TAG, "{method = shareWaiterTable} 【使用提成】开关关闭，开台接口默认提成人bool为false");
        }

        // Same order of steps as openWaiterTable, with the joint-tables request in place of the
        // open request. The reports use the SHARE_TABLE action.
        return queryDefaultCommissionStaff(tableTO)
                .flatMap(new ShareTableMapper(this, tableTO, staff, customCount,
                        vipCardId, openTableRemarks, depositInfo, isCommissionOpen))
                .doOnNext(new Consumer<TableTO>() {
                    public void onShareSuccess(TableTO tableTO) throws Exception {
                        LogHelper.info(TAG, "{method = shareWaiterTable} doOnNext ， tableTO = " + tableTO.toString());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo().withAction("SHARE_TABLE")
                                .withBusinessId(SessionId.getSessionId()).withOrderId(tableTO.getOrderId())
                                .withCostTime(costTime).withOrderType(1)
                                .withErrMsg("").withDesc("拼桌").withContext(context).build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU").withAction("M_TABLE_SHARE_END").withDesc("拼桌结束").build());
                    }

                    @Override
                    public void accept(TableTO tableTO) throws Exception {
                        onShareSuccess(tableTO);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    public void onShareError(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "{method = openWaiterTable} ex= " + throwable.toString());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo().withAction("SHARE_TABLE")
                                .withBusinessId(SessionId.getSessionId()).withCostTime(costTime).withOrderType(1)
                                .withErrMsg(throwable.getMessage()).withResult(toErrorCode(throwable)).withDesc("拼桌").withContext(context).build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onShareError(throwable);
                    }
                });

    }


    /**
     * Called from ShareTableMapper. Unlike requestOpenTable, it sets no approver id or interim
     * auth code.
     */
    ObservableSource requestJointTables(TableTO tableTO, List staffs, int customCount, long vipCardId, String openTableRemarks, DepositInfo depositInfo, boolean defaultCommission, List defaultCommissionStaffs) throws Exception {
        TableReq tableReq = new TableReq();
        tableReq.setTable(tableTO);
        tableReq.setStaffs(staffs);
        tableReq.setCustomCount(customCount);
        tableReq.setVipCardId(vipCardId);
        tableReq.setTableComment(openTableRemarks);
        tableReq.setData(depositInfo);
        // Overrides the staffs set above: a null or empty staff list is replaced by the default
        // commission staff, which may itself be empty.
        tableReq.setStaffs(CollectionUtils.isEmpty(staffs) ? defaultCommissionStaffs : staffs);
        tableReq.setDefaultCommission(defaultCommission);

        return tableModel.jointTables(tableReq);
    }

    /**
     * Shares using the table's current custom count rather than its seats, as openTable does.
     * Other inputs are empty and the vip card is -1; a null table yields an error observable.
     */
    public Observable<TableTO> shareTable(TableTO tableTO) {
        if (tableTO == null) {
            return Observable.error(new ApiException().errorMsg("参数空"));
        }
        return shareWaiterTable(tableTO, null, tableTO.getCustomCount(), -1L,
                null, null);
    }


    /**
     * Turns each default waiter the model emits into a non-null list of at most one DeductStaff,
     * which becomes the mapper's defaultStaffs.
     */
    private Observable<List<DeductStaff>> queryDefaultCommissionStaff(TableTO tableTO) {
        return tableModel.queryDefaultWaiter(tableTO).flatMap(new Function<Staff, ObservableSource<List<DeductStaff>>>() {

            public ObservableSource<List<DeductStaff>> toDeductStaffs(@NonNull Staff staffInfo) throws Exception {
                List<DeductStaff> deductStaffs = new ArrayList<>();
                // An id of 0 is logged as "no default waiter" and yields an empty list. The
                // request then carries no staff unless the caller supplied some.
                if (staffInfo.getId() == 0L) {
                    LogHelper.info(TAG, "{method = getDeductStaffs 没有获取到默认提成人为空 }");
                    return Observable.just(deductStaffs);
                }

                LogHelper.info(TAG, "{method = getDeductStaffs 获取默认提成人成功: }" + staffInfo);
                DeductStaff deductStaff = new DeductStaff();
                // Fields are copied as named here: positionId from shopId, orgId from type and
                // poiId from status. Keep this mapping in step with both beans.
                deductStaff.setPositionId(staffInfo.getShopId());
                deductStaff.setStaffId(staffInfo.getId());
                deductStaff.setOrgId(staffInfo.getType());
                deductStaff.setPoiId(staffInfo.getStatus());
                deductStaff.setStaffNum(staffInfo.getStaffNo());
                deductStaff.setStaffName(staffInfo.getName());
                deductStaff.setStaffNumFormat(staffInfo.getStaffNoText());
                deductStaff.setAccountId(staffInfo.getAcctId());
                // The display name is the name alone when the staff number text is empty.
                // Otherwise it is the name, a space, then that text; for example, N and T give "N
                // T".
                deductStaff.setStaffShowingName(StringUtils.isEmpty(staffInfo.getStaffNoText()) ? staffInfo.getName() : staffInfo.getName() + " " + staffInfo.getStaffNoText());
                deductStaffs.add(deductStaff);

                return Observable.just(deductStaffs);
            }

            @Override
            public ObservableSource<List<DeductStaff>> apply(@NonNull Staff staffInfo) throws Exception {
                return toDeductStaffs(staffInfo);
            }
        });
    }

    /**
     * Only an ApiException carries a code; any other throwable is reported as 0.
     */
    private int toErrorCode(Throwable throwable) {
        return throwable instanceof ApiException ? ((ApiException) throwable).getErrorCode() : 0;
    }

    /**
     * Returns false when no IAppModeService is registered with the locator; otherwise it returns
     * that service's answer.
     */
    public boolean isAppModeEnabled() {
        IAppModeService iAppModeService = ServiceLocator.getService(IAppModeService.class);
        if (iAppModeService != null) {
            return iAppModeService.isAppModeEnabled();
        }
        return false;
    }
}
