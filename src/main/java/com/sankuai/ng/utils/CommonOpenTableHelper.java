/*
 * Opens or shares a dinner table through the shared table model after checking the open-table
 * permission, and asks the local server for that permission when it is not already held. Both
 * flows first look up the table's default waiter and turn it into a staff list of zero or one
 * entries. OpenTableAfterStaffs or ShareTableAfterStaffs then hands that list back into
 * requestOpenTable or requestJointTables, which build the TableReq. Each flow times itself from
 * the call and reports success or failure to the monitor as OPEN_TABLE or SHARE_TABLE. It also
 * assembles transfer parameters for moving one table's order onto a single target table.
 */
package com.sankuai.ng.utils;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.bean.TransferDishParamsBean;
import com.sankuai.ng.business.table.common.emum.TableTypeEnum;
import com.sankuai.ng.commontools.SessionId;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.TableReq;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通用页面开台帮助类
 *
 */
public class CommonOpenTableHelper {
    private static final String TAG = "CommonOpenTableHelper";

    /**
     * Every request in this helper goes through this one table model instance, the TableModelImpl
     * singleton.
     */
    private final TableService tableModel = TableModelImpl.INSTANCE;
    /**
     * Only dispose() touches this container; once a CompositeDisposable is disposed, it disposes
     * anything added to it immediately.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Opens a dinner table once the open-table permission is present. Without it, the permission
     * is requested first and a denial becomes an ApiException "没有权限". The customCount argument is
     * forwarded as the guest count.
     */
    public Observable<OrderTO> openTable(final TableTO table, final int customCount, final long vipCardId, final String remarks,
                                 final DepositInfo depositInfo,
                                final int approverId, final int interimAuthCode, final OrderVip orderVip, final String manualPickupNo) {
        // The ability is checked locally first, so a held permission opens the table without a
        // server round trip.
        if (Permissions2.ofAbility(Permissions.Table.OPEN_TABLE).checkAbility2()) {
            return doOpenTable(table, customCount, vipCardId, remarks, depositInfo, approverId, interimAuthCode, orderVip,
                    manualPickupNo);
        } else {
            // Without the ability, the open only proceeds after the local server grants it; the
            // returned Observable emits nothing until that answer arrives.
            return Permissions2.ofAbility(Permissions.Table.OPEN_TABLE).requestLocalServer().flatMapObservable(new Function<PermissionResult,
                    ObservableSource<? extends OrderTO>>() {
                @Override
                public ObservableSource<? extends OrderTO> apply(@NonNull PermissionResult permissionResult) throws Exception {
                    if (permissionResult.isSuccess()) {
                        return doOpenTable(table, customCount, vipCardId, remarks, depositInfo, approverId, interimAuthCode, orderVip,
                                manualPickupNo);
                    } else {
                        // A refused permission ends the stream with an error instead of opening,
                        // so subscribers see it in onError.
                        return Observable.error(new ApiException().errorMsg("没有权限"));
                    }
                }
            });
        }
    }

    /**
     * Convenience entry: the guest count defaults to the table's seat count, so a 6-seat table
     * opens for 6. vipCardId, approverId and interimAuthCode are passed as -1 and the remaining
     * arguments as null.
     */
    public Observable<OrderTO> openTable(final TableTO table) {
        return openTable(table, table.getSeats(), -1, null, null, -1, -1, null, null);
    }

    /**
     * 开台逻辑封装
     */
    public Observable<OrderTO> doOpenTable(final TableTO table, final int customCount, final long vipCardId, final String remarks,
                                   final DepositInfo depositInfo,
                                   final int approverId, final int interimAuthCode, final OrderVip orderVip, final String manualPickupNo) {
        // Taken when this method is called, not on subscription, so costTime in both reports
        // includes any delay before subscribing.
        final long startTime = TimeManager2.getInstance().now();

        // Shared by the success and failure reports below; it records only the table, guest count,
        // card id and remarks, not the deposit, approver or pickup arguments.
        final HashMap<String, Object> context = new HashMap<>();
        context.put("table", table);
        context.put("customCount", customCount);
        context.put("vipCardId", vipCardId);
        context.put("openTableRemarks", remarks);

        // The waiter lookup must finish before the open request is built, because its staff list
        // becomes part of the TableReq; an error in either step skips doOnNext and reaches
        // doOnError.
        return queryDefaultWaiterStaffs(table).flatMap(new OpenTableAfterStaffs(this, table, customCount, vipCardId, remarks, depositInfo,
                approverId, interimAuthCode, orderVip, manualPickupNo)).doOnNext(new Consumer<OrderTO>() {
            @Override
            public void accept(OrderTO orderTO) throws Exception {
                long costTime = TimeManager2.getInstance().now() - startTime;
                String sessionId = SessionId.getSessionId();
                // Mutates the caller's TableTO so it shows as open and points at the new order
                // before downstream subscribers receive the OrderTO.
                table.setStatus(TableShowStatus.OPEN);
                table.setOrderId(orderTO.getOrder().getOrderId());
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("table_type", TableTypeEnum.DINNER.getId());
                OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                        .withAction("OPEN_TABLE")
                        .withBusinessId(sessionId)
                        .withOrderId(orderTO.getOrder().getOrderId()).withCostTime(costTime).withOrderType(1)
                        .withErrMsg("").withDesc("普通桌台开台成功")
                        .withContext(context).setExtra(extra).build();
                RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors that are not an ApiException are reported with result code 0.
                int errorCode = 0;
                if (throwable instanceof ApiException) {
                    errorCode = ((ApiException) throwable).getErrorCode();
                }
                LogHelper.error(TAG, "{method = doOpenTable} ex= " + throwable.toString());
                long costTime = TimeManager2.getInstance().now() - startTime;
                HashMap param = new HashMap<>();
                param.put("table_type", TableTypeEnum.DINNER.getId());
                String sessionId = SessionId.getSessionId();
                OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                        .withAction("OPEN_TABLE").withBusinessId(sessionId)
                        .withCostTime(costTime).withOrderType(1)
                        .withErrMsg(throwable.getMessage())
                        .withResult(errorCode).withDesc("普通桌台开台失败：" + throwable.getMessage())
                        .withContext(context).setExtra(param).build();
                RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
            }
        });
    }

    /**
     * 开台
     */
    final ObservableSource requestOpenTable(final TableTO table, final int customCount, final long vipCardId, final String remarks,
                                          final DepositInfo depositInfo, final int approverId, final int interimAuthCode,
                                          final OrderVip orderVip, final String manualPickupNo,
                                          final List staffs) throws Exception {
        // The staffs list comes from queryDefaultWaiterStaffs and is empty when the default
        // waiter's id is 0.
        TableReq tableReq = new TableReq()
                .setTable(table)
                .setCustomCount(customCount)
                .setVipCardId(vipCardId)
                .setTableComment(remarks)
                .setData(depositInfo)
                .setApproverId(approverId)
                .setInterimAuthCode(interimAuthCode)
                .setOrderVip(orderVip)
                .setStaffs(staffs)
                .setManualPickupNo(manualPickupNo);
        // Returned as a raw ObservableSource so the raw Function in OpenTableAfterStaffs can hand
        // it to flatMap; doOpenTable's callbacks treat each emitted item as an OrderTO.
        return tableModel.openTableV2(tableReq);
    }

    /**
     * Public entry to the default-waiter lookup that yields only the waiter's id.
     */
    public Observable<Long> getDefaultWaiterId(TableTO table) {
        return queryDefaultWaiterId(table);
    }

    /**
     * 资源转台指定一桌时，组装接口参数
     *
     * @param targetTable 目标桌台
     * @param sourceTable 原桌台
     * @param customCount 顾客人数
     * @param vipCardId   vipCardId
     * @param remarks     备注信息
     * @param staffList   员工信息
     * @return 转台接口参数
     */
    public TransferDishParamsBean buildTransferParams(TableTO targetTable, TableTO sourceTable, int customCount, long vipCardId,
                                                      List<DeductStaff> staffList, String remarks) {
        TransferDishParamsBean transferDishParams = new TransferDishParamsBean();
        transferDishParams.setCustomerCount(customCount);
        transferDishParams.setVipCardId(vipCardId);
        List<Long> staffIds = new ArrayList<>();
        // The staff id list is set only when there are staff; with a null or empty staffList, the
        // bean's staff list is left as the bean initialises it.
        if (staffList != null && staffList.size() > 0) {
            for (DeductStaff staff : staffList) {
                // Each DeductStaff contributes its id as a Long, in list order.
                staffIds.add(Long.valueOf(staff.getStaffId()));
            }
            transferDishParams.setStaffList(staffIds);
        }
        transferDishParams.setTargetTableBaseId(targetTable.getTableBaseId());
        transferDishParams.setTargetOrderId(targetTable.getOrderId());
        transferDishParams.setSourceTableBaseId(sourceTable.getTableBaseId());
        transferDishParams.setSourceOrderId(sourceTable.getOrderId());
        // Always marked as a transfer to an empty table, whatever the target's current order id
        // is.
        transferDishParams.setTransferToEmptyTable(true);
        transferDishParams.setTargrtAreaId(targetTable.getAreaId());
        transferDishParams.setRemarks(remarks);
        return transferDishParams;
    }

    private Observable<Long> queryDefaultWaiterId(final TableTO table) {
        // Emits the default waiter's id boxed as a Long; an id of 0 passes through unchanged,
        // unlike queryDefaultWaiterStaffs, which turns it into an empty list.
        return tableModel.queryDefaultWaiter(table).flatMap(new Function<Staff, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(@NonNull Staff result) throws Exception {
                return Observable.just(Long.valueOf(result.getId()));
            }
        });
    }

    private Observable<List<DeductStaff>> queryDefaultWaiterStaffs(final TableTO table) {

        return tableModel.queryDefaultWaiter(table).flatMap(new Function<Staff, ObservableSource<List<DeductStaff>>>() {
            @Override
            public ObservableSource<List<DeductStaff>> apply(@NonNull Staff result) throws Exception {
                List<DeductStaff> staffs = new ArrayList<>();
                // A waiter id of 0 yields an empty list, so the open or share request is sent
                // without staff rather than failing.
                if (result.getId() == 0) {
                    return Observable.just(staffs);
                }
                DeductStaff deductStaff = new DeductStaff();
                // Fields are copied as written here: positionId from shopId, orgId from type and
                // poiId from status; the rest come from their namesake Staff fields.
                deductStaff.setPositionId(result.getShopId());
                deductStaff.setStaffId(result.getId());
                deductStaff.setOrgId(result.getType());
                deductStaff.setPoiId(result.getStatus());
                deductStaff.setStaffNum(result.getStaffNo());
                deductStaff.setStaffName(result.getName());
                deductStaff.setStaffNumFormat(result.getStaffNoText());
                deductStaff.setAccountId(result.getAcctId());
                // The display name is the name alone when the staff number text is empty;
                // otherwise it is the name, a space and the number text, e.g. "Waiter" and "12"
                // give "Waiter 12".
                deductStaff.setStaffShowingName(StringUtils.isEmpty((CharSequence) result.getStaffNoText()) ? result.getName() : result.getName() + " " + result.getStaffNoText());
                staffs.add(deductStaff);
                return Observable.just(staffs);
            }
        });
    }

    public Observable<TableTO> shareTable(final TableTO table) {
        // Checked once when shareTable is called; if false, the permission is requested from the
        // local server before sharing.
        final boolean isPermissionValid = Permissions2.ofAbility(Permissions.Table.OPEN_TABLE).checkAbility2();
        // The guest count comes from the model's order-to-seat map, keyed by this table's order
        // id. The map must hold that key, because the Integer is unboxed into doShareTable's int
        // parameter.
        final Integer customCount = (Integer) TableModelImpl.INSTANCE.getTableOrderSeatMap().get(table.getOrderId());

        if (isPermissionValid) {
            // Sharing passes no card (-1), no remarks and no deposit data.
            return doShareTable(table, customCount, -1, null, null);
        } else {
            return Permissions2.ofAbility(Permissions.Table.OPEN_TABLE).requestLocalServer().flatMapObservable(new Function<PermissionResult, ObservableSource<TableTO>>() {
                @Override
                public ObservableSource<TableTO> apply(@NonNull PermissionResult permissionResult) throws Exception {
                    if (permissionResult.isSuccess()) {
                        return doShareTable(table, customCount, -1, null, null);
                    } else {
                        return Observable.error(new ApiException().errorMsg("没有权限"));
                    }
                }
            });
        }
    }

    /**
     * 拼台逻辑封装
     */
    private Observable<TableTO> doShareTable(final TableTO table, final int customCount,
                                     final long vipCardId, final String remarks,
                                     final DepositInfo data) {
        // Uses the same timing and shared report context as doOpenTable, measured from this call.
        final  long startTime = TimeManager2.getInstance().now();
        final HashMap<String, Object> context = new HashMap<>();
        context.put("table", table);
        context.put("customCount", customCount);
        context.put("vipCardId", vipCardId);
        context.put("openTableRemarks", remarks);
        // As with opening, the default-waiter staff list is fetched first and then fed through
        // ShareTableAfterStaffs into requestJointTables.
        return queryDefaultWaiterStaffs(table).flatMap(new ShareTableAfterStaffs(this, table, customCount, vipCardId, remarks, data))
                .doOnNext(new Consumer<TableTO>() {
                    @Override
                    public void accept(TableTO tableTO) throws Exception {
                        LogHelper.info(TAG, "{method = doShareTable} tableTO = " + tableTO.toString());
                        long costTime = TimeManager2.getInstance().now() - startTime;
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("table_type", TableTypeEnum.DINNER.getId());
                        // The reported order id is read from the emitted TableTO, since this flow
                        // emits tables rather than OrderTO.
                        OrderMainInfo orderMainInfo =OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("SHARE_TABLE").withBusinessId(SessionId.getSessionId())

                                .withOrderId(tableTO.getOrderId()).withCostTime(costTime)
                                .withOrderType(1)
                                .withErrMsg("").withDesc("拼桌开台成功").withContext(context).setExtra(param).build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in doOpenTable, any error that is not an ApiException is reported
                        // with result code 0.
                        int errorCode = 0;
                        if (throwable instanceof ApiException) {
                            errorCode = ((ApiException) throwable).getErrorCode();
                        }

                        long costTime = TimeManager2.getInstance().now() - startTime;
                        HashMap param = new HashMap<>();
                        param.put("table_type", TableTypeEnum.DINNER.getId());
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo().withAction("SHARE_TABLE").withBusinessId(SessionId.getSessionId())
                                .withCostTime(costTime).withOrderType(1).withErrMsg(throwable.getMessage())
                                .withDesc("拼桌开台失败：" + throwable.getMessage()).withResult(errorCode)
                                .withContext(context).setExtra(param).build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        LogHelper.error(TAG, "{method = doShareTable} ex= " + throwable.toString());
                    }
                });
    }

    /**
     * 调用拼台接口
     */
    ObservableSource requestJointTables(final TableTO table, final int customCount,
                                                final long vipCardId, final String remarks,
                                                final DepositInfo data, final List staffs) throws Exception {
        // Unlike requestOpenTable, the joint request carries no approver, authorisation code,
        // member or pickup number; it carries only the table, guest count, card id, remarks,
        // deposit data and staff.
        TableReq tableReq = new TableReq()
                .setTable(table)
                .setCustomCount(customCount)
                .setVipCardId(vipCardId)
                .setTableComment(remarks)
                .setData(data)
                .setStaffs(staffs);
        // Returned raw for the raw Function in ShareTableAfterStaffs; doShareTable's callbacks
        // treat each emitted item as a TableTO.
        return tableModel.jointTables(tableReq);
    }

    /**
     * Disposes the shared container; the null check guards the non-final field.
     */
    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
